/*
 * Loads colour state lists and drawables by resource id through AppCompatResources, which also
 * resolves resources that the platform loader alone may not.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Colour state lists and drawables by resource id, through AppCompat's loader.
 */
public final class ResourceCompat {

    /**
     * A static helper, so no instances are made.
     */
    private ResourceCompat() {
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
