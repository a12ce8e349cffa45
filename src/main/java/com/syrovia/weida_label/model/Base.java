package com.syrovia.weida_label.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/**
 * Base of the JSON models: public fields and a no-argument constructor, read and written with
 * fastjson.
 */
public class Base implements Cloneable
{
    /**
     * Parses json into a clazz object; null, empty or malformed json gives null, so a missing or
     * damaged file reads as no data.
     */
    public static <T> T parse(String json, Class<T> clazz)
    {
        if (TextUtils.isEmpty(json))
        {
            return null;
        }
        try
        {
            return JSON.parseObject(json, clazz);
        }
        catch (RuntimeException e)
        {
            // fastjson reports bad input with several runtime exceptions, not only JSONException.
            return null;
        }
    }

    /**
     * When pretty is true the JSON is indented across lines; when false it is on one line.
     */
    public String toString(boolean pretty)
    {
        return JSON.toJSONString(this, pretty);
    }

    /**
     * A shallow copy; a model holding another model overrides this to copy that one too.
     */
    @Override
    public Object clone()
    {
        try
        {
            // Object.clone copies each field, so a model referenced from this one is shared
            // between the original and the copy.
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            // Cannot happen: Base is Cloneable.
            throw new AssertionError(e);
        }
    }
}
