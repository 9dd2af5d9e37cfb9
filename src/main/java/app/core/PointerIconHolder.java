/*
 * Wraps a pointer icon in an Object field. getSystemIcon fills it with PointerIcon.getSystemIcon
 * on Android N (API 24) and later; on older versions, where PointerIcon does not exist, the field
 * is null.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.view.PointerIcon;

public final class PointerIconHolder {
    public Object icon;

    public PointerIconHolder(Object icon) {
        this.icon = icon;
    }

    public static PointerIconHolder getSystemIcon(Context context, int type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return new PointerIconHolder(PointerIcon.getSystemIcon(context, type));
        }
        return new PointerIconHolder(null);
    }
}
