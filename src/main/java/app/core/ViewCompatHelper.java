/*
 * Chooses a ViewCompatImpl once at class load according to the API level, then sends view alpha
 * and bounds changes through it. Two Property objects let animators drive a view's alpha and clip
 * bounds: ALPHA works through the chosen implementation and CLIP_BOUNDS through ViewAnimations.
 * The property names are built at runtime from char arrays. The remaining helpers wrap a view in
 * WindowIdKey or ViewOverlayWrapper.
 */
package app.core;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

public class ViewCompatHelper {
    /**
     * The field is public and not final, so it can be replaced after class load; every helper here
     * and ALPHA read it at call time.
     */
    public static ViewCompatImpl implementation;

    public static final Property<View, Float> ALPHA;

    public static final Property<View, Rect> CLIP_BOUNDS;

    static {
        // Levels are tested from newest to oldest, so the first match is the most specific choice;
        // for example, API 26 fails the Q test and gets ViewPropertyBase.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            implementation = new ViewPropertyAccessor();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            implementation = new ViewPropertyBase();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            implementation = new ViewBoundsCompat();
        } else {
            implementation = new BaseViewBounds();
        }

        // Each element is derived by XOR from one assigned earlier, all tracing back to element
        // 10, so the assignment order matters. The resulting name is interned.
        char[] alphaChars = new char[16];
        alphaChars[10] = (char) (0x1fef ^ 0x1f81);
        alphaChars[0] = (char) (alphaChars[10] ^ 0x1a);
        alphaChars[5] = (char) (alphaChars[10] ^ 2);
        alphaChars[8] = (char) (alphaChars[5] ^ 5);
        alphaChars[11] = (char) (alphaChars[8] ^ 0x28);
        alphaChars[15] = (char) (alphaChars[11] ^ 0x20);
        alphaChars[1] = (char) (alphaChars[0] ^ 6);
        alphaChars[12] = (char) (alphaChars[11] ^ 0x2d);
        alphaChars[9] = (char) (alphaChars[15] ^ 0xe);
        alphaChars[7] = (char) (alphaChars[1] ^ 6);
        alphaChars[6] = (char) (alphaChars[15] ^ 0);
        alphaChars[13] = (char) (alphaChars[10] ^ 0x1e);
        alphaChars[4] = (char) (alphaChars[6] ^ 0x12);
        alphaChars[14] = (char) (alphaChars[4] ^ 0x1b);
        alphaChars[2] = (char) (alphaChars[7] ^ 0x15);
        alphaChars[3] = (char) (alphaChars[15] ^ 0xf);
        String alphaName = new String(alphaChars).intern();
        ALPHA = new Property<View, Float>(Float.class, alphaName) {
            @Override
            public Float get(View object) {
                // get goes through getAlpha, so reading and writing both use the same
                // implementation.
                return ViewCompatHelper.getAlpha(object);
            }

            @Override
            public void set(View object, Float value) {
                ViewCompatHelper.implementation.setAlphaOf(object, value);
            }
        };

        // Built the same way as the alpha name, with every element tracing back to element 8.
        char[] clipChars = new char[10];
        clipChars[8] = (char) (0xffff960d ^ 0xffff9669);
        clipChars[2] = (char) (clipChars[8] ^ 0xd);
        clipChars[0] = (char) (clipChars[2] ^ 0xa);
        clipChars[1] = (char) (clipChars[0] ^ 0xf);
        clipChars[4] = (char) (clipChars[2] ^ 0x2b);
        clipChars[7] = (char) (clipChars[1] ^ 2);
        clipChars[5] = (char) (clipChars[0] ^ 0xc);
        clipChars[9] = (char) (clipChars[5] ^ 0x1c);
        clipChars[3] = (char) (clipChars[0] ^ 0x13);
        clipChars[6] = (char) (clipChars[2] ^ 0x1c);
        String clipName = new String(clipChars).intern();
        CLIP_BOUNDS = new Property<View, Rect>(Rect.class, clipName) {
            @Override
            public Rect get(View object) {
                return ViewAnimations.getClipBounds(object);
            }

            @Override
            public void set(View object, Rect value) {
                ViewAnimations.setClipBounds(object, value);
            }
        };
    }

    /**
     * All four edges are set in one call instead of through separate setters.
     */
    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        implementation.setBoundsOf(view, left, top, right, bottom);
    }

    public static float getAlpha(View view) {
        return implementation.getAlphaOf(view);
    }

    public static AppMarker createGhost(View view) {
        return new WindowIdKey(view);
    }

    public static ViewOverlayHost createViewOverlay(View view) {
        return new ViewOverlayWrapper(view);
    }
}
