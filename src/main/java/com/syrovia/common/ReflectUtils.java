package com.syrovia.common;

import java.lang.reflect.Field;

/**
 * Reflection helpers for fields that have no public accessor.
 */
public class ReflectUtils
{
    private ReflectUtils()
    {
    }

    /**
     * Reads field name of obj, looking in cls and then its superclasses (Activity.mResultCode is
     * declared above the class the callers pass). Returns def when the field is missing, cannot be
     * read, is null or does not fit the type of def.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getFieldValue(Class<?> cls, Object obj, String name, T def)
    {
        for (Class<?> c = cls; c != null; c = c.getSuperclass())
        {
            Field field;
            try
            {
                field = c.getDeclaredField(name);
            }
            catch (NoSuchFieldException e)
            {
                // Not declared in this class; the search goes on with the superclass.
                continue;
            }
            catch (Throwable e)
            {
                // Any other failure, such as a SecurityException, gives def without looking
                // further.
                return def;
            }
            try
            {
                // Needed to read private and protected fields.
                field.setAccessible(true);
                Object value = field.get(obj);
                // With a null def there is no type check, so any non-null value is returned and a
                // wrong T shows up as a ClassCastException at the caller.
                if (value == null || (def != null && !def.getClass().isInstance(value)))
                {
                    return def;
                }
                return (T) value;
            }
            catch (Throwable e)
            {
                return def;
            }
        }
        return def;
    }
}
