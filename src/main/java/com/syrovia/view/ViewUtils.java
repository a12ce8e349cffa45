package com.syrovia.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View look-ups and content setters. Content objects: an Integer is a resource id (a string for
 * text, a drawable for images), a CharSequence is shown as is, a Bitmap or Drawable is an image,
 * and null clears the view.
 */
public class ViewUtils
{
    public static View findView(Activity activity, int viewId)
    {
        return activity != null ? activity.findViewById(viewId) : null;
    }

    public static View findChildView(View parent, int viewId)
    {
        return parent != null ? parent.findViewById(viewId) : null;
    }

    public static boolean isVisible(View view)
    {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    // True when there is text to show. A null view is accepted, since title views are optional.
    public static boolean setText(TextView view, Object text)
    {
        if (view == null)
        {
            return false;
        }
        // Ids resolve against the view's own Resources.
        CharSequence cs = ResourcesHolder.getText(view.getResources(), text);
        view.setText(cs);
        // An empty string counts as nothing shown, the same as null.
        return !TextUtils.isEmpty(cs);
    }

    // True when an image is shown.
    public static boolean setImage(ImageView view, Object image)
    {
        if (view == null)
        {
            return false;
        }
        Drawable d = getDrawable(view.getResources(), image);
        view.setImageDrawable(d);
        return d != null;
    }

    // A text view that shows either an icon (left of the text) or a text: a string id, a
    // CharSequence or another object is text; a drawable id, a Bitmap or a Drawable is the icon.
    public static boolean setIconText(TextView view, Object content)
    {
        if (view == null)
        {
            return false;
        }
        Resources res = view.getResources();
        // isText decides first, so a string id is never looked up as a drawable.
        Drawable icon = isText(res, content) ? null : getDrawable(res, content);
        // Icon and text exclude each other: with an icon the text is cleared, and the other way
        // round.
        CharSequence text = icon != null ? null : ResourcesHolder.getText(res, content);
        // Passing null also removes an icon left from an earlier call.
        view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        view.setText(text);
        return icon != null || !TextUtils.isEmpty(text);
    }

    // An ImageView gets an image, any other TextView a text; other views are left alone.
    public static boolean setContent(View view, Object content)
    {
        if (view instanceof ImageView)
        {
            return setImage((ImageView) view, content);
        }
        // Buttons and EditTexts are TextViews, so they get text.
        if (view instanceof TextView)
        {
            return setText((TextView) view, content);
        }
        return false;
    }

    private static boolean isText(Resources res, Object content)
    {
        if (!(content instanceof Integer))
        {
            // Null counts as text, so it clears both the icon and the text.
            return !(content instanceof Bitmap || content instanceof Drawable);
        }
        // An id is text only for a "string" resource; any other type goes to getDrawable.
        return "string".equals(res.getResourceTypeName(((Integer) content).intValue()));
    }

    @SuppressWarnings("deprecation")
    private static Drawable getDrawable(Resources res, Object image)
    {
        if (image instanceof Drawable)
        {
            return (Drawable) image;
        }
        if (image instanceof Bitmap)
        {
            // Wrapped with res, so the bitmap is scaled for the display's density.
            return new BitmapDrawable(res, (Bitmap) image);
        }
        // Id 0 gives no drawable instead of a lookup.
        if (image instanceof Integer && ((Integer) image).intValue() != 0)
        {
            return res.getDrawable(((Integer) image).intValue());
        }
        return null;
    }

    // Density-independent pixels to pixels.
    public static int dp(Context context, int value)
    {
        // Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
