/*
 * Shows a picture stretched over the control's bounds. A picture comes from a content URI through
 * loadImage and setImage, and it is stored in the label file as Base64 text of a PNG, which load
 * decodes back into a bitmap.
 */
package com.syrovia.editor.label.control;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.syrovia.common.DzApplication;
import com.syrovia.editor.label.data.ImageData;
import com.syrovia.editor.label.manager.LabelManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * A control that shows a picture, stretched over its area.
 */
public class ImageControl extends BaseControl
{
    protected ImageData image;

    public ImageControl(LabelManager controlManager)
    {
        super(controlManager);
        // The width keeps the base default of 20, so a new picture area is 20 by 20 millimetres.
        height = 20;
    }

    /** The picture at uri, or null when it cannot be read. */
    public ImageData loadImage(Uri uri)
    {
        InputStream in = null;
        try
        {
            in = DzApplication.getContext().getContentResolver().openInputStream(uri);
            // decodeStream gives null for data that is not a picture, which becomes a null result.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? null : new ImageData(bitmap);
        }
        catch (Exception e)
        {
            // A failure to open or decode the URI also gives null instead of an exception.
            return null;
        }
        finally
        {
            try
            {
                // in stays null when openInputStream threw, so only a stream that was opened is
                // closed.
                if (in != null)
                    in.close();
            }
            catch (Exception e)
            {
                // nothing left to release
            }
        }
    }

    public void setImage(ImageData image)
    {
        this.image = image;
        // The true flag makes the new picture count as an edit, and the bounds property refreshes
        // the property rows.
        notifyChanged(PROPERTY_BOUNDS, true);
    }

    @Override
    public String getTypeName()
    {
        return "image";
    }

    @Override
    public void draw(Canvas canvas)
    {
        // A null source rectangle takes the whole bitmap and scales it into the bounds in
        // millimetres.
        if (image != null && image.bitmap != null)
            canvas.drawBitmap(image.bitmap, null, getBounds(), null);
    }

    @Override
    public void save(JSONObject json)
    {
        super.save(json);
        if (image != null && image.bitmap != null)
        {
            // The picture travels inside the label file, as PNG.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect on the bytes.
            image.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // NO_WRAP keeps the text on one line; load decodes it with the same flag.
            json.put("image", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        }
    }

    @Override
    public void load(JSONObject json)
    {
        super.load(json);
        // getString gives null when the entry is absent, so a label file without a picture leaves
        // image as it was.
        String data = json.getString("image");
        if (data != null)
        {
            byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // Bytes that do not decode leave the control without a picture instead of failing the
            // load.
            image = bitmap == null ? null : new ImageData(bitmap);
        }
    }
}
