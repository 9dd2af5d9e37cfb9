package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.DebugUtils;
import androidx.core.util.Preconditions;

/**
 * Static helpers that the copies of library code call: argument checks, drawable wrapping and
 * font loading, each handed on to the AndroidX class that holds it.
 */
public final class DrawableUnwrapper {

    private DrawableUnwrapper() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T requireNonNull(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static int checkArgumentNonnegative(int value) {
        return Preconditions.checkArgumentNonnegative(value);
    }

    public static void setLayoutDirection(Drawable drawable, int layoutDirection) {
        androidx.core.graphics.drawable.DrawableCompat.setLayoutDirection(drawable, layoutDirection);
    }

    public static Drawable wrap(Drawable drawable) {
        return androidx.core.graphics.drawable.DrawableCompat.wrap(drawable);
    }

    public static Drawable unwrap(Drawable drawable) {
        return androidx.core.graphics.drawable.DrawableCompat.unwrap(drawable);
    }

    public static void appendTo(Object object, StringBuilder sb) {
        DebugUtils.buildShortClassTag(object, sb);
    }

    /**
     * The handler is not used: the callback is answered on the main thread, as the library does
     * for a null handler.
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style,
            ResourcesCompat.FontCallback callback, Handler handler, boolean isRequestFromLayoutInflator) {
        return ResourcesCompat.getFont(context, id, value, style, callback);
    }
}
