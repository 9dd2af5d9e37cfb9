/*
 * Helpers for Android drawables: walking a drawable tree to check support, forcing a state refresh
 * on one platform level, reading optical insets, and mapping integer codes to PorterDuff modes.
 * The static initializer resolves a class from a name assembled in a char array and keeps it in
 * sInsetsClazz, which stays null if the class is absent. getOpticalInsetsRect reads insets
 * directly on Android Q and later, and below that relies on sInsetsClazz through reflection. The
 * shared constant arrays and EMPTY_RECT are reused across calls rather than allocated each time.
 */
package app.core;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;
import android.annotation.SuppressLint;
import android.graphics.Insets;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.ScaleDrawable;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Field;

@SuppressLint("RestrictedAPI")
public class DrawableCompat {
    /**
     * A state set holding only state_checked, used by fixDrawableState to move a drawable off an
     * empty state.
     */
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    /**
     * A zero-length state set, used by fixDrawableState to move a drawable off a non-empty state.
     */
    public static final int[] EMPTY_STATE_SET = new int[0];
    /**
     * Returned by getOpticalInsetsRect whenever no insets can be read; every such call returns
     * this same instance, so callers must not modify it.
     */
    public static final Rect EMPTY_RECT = new Rect();
    /**
     * Stays null when the lookup in the static initializer fails; getOpticalInsetsRect then skips
     * its reflective path.
     */
    public static Class<?> sInsetsClazz;

    static {
        try {
            char[] cs = new char[23];
            cs[6] = (char) (0x599d ^ 0x59f9);
            cs[10] = (char) (cs[6] ^ 5);
            cs[4] = (char) (cs[6] ^ 0xb);
            cs[11] = (char) (cs[6] ^ 0x14);
            cs[22] = (char) (cs[4] ^ 0x1c);
            cs[19] = (char) (cs[10] ^ 0x12);
            cs[0] = (char) (cs[11] ^ 0x11);
            cs[8] = (char) (cs[4] ^ 8);
            cs[9] = (char) (cs[19] ^ 1);
            cs[18] = (char) (cs[0] ^ 0xf);
            cs[15] = (char) (cs[22] ^ 0);
            cs[17] = (char) (cs[18] ^ 0x27);
            cs[13] = (char) (cs[6] ^ 0xd);
            cs[14] = (char) (cs[8] ^ 4);
            cs[5] = (char) (cs[6] ^ 0xd);
            cs[21] = (char) (cs[13] ^ 0x1d);
            cs[7] = (char) (cs[14] ^ 0x4d);
            cs[2] = (char) (cs[21] ^ 0x10);
            cs[16] = (char) (cs[11] ^ 0x5e);
            cs[12] = (char) (cs[7] ^ 0x46);
            cs[20] = (char) (cs[5] ^ 0xc);
            cs[3] = (char) (cs[18] ^ 0x1c);
            cs[1] = (char) (cs[20] ^ 0xb);
            // A missing class only leaves sInsetsClazz null, because ClassNotFoundException is
            // swallowed below.
            sInsetsClazz = Class.forName(new String(cs).intern());
        } catch (ClassNotFoundException ex) {
        }
    }

    /**
     * Recurses through wrappers: a DrawableContainer's children are checked one by one, and a
     * DrawableHolder, DrawableWrapperCompat or ScaleDrawable is checked through the drawable it
     * holds. Any other drawable, including null, falls through to true. A container whose constant
     * state is not a DrawableContainerState also returns true without looking at its children.
     */
    public static boolean isSupportedDrawable(Drawable drawable) {
        if (drawable instanceof DrawableContainer) {
            Drawable.ConstantState state = drawable.getConstantState();
            if (state instanceof DrawableContainer.DrawableContainerState) {
                Drawable[] children = ((DrawableContainer.DrawableContainerState) state).getChildren();
                // Stops at the first child that reports false, so later children are not visited.
                for (Drawable child : children) {
                    if (!isSupportedDrawable(child)) {
                        return false;
                    }
                }
            }
        } else if (drawable instanceof DrawableHolder) {
            return isSupportedDrawable(((DrawableHolder) drawable).getDrawable());
        } else {
            // These wrapper checks run only after the container and holder checks have failed.
            if (drawable instanceof DrawableWrapperCompat) {
                return isSupportedDrawable(((DrawableWrapperCompat) drawable).getDrawable());
            }
            if (drawable instanceof ScaleDrawable) {
                return isSupportedDrawable(((ScaleDrawable) drawable).getDrawable());
            }
        }
        return true;
    }

