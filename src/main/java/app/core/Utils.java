package app.core;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;

/**
 * Measuring and drawing helpers of the charts: dp to pixels, text sizes, nice axis steps,
 * polar positions.
 */
public final class Utils {

    public static float dpToPixels(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float dpToPx(float dp) {
        return dpToPixels(dp);
    }

    public static float convertDpToPixel(float dp) {
        return dpToPixels(dp);
    }

    public static float toDp(float dp) {
        return dpToPixels(dp);
    }

    /** Height of the text's bounds. */
    public static float calcTextHeight(Paint paint, String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    public static float textHeight(Paint paint, String text) {
        return calcTextHeight(paint, text);
    }

    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    /** Width and height of the text's bounds, from the pool of TextSize. */
    public static TextSize calcTextSize(Paint paint, String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return TextSize.getInstance(bounds.width(), bounds.height());
    }

    /** Size of the box that holds a width x height rectangle turned by the angle. */
    public static TextSize getSizeOfRotatedRectangleByDegrees(float width, float height, float degrees) {
        double radians = Math.toRadians(degrees);
        double cos = Math.abs(Math.cos(radians));
        double sin = Math.abs(Math.sin(radians));
        return TextSize.getInstance((float) (width * cos + height * sin), (float) (width * sin + height * cos));
    }

    public static void drawImage(Canvas canvas, Drawable drawable, int x, int y, int width, int height) {
        drawable.setBounds(x - width / 2, y - height / 2, x + width / 2, y + height / 2);
        drawable.draw(canvas);
    }

    /** The point at the given distance and angle (degrees) from the centre. */
    public static void getPosition(PointValue center, float dist, float angle, PointValue out) {
        out.x = (float) (center.x + dist * Math.cos(Math.toRadians(angle)));
        out.y = (float) (center.y + dist * Math.sin(Math.toRadians(angle)));
    }

    /** Rounds to one significant digit: 0.0234 gives 0.02, 712 gives 700. */
    public static float roundToNiceNumber(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) {
            return 0;
        }
        final float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        final int pw = 1 - (int) d;
        final float magnitude = (float) Math.pow(10, pw);
        final long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }

    /** The next double above the value, so that a step landing exactly on it is not lost. */
    public static double roundToPrecision(double number) {
        if (number == Double.POSITIVE_INFINITY) {
            return number;
        }
        return Math.nextUp(number);
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
