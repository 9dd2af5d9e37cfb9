package app.core;

import android.content.Context;
import android.os.Build;
import android.view.PointerIcon;

public final class PointerIconHolder {
    public Object icon;

    public PointerIconHolder(Object obj) {
        this.icon = obj;
    }

    public static PointerIconHolder getSystemIcon(Context context, int i) {
        // PointerIcon exists only from API 24. Below that the holder wraps null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return new PointerIconHolder(PointerIcon.getSystemIcon(context, i));
        }
        return new PointerIconHolder(null);
    }
}
