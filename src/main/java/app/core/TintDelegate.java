package app.core;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Tint rules for ResourceManager: the colour state list a drawable resource is tinted with.
 */
public interface TintDelegate {

    /**
     * Null when the resource takes no tint.
     */
    ColorStateList getTintList(Context context, int resId);
}