    /**
     * Acts only when SDK_INT equals LOLLIPOP exactly, so API 22 and later are left alone. It also
     * acts only when the drawable's runtime class name equals a name assembled at call time, so
     * subclasses of that class never match.
     */
    public static void fixDrawableState(Drawable drawable) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            char[] cs = new char[40];
            cs[23] = (char) (0xffff81b1 ^ 0xffff81dd);
            cs[27] = (char) (cs[23] ^ 9);
            cs[22] = (char) (cs[23] ^ 0xe);
            cs[11] = (char) (cs[22] ^ 0x12);
            cs[31] = (char) (cs[11] ^ 2);
            cs[25] = (char) (cs[11] ^ 0x5e);
            cs[15] = (char) (cs[23] ^ 0x1f);
            cs[38] = (char) (cs[15] ^ 0x1f);
            cs[21] = (char) (cs[11] ^ 0x11);
            cs[4] = (char) (cs[31] ^ 0x1d);
            cs[34] = (char) (cs[23] ^ 0xd);
            cs[10] = (char) (cs[23] ^ 0xd);
            cs[18] = (char) (cs[34] ^ 0x13);
            cs[35] = (char) (cs[25] ^ 0x59);
            cs[17] = (char) (cs[25] ^ 0x4a);
            cs[29] = (char) (cs[35] ^ 3);
            cs[1] = (char) (cs[21] ^ 0xf);
            cs[33] = (char) (cs[15] ^ 1);
            cs[26] = (char) (cs[33] ^ 0x24);
            cs[8] = (char) (cs[26] ^ 0x31);
            cs[5] = (char) (cs[33] ^ 0x1b);
            cs[2] = (char) (cs[35] ^ 0x13);
            cs[19] = (char) (cs[21] ^ 0);
            cs[36] = (char) (cs[22] ^ 3);
            cs[6] = (char) (cs[23] ^ 8);
            cs[37] = (char) (cs[25] ^ 0x4c);
            cs[0] = (char) (cs[15] ^ 0x12);
            cs[13] = (char) (cs[35] ^ 0x1e);
            cs[7] = (char) (cs[5] ^ 0x47);
            cs[30] = (char) (cs[35] ^ 0x18);
            cs[16] = (char) (cs[38] ^ 0x42);
            cs[9] = (char) (cs[36] ^ 0x13);
            cs[39] = (char) (cs[35] ^ 0x12);
            cs[28] = (char) (cs[23] ^ 0xf);
            cs[3] = (char) (cs[21] ^ 0x13);
            cs[20] = (char) (cs[37] ^ 0x15);
            cs[24] = (char) (cs[6] ^ 1);
            cs[14] = (char) (cs[24] ^ 6);
            cs[32] = (char) (cs[36] ^ 0x25);
            cs[12] = (char) (cs[22] ^ 0xa);
            if (new String(cs).intern().equals(drawable.getClass().getName())) {
                // Toggle the state once and restore it to force a refresh
                int[] drawableState = drawable.getState();
                // An empty or null state is bumped to checked, and a non-empty one to empty. For
                // example, a state of {state_pressed} becomes {} and then {state_pressed} again.
                // Either way the temporary state differs from the original, so restoring it is
                // seen as a change.
                if (drawableState == null || drawableState.length == 0) {
                    drawable.setState(CHECKED_STATE_SET);
                } else {
                    drawable.setState(EMPTY_STATE_SET);
                }
                drawable.setState(drawableState);
            }
        }
    }

    /**
     * On Q and later, copies getOpticalInsets into a fresh Rect. Below Q, it unwraps the drawable,
     * calls a no-argument method on it by reflection, and copies the matching public int fields of
     * the result into a Rect. It returns EMPTY_RECT if sInsetsClazz is null, the call returns
     * null, or any step throws.
     */
    public static Rect getOpticalInsetsRect(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Insets insets = drawable.getOpticalInsets();
            // A fresh Rect is built on each call, so the caller owns the result on this path.
            Rect opticalInsetsRect = new Rect();
            opticalInsetsRect.left = insets.left;
            opticalInsetsRect.right = insets.right;
            opticalInsetsRect.top = insets.top;
            opticalInsetsRect.bottom = insets.bottom;
            return opticalInsetsRect;
        }
        // Older platforms: read the insets reflectively from the unwrapped drawable
        if (sInsetsClazz != null) {
            try {
                // The method is looked up on the unwrapped drawable's runtime class, not on the
                // wrapper passed in.
                Drawable unwrapped = DrawableUnwrapper.unwrap(drawable);
                char[] cs = new char[16];
                cs[8] = (char) (0xffff9007 ^ 0xffff9066);
                cs[3] = (char) (cs[8] ^ 0x2e);
                cs[7] = (char) (cs[8] ^ 2);
                cs[10] = (char) (cs[8] ^ 0x28);
                cs[4] = (char) (cs[7] ^ 0x13);
                cs[13] = (char) (cs[8] ^ 4);
                cs[15] = (char) (cs[13] ^ 0x16);
                cs[12] = (char) (cs[10] ^ 0x3a);
                cs[1] = (char) (cs[4] ^ 0x15);
                cs[5] = (char) (cs[4] ^ 4);
                cs[2] = (char) (cs[7] ^ 0x17);
                cs[6] = (char) (cs[12] ^ 0x1a);
                cs[9] = (char) (cs[8] ^ 0xd);
                cs[0] = (char) (cs[12] ^ 0x14);
                cs[14] = (char) (cs[4] ^ 4);
                cs[11] = (char) (cs[6] ^ 7);
                // getMethod finds only public methods, including inherited ones. A missing method
                // raises NoSuchMethodException, which lands in the catch below.
                Object opticalBounds = unwrapped.getClass().getMethod(new String(cs).intern()).invoke(unwrapped);
                if (opticalBounds != null) {
                    Rect rect = new Rect();
                    // Public fields come back in no guaranteed order; since each field is matched
                    // by name, the order does not matter.
                    Field[] fields = sInsetsClazz.getFields();
                    for (Field field : fields) {
                        String name = field.getName();
                        // The index stays -1 for a name that matches no case, and the second
                        // switch then ignores that field.
                        int fieldIndex = -1;
                        // The hash picks a candidate case and equals then confirms it, since
                        // different strings can share a hash. A matched name sets the index: 0 for
                        // left, 1 for top, 2 for right and 3 for bottom, as the second switch
                        // assigns them.
                        switch (name.hashCode()) {
                            case -1383228885: {
                                char[] cs1 = new char[6];
                                cs1[5] = (char) (0x4aa3 ^ 0x4ace);
                                cs1[0] = (char) (cs1[5] ^ 0xf);
                                cs1[4] = (char) (cs1[5] ^ 2);
                                cs1[2] = (char) (cs1[0] ^ 0x16);
                                cs1[3] = (char) (cs1[4] ^ 0x1b);
                                cs1[1] = (char) (cs1[4] ^ 0);
                                if (name.equals(new String(cs1).intern())) {
                                    fieldIndex = 3;
                                    break;
                                }
                                break;
                            }
                            case 115029: {
                                char[] cs1 = new char[3];
                                cs1[2] = (char) (0xffffaa02 ^ 0xffffaa72);
                                cs1[1] = (char) (cs1[2] ^ 0x1f);
                                cs1[0] = (char) (cs1[2] ^ 4);
                                if (name.equals(new String(cs1).intern())) {
                                    fieldIndex = 1;
                                    break;
                                }
                                break;
                            }
                            case 3317767: {
                                char[] cs1 = new char[4];
                                cs1[2] = (char) (0x3e00 ^ 0x3e66);
                                cs1[3] = (char) (cs1[2] ^ 0x12);
                                cs1[0] = (char) (cs1[2] ^ 0xa);
                                cs1[1] = (char) (cs1[0] ^ 9);
                                if (name.equals(new String(cs1).intern())) {
                                    fieldIndex = 0;
                                    break;
                                }
                                break;
                            }
                            case 108511772: {
                                char[] cs1 = new char[5];
                                cs1[3] = (char) (0xffffec0b ^ 0xffffec63);
                                cs1[4] = (char) (cs1[3] ^ 0x1c);
                                cs1[1] = (char) (cs1[3] ^ 1);
                                cs1[2] = (char) (cs1[4] ^ 0x13);
                                cs1[0] = (char) (cs1[1] ^ 0x1b);
                                if (name.equals(new String(cs1).intern())) {
                                    fieldIndex = 2;
                                    break;
                                }
                                break;
                            }
                        }
                        // getInt throws IllegalArgumentException if the field is not convertible
                        // to int. That exception is caught below, so the whole call falls back to
                        // EMPTY_RECT.
                        switch (fieldIndex) {
                            case 0:
                                rect.left = field.getInt(opticalBounds);
                                break;
                            case 1:
                                rect.top = field.getInt(opticalBounds);
                                break;
                            case 2:
                                rect.right = field.getInt(opticalBounds);
                                break;
                            case 3:
                                rect.bottom = field.getInt(opticalBounds);
                                break;
                        }
                    }
                    // Any side whose field name never matched keeps its default of 0.
                    return rect;
                }
            } catch (Exception e) {
                char[] cs = new char[13];
                cs[12] = (char) (0xffff899b ^ 0xffff89e8);
                cs[0] = (char) (cs[12] ^ 0x37);
                cs[2] = (char) (cs[12] ^ 0x12);
                cs[9] = (char) (cs[12] ^ 7);
                cs[10] = (char) (cs[12] ^ 0x1a);
                cs[7] = (char) (cs[2] ^ 4);
                cs[11] = (char) (cs[2] ^ 0xd);
                cs[4] = (char) (cs[9] ^ 0x15);
                cs[1] = (char) (cs[9] ^ 6);
                cs[6] = (char) (cs[11] ^ 0);
                cs[5] = (char) (cs[12] ^ 0x11);
                cs[3] = (char) (cs[10] ^ 0x1e);
                cs[8] = (char) (cs[3] ^ 0x22);
                String tag = new String(cs).intern();
                char[] cs1 = new char[45];
                cs1[9] = (char) (0xffffd90c ^ 0xffffd963);
                cs1[19] = (char) (cs1[9] ^ 0x4f);
                cs1[44] = (char) (cs1[9] ^ 0x41);
                cs1[0] = (char) (cs1[9] ^ 0x2c);
                cs1[8] = (char) (cs1[0] ^ 0x63);
                cs1[29] = (char) (cs1[19] ^ 0x4e);
                cs1[34] = (char) (cs1[9] ^ 0x41);
                cs1[27] = (char) (cs1[0] ^ 0x63);
                cs1[12] = (char) (cs1[19] ^ 0x41);
                cs1[26] = (char) (cs1[8] ^ 0x4c);
                cs1[33] = (char) (cs1[9] ^ 0x1c);
                cs1[41] = (char) (cs1[12] ^ 8);
                cs1[36] = (char) (cs1[12] ^ 0x28);
                cs1[17] = (char) (cs1[29] ^ 6);
                cs1[40] = (char) (cs1[26] ^ 0x1e);
                cs1[13] = (char) (cs1[44] ^ 0x47);
                cs1[22] = (char) (cs1[41] ^ 0x1d);
                cs1[28] = (char) (cs1[19] ^ 0x49);
                cs1[5] = (char) (cs1[0] ^ 0x2d);
                cs1[38] = (char) (cs1[13] ^ 7);
                cs1[30] = (char) (cs1[0] ^ 0x30);
                cs1[6] = (char) (cs1[12] ^ 0x46);
                cs1[18] = (char) (cs1[44] ^ 0x4b);
                cs1[23] = (char) (cs1[40] ^ 0x1b);
                cs1[3] = (char) (cs1[23] ^ 5);
                cs1[14] = (char) (cs1[33] ^ 0x1d);
                cs1[21] = (char) (cs1[8] ^ 0x50);
                cs1[7] = (char) (cs1[34] ^ 0x5a);
                cs1[35] = (char) (cs1[33] ^ 0x53);
                cs1[39] = (char) (cs1[8] ^ 0x4f);
                cs1[20] = (char) (cs1[22] ^ 0x1b);
                cs1[2] = (char) (cs1[40] ^ 7);
                cs1[15] = (char) (cs1[29] ^ 0x4e);
                cs1[11] = (char) (cs1[8] ^ 0x54);
                cs1[32] = (char) (cs1[23] ^ 0x1d);
                cs1[42] = (char) (cs1[28] ^ 7);
                cs1[43] = (char) (cs1[6] ^ 0x40);
                cs1[16] = (char) (cs1[33] ^ 7);
                cs1[37] = (char) (cs1[21] ^ 0x17);
                cs1[4] = (char) (cs1[9] ^ 0xb);
                cs1[10] = (char) (cs1[34] ^ 0x4c);
                cs1[1] = (char) (cs1[36] ^ 0x26);
                cs1[31] = (char) (cs1[27] ^ 0x45);
                cs1[24] = (char) (cs1[38] ^ 0xd);
                cs1[25] = (char) (cs1[30] ^ 0x12);
                Log.e(tag, new String(cs1).intern());
            }
        }
        // Reached below Q when the class is missing, the reflective call returned null, or an
        // exception was logged.
        return EMPTY_RECT;
    }

    /**
     * Maps the six listed codes to modes. For example, 5 returns SRC_IN and 14 returns MULTIPLY.
     * Any other code, such as 0 or 4, returns defaultMode unchanged, including null if that is
     * what the caller passed.
     */
    public static PorterDuff.Mode toPorterDuffMode(int mode, PorterDuff.Mode defaultMode) {
        switch (mode) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }
}
