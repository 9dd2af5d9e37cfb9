/*
 * Answers ViewConfiguration questions the same way on every API level: each public query calls the
 * platform method when the running SDK has it, and otherwise takes an older route. The fallback
 * for the horizontal scroll factor depends on the static field sScrollFactorMethod, which the
 * class initializer fills by reflection only on API 25. The menu-shortcut fallback looks up a
 * boolean resource by name. The strings used for reflection, resource lookup and log output are
 * assembled at run time from char arrays filled by XOR steps.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Static helper methods for {@link ViewConfiguration} across API levels.
 * 
 */
public final class ViewConfigurationCompat {

    /**
     * Set only by the static initializer, and only when SDK_INT equals N_MR1 and the reflective
     * lookup succeeds; it is null otherwise. getLegacyHorizontalScrollFactor checks it for null
     * before invoking it.
     */
    public static Method sScrollFactorMethod;

    static {
        // This is an exact equality, not >=. On any other level, including later ones, the lookup
        // is skipped and the field keeps its default null.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                // getDeclaredMethod searches only methods that ViewConfiguration declares itself,
                // not inherited ones.
                Class<ViewConfiguration> viewConfigurationClass = ViewConfiguration.class;
                // Builds the method name in a 21-char array. Each slot is set either from an XOR
                // of literals or from an earlier slot XORed with a constant. The statements must
                // therefore run in this order: a slot read before it is written still holds the
                // array default of zero and would corrupt every char derived from it.
                char[] chars = new char[21];
                // Seed char for this array. Every other slot is derived from it, directly or
                // through a chain, so changing this constant changes the whole name.
                chars[15] = (char) (0x635 ^ 0x673);
                chars[10] = (char) (chars[15] ^ 0x25);
                chars[2] = (char) (chars[15] ^ 0x32);
                chars[4] = (char) (chars[15] ^ 0x25);
                chars[19] = (char) (chars[2] ^ 0x1b);
                chars[6] = (char) (chars[2] ^ 0x18);
                chars[9] = (char) (chars[15] ^ 0x15);
                chars[8] = (char) (chars[15] ^ 0x22);
                chars[17] = (char) (chars[19] ^ 0xc);
                chars[11] = (char) (chars[8] ^ 0x16);
                chars[16] = (char) (chars[11] ^ 0x13);
                chars[0] = (char) (chars[6] ^ 0xb);
                chars[12] = (char) (chars[16] ^ 0xe);
                chars[20] = (char) (chars[11] ^ 0);
                chars[18] = (char) (chars[4] ^ 0x17);
                chars[5] = (char) (chars[10] ^ 2);
                chars[1] = (char) (chars[4] ^ 6);
                chars[7] = (char) (chars[20] ^ 0x17);
                chars[3] = (char) (chars[16] ^ 0x32);
                chars[14] = (char) (chars[12] ^ 3);
                chars[13] = (char) (chars[4] ^ 0xf);
                // Passing no parameter types matches only a method with no arguments. intern()
                // returns the pooled copy of the built string. If no such method exists,
                // getDeclaredMethod throws NoSuchMethodException, and the catch below handles it.
                sScrollFactorMethod = viewConfigurationClass
                        .getDeclaredMethod(new String(chars).intern());
            } catch (Exception e) {
                // On any failure the field stays null and the class still loads, because the
                // exception is not rethrown and only a message is logged. The tag is built in a
                // 16-char array and the message in a 66-char array, with the same XOR chaining as
                // above.
                char[] tagChars = new char[16];
                // Both operands share the upper bits 0xffff, which cancel under XOR, so the value
                // is already in char range before the cast.
                tagChars[2] = (char) (0xffff84eb ^ 0xffff848e);
                tagChars[5] = (char) (tagChars[2] ^ 0xa);
                tagChars[8] = (char) (tagChars[2] ^ 0xc);
                tagChars[12] = (char) (tagChars[2] ^ 8);
                tagChars[11] = (char) (tagChars[12] ^ 2);
                tagChars[15] = (char) (tagChars[11] ^ 0x1b);
                tagChars[14] = (char) (tagChars[11] ^ 0xe);
                tagChars[4] = (char) (tagChars[12] ^ 0x2e);
                tagChars[0] = (char) (tagChars[8] ^ 0x3f);
                tagChars[3] = (char) (tagChars[5] ^ 0x18);
                tagChars[9] = (char) (tagChars[4] ^ 0x24);
                tagChars[6] = (char) (tagChars[2] ^ 0xb);
                tagChars[7] = (char) (tagChars[2] ^ 3);
                tagChars[1] = (char) (tagChars[5] ^ 6);
                tagChars[10] = (char) (tagChars[9] ^ 0x24);
                tagChars[13] = (char) (tagChars[3] ^ 7);
                final String TAG = new String(tagChars).intern();
                // Every index from 0 to 65 of this array is assigned exactly once below, so no
                // slot of the message stays zero.
                char[] messageChars = new char[66];
                messageChars[60] = (char) (0xffffe015 ^ 0xffffe067);
                messageChars[24] = (char) (messageChars[60] ^ 6);
                messageChars[19] = (char) (messageChars[24] ^ 0x1b);
                messageChars[23] = (char) (messageChars[19] ^ 0xa);
                messageChars[58] = (char) (messageChars[23] ^ 2);
                messageChars[13] = (char) (messageChars[24] ^ 0x10);
                messageChars[47] = (char) (messageChars[23] ^ 0xb);
                messageChars[35] = (char) (messageChars[60] ^ 0x1e);
                messageChars[43] = (char) (messageChars[24] ^ 0x5c);
                messageChars[52] = (char) (messageChars[47] ^ 0x19);
                messageChars[9] = (char) (messageChars[43] ^ 8);
                messageChars[50] = (char) (messageChars[24] ^ 0x1d);
                messageChars[63] = (char) (messageChars[52] ^ 0x1e);
                messageChars[3] = (char) (messageChars[23] ^ 9);
                messageChars[53] = (char) (messageChars[52] ^ 0x34);
                messageChars[57] = (char) (messageChars[60] ^ 0x1b);
                messageChars[34] = (char) (messageChars[52] ^ 0x18);
                messageChars[31] = (char) (messageChars[24] ^ 0x27);
                messageChars[11] = (char) (messageChars[9] ^ 0x49);
                messageChars[49] = (char) (messageChars[34] ^ 0x39);
                messageChars[4] = (char) (messageChars[58] ^ 3);
                messageChars[27] = (char) (messageChars[31] ^ 0x32);
                messageChars[40] = (char) (messageChars[47] ^ 0x1a);
                messageChars[44] = (char) (messageChars[58] ^ 0x4e);
                messageChars[7] = (char) (messageChars[53] ^ 0x2c);
                messageChars[46] = (char) (messageChars[9] ^ 0x4f);
                messageChars[18] = (char) (messageChars[46] ^ 7);
                messageChars[1] = (char) (messageChars[52] ^ 0x18);
                messageChars[51] = (char) (messageChars[46] ^ 0xa);
                messageChars[6] = (char) (messageChars[1] ^ 1);
                messageChars[2] = (char) (messageChars[4] ^ 0x11);
                messageChars[41] = (char) (messageChars[43] ^ 0x47);
                messageChars[21] = (char) (messageChars[41] ^ 0x4f);
                messageChars[64] = (char) (messageChars[53] ^ 0x2c);
                messageChars[10] = (char) (messageChars[9] ^ 0x46);
                messageChars[0] = (char) (messageChars[13] ^ 0x27);
                messageChars[56] = (char) (messageChars[53] ^ 0x25);
                messageChars[37] = (char) (messageChars[6] ^ 0x28);
                messageChars[20] = (char) (messageChars[19] ^ 0xb);
                messageChars[55] = (char) (messageChars[27] ^ 0xf);
                messageChars[22] = (char) (messageChars[7] ^ 8);
                messageChars[30] = (char) (messageChars[35] ^ 8);
                messageChars[45] = (char) (messageChars[60] ^ 0x52);
                messageChars[62] = (char) (messageChars[46] ^ 0x1b);
                messageChars[26] = (char) (messageChars[24] ^ 0x17);
                messageChars[12] = (char) (messageChars[49] ^ 0x38);
                messageChars[38] = (char) (messageChars[13] ^ 5);
                messageChars[42] = (char) (messageChars[4] ^ 0x16);
                messageChars[61] = (char) (messageChars[56] ^ 7);
                messageChars[8] = (char) (messageChars[44] ^ 0x5d);
                messageChars[54] = (char) (messageChars[42] ^ 0x1d);
                messageChars[14] = (char) (messageChars[64] ^ 0x4f);
                messageChars[17] = (char) (messageChars[22] ^ 0x13);
                messageChars[28] = (char) (messageChars[38] ^ 0xd);
                messageChars[15] = (char) (messageChars[28] ^ 1);
                messageChars[39] = (char) (messageChars[27] ^ 2);
                messageChars[33] = (char) (messageChars[38] ^ 0x13);
                messageChars[36] = (char) (messageChars[27] ^ 0xd);
                messageChars[48] = (char) (messageChars[27] ^ 0x41);
                messageChars[5] = (char) (messageChars[37] ^ 0x66);
                messageChars[16] = (char) (messageChars[38] ^ 4);
                messageChars[32] = (char) (messageChars[7] ^ 0xc);
                messageChars[25] = (char) (messageChars[62] ^ 0x27);
                messageChars[65] = (char) (messageChars[2] ^ 0x1b);
                messageChars[59] = (char) (messageChars[24] ^ 1);
                messageChars[29] = (char) (messageChars[23] ^ 0);
                // Logs at info priority under the built tag, and nothing else records the failure.
                // getLegacyHorizontalScrollFactor then goes straight to the theme fallback,
                // because the field is still null.
                Log.i(TAG, new String(messageChars).intern());
            }
        }
    }

    @Deprecated
    public static int getPagingTouchSlop(ViewConfiguration viewConfiguration) {
        // Returns the density-scaled paging slop on every level with no version check, so it
        // behaves the same as calling getScaledPagingTouchSlop directly.
        return viewConfiguration.getScaledPagingTouchSlop();
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration config, Context context) {
        // API 28 and later expose this setting as a ViewConfiguration method; older levels read a
        // boolean resource instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return config.shouldShowMenuShortcutsWhenKeyboardPresent();
        } else {
            Resources resources = context.getResources();
            // The resource name, its type and its package are each assembled from a char array
            // (43, 4 and 7 chars) with the same XOR chaining as in the static initializer. As
            // there, each slot must be written before any later statement reads it.
            char[] nameChars = new char[43];
            nameChars[38] = (char) (0xffffc8f4 ^ 0xffffc891);
            nameChars[39] = (char) (nameChars[38] ^ 0x16);
            nameChars[23] = (char) (nameChars[39] ^ 0);
            nameChars[22] = (char) (nameChars[23] ^ 7);
            nameChars[25] = (char) (nameChars[39] ^ 0x1b);
            nameChars[19] = (char) (nameChars[38] ^ 0x11);
            nameChars[26] = (char) (nameChars[23] ^ 0x16);
            nameChars[28] = (char) (nameChars[19] ^ 0x3f);
            nameChars[11] = (char) (nameChars[19] ^ 0x39);
            nameChars[33] = (char) (nameChars[38] ^ 4);
            nameChars[37] = (char) (nameChars[39] ^ 1);
            nameChars[29] = (char) (nameChars[25] ^ 0xd);
            nameChars[41] = (char) (nameChars[33] ^ 0xf);
            nameChars[18] = (char) (nameChars[37] ^ 0);
            nameChars[7] = (char) (nameChars[41] ^ 0x1d);
            nameChars[15] = (char) (nameChars[19] ^ 0x27);
            nameChars[6] = (char) (nameChars[23] ^ 0x2c);
            nameChars[1] = (char) (nameChars[28] ^ 0x24);
            nameChars[30] = (char) (nameChars[23] ^ 0xa);
            nameChars[24] = (char) (nameChars[23] ^ 0x24);
            nameChars[12] = (char) (nameChars[28] ^ 0x2e);
            nameChars[8] = (char) (nameChars[41] ^ 6);
            nameChars[31] = (char) (nameChars[12] ^ 7);
            nameChars[40] = (char) (nameChars[23] ^ 0x16);
            nameChars[27] = (char) (nameChars[41] ^ 0);
            nameChars[0] = (char) (nameChars[40] ^ 6);
            nameChars[2] = (char) (nameChars[0] ^ 0xd);
            nameChars[14] = (char) (nameChars[11] ^ 0x38);
            nameChars[5] = (char) (nameChars[7] ^ 0x14);
            nameChars[20] = (char) (nameChars[14] ^ 0x16);
            nameChars[16] = (char) (nameChars[30] ^ 0x11);
            nameChars[32] = (char) (nameChars[0] ^ 0xc);
            nameChars[17] = (char) (nameChars[26] ^ 0xa);
            nameChars[4] = (char) (nameChars[30] ^ 0x10);
            nameChars[21] = (char) (nameChars[0] ^ 0x16);
            nameChars[42] = (char) (nameChars[38] ^ 0x11);
            nameChars[36] = (char) (nameChars[24] ^ 7);
            nameChars[34] = (char) (nameChars[40] ^ 0x17);
            nameChars[10] = (char) (nameChars[38] ^ 0x12);
            nameChars[9] = (char) (nameChars[42] ^ 0x1b);
            nameChars[3] = (char) (nameChars[26] ^ 3);
            nameChars[35] = (char) (nameChars[32] ^ 0xb);
            nameChars[13] = (char) (nameChars[17] ^ 1);
            String name = new String(nameChars).intern();
            char[] typeChars = new char[4];
            // Seed of the 4-char type array; the other three slots derive from it or from each
            // other.
            typeChars[0] = (char) (0xffff9c2e ^ 0xffff9c4c);
            typeChars[3] = (char) (typeChars[0] ^ 0xe);
            typeChars[1] = (char) (typeChars[0] ^ 0xd);
            typeChars[2] = (char) (typeChars[3] ^ 3);
            String type = new String(typeChars).intern();
            char[] packageChars = new char[7];
            // Seed of the 7-char package array. The last slot is set first here, because the
            // others are derived from it.
            packageChars[6] = (char) (0x3b5 ^ 0x3d1);
            packageChars[0] = (char) (packageChars[6] ^ 5);
            packageChars[3] = (char) (packageChars[0] ^ 0x13);
            packageChars[1] = (char) (packageChars[3] ^ 0x1c);
            packageChars[5] = (char) (packageChars[1] ^ 7);
            packageChars[4] = (char) (packageChars[1] ^ 1);
            packageChars[2] = (char) (packageChars[6] ^ 0);
            // getIdentifier resolves a name, type and package to a resource id at run time, and
            // returns 0 when no such resource exists.
            final int id = resources
                    .getIdentifier(name, type, new String(packageChars).intern());
            // The id != 0 test must come first. Because && short-circuits, getBoolean is never
            // called with 0, which would throw Resources.NotFoundException. A missing resource
            // therefore yields false.
            return id != 0 && resources.getBoolean(id);
        }
    }

    public static float getHorizontalScrollFactor(ViewConfiguration config, Context context) {
        // API 26 and later have getScaledHorizontalScrollFactor. Below that, the legacy path runs.
        // On API 25 with the reflected method present, that method's int result comes back as a
        // float; on API 24 the theme's list item height in pixels is returned instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return config.getScaledHorizontalScrollFactor();
        } else {
            return getLegacyHorizontalScrollFactor(config, context);
        }
    }

    /**
     * Tries three sources in order and returns the first that works: first the reflected method,
     * which can only be set on API 25; then the theme's listPreferredItemHeight converted to
     * pixels; and finally 0.
     */
    public static float getLegacyHorizontalScrollFactor(ViewConfiguration config, Context context) {
        // First try the method looked up by reflection on API level 25
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && sScrollFactorMethod != null) {
            try {
                // invoke returns Object. The cast to Integer and the unboxing on return both
                // happen inside the try, so a null result or a value of another type throws here
                // and is caught below. An int result of 64 is widened and returned as 64.0f.
                final Integer result = (Integer) sScrollFactorMethod.invoke(config);
                return result;
            } catch (Exception e) {
                // Builds the tag from a 16-char array and the message from a 66-char array, in the
                // same XOR-chained way as the static initializer. After logging, control falls
                // through to the theme fallback instead of returning.
                char[] tagChars = new char[16];
                tagChars[7] = (char) (0xffffb3c2 ^ 0xffffb3a4);
                tagChars[12] = (char) (tagChars[7] ^ 0xb);
                tagChars[6] = (char) (tagChars[7] ^ 8);
                tagChars[10] = (char) (tagChars[12] ^ 0x2e);
                tagChars[14] = (char) (tagChars[12] ^ 0xc);
                tagChars[0] = (char) (tagChars[14] ^ 0x37);
                tagChars[9] = (char) (tagChars[0] ^ 0x31);
                tagChars[15] = (char) (tagChars[14] ^ 0x15);
                tagChars[11] = (char) (tagChars[0] ^ 0x39);
                tagChars[8] = (char) (tagChars[7] ^ 0xf);
                tagChars[2] = (char) (tagChars[15] ^ 0x11);
                tagChars[13] = (char) (tagChars[9] ^ 0x17);
                tagChars[3] = (char) (tagChars[9] ^ 0x10);
                tagChars[1] = (char) (tagChars[8] ^ 0);
                tagChars[4] = (char) (tagChars[1] ^ 0x2a);
                tagChars[5] = (char) (tagChars[7] ^ 9);
                final String TAG = new String(tagChars).intern();
                char[] messageChars = new char[66];
                messageChars[15] = (char) (0x1a8 ^ 0x1c5);
                messageChars[22] = (char) (messageChars[15] ^ 0xa);
                messageChars[36] = (char) (messageChars[22] ^ 0xb);
                messageChars[3] = (char) (messageChars[15] ^ 1);
                messageChars[23] = (char) (messageChars[15] ^ 8);
                messageChars[52] = (char) (messageChars[15] ^ 0x1a);
                messageChars[26] = (char) (messageChars[3] ^ 0xf);
                messageChars[1] = (char) (messageChars[15] ^ 2);
                messageChars[60] = (char) (messageChars[1] ^ 0x1d);
                messageChars[39] = (char) (messageChars[60] ^ 0x11);
                messageChars[48] = (char) (messageChars[23] ^ 0x45);
                messageChars[9] = (char) (messageChars[36] ^ 0x4c);
                messageChars[30] = (char) (messageChars[23] ^ 1);
                messageChars[55] = (char) (messageChars[30] ^ 0xa);
                messageChars[44] = (char) (messageChars[22] ^ 0x4e);
                messageChars[32] = (char) (messageChars[30] ^ 7);
                messageChars[50] = (char) (messageChars[23] ^ 0xc);
                messageChars[33] = (char) (messageChars[23] ^ 0x17);
                messageChars[61] = (char) (messageChars[22] ^ 6);
                messageChars[64] = (char) (messageChars[22] ^ 8);
                messageChars[24] = (char) (messageChars[36] ^ 0x18);
                messageChars[25] = (char) (messageChars[44] ^ 0x7a);
                messageChars[38] = (char) (messageChars[9] ^ 0x41);
                messageChars[18] = (char) (messageChars[55] ^ 6);
                messageChars[58] = (char) (messageChars[32] ^ 4);
                messageChars[13] = (char) (messageChars[32] ^ 7);
                messageChars[6] = (char) (messageChars[39] ^ 0xd);
                messageChars[19] = (char) (messageChars[64] ^ 0);
                messageChars[57] = (char) (messageChars[61] ^ 8);
                messageChars[59] = (char) (messageChars[23] ^ 0x10);
                messageChars[14] = (char) (messageChars[52] ^ 0x57);
                messageChars[21] = (char) (messageChars[22] ^ 0x47);
                messageChars[0] = (char) (messageChars[61] ^ 0x22);
                messageChars[47] = (char) (messageChars[15] ^ 3);
                messageChars[37] = (char) (messageChars[52] ^ 0x31);
                messageChars[65] = (char) (messageChars[44] ^ 0x47);
                messageChars[20] = (char) (messageChars[36] ^ 8);
                messageChars[40] = (char) (messageChars[65] ^ 0x1a);
                messageChars[10] = (char) (messageChars[24] ^ 0x12);
                messageChars[16] = (char) (messageChars[21] ^ 0x45);
                messageChars[62] = (char) (messageChars[57] ^ 0x1d);
                messageChars[46] = (char) (messageChars[52] ^ 0x18);
                messageChars[35] = (char) (messageChars[0] ^ 0x2f);
                messageChars[56] = (char) (messageChars[58] ^ 1);
                messageChars[4] = (char) (messageChars[39] ^ 7);
                messageChars[2] = (char) (messageChars[20] ^ 0x11);
                messageChars[34] = (char) (messageChars[0] ^ 0x2c);
                messageChars[53] = (char) (messageChars[15] ^ 0x2e);
                messageChars[45] = (char) (messageChars[36] ^ 0x4c);
                messageChars[51] = (char) (messageChars[26] ^ 6);
                messageChars[7] = (char) (messageChars[30] ^ 0xb);
                messageChars[12] = (char) (messageChars[37] ^ 0x28);
                messageChars[31] = (char) (messageChars[55] ^ 0x3d);
                messageChars[49] = (char) (messageChars[18] ^ 0x3e);
                messageChars[5] = (char) (messageChars[52] ^ 0x57);
                messageChars[27] = (char) (messageChars[50] ^ 8);
                messageChars[43] = (char) (messageChars[35] ^ 0x44);
                messageChars[54] = (char) (messageChars[56] ^ 9);
                messageChars[29] = (char) (messageChars[9] ^ 0x45);
                messageChars[42] = (char) (messageChars[5] ^ 0x52);
                messageChars[63] = (char) (messageChars[2] ^ 0x1c);
                messageChars[8] = (char) (messageChars[22] ^ 0x13);
                messageChars[41] = (char) (messageChars[61] ^ 0xe);
                messageChars[11] = (char) (messageChars[47] ^ 7);
                messageChars[28] = (char) (messageChars[37] ^ 0x2a);
                messageChars[17] = (char) (messageChars[37] ^ 0x32);
                // Failures are only logged; the invoke is attempted again on every call, because
                // the field is not cleared.
                Log.i(TAG, new String(messageChars).intern());
            }
        }

        // If that fails, see if the theme has a value for listPreferredItemHeight
        final TypedValue outValue = new TypedValue();
        // resolveAttribute with resolveRefs true follows references to the final value. It returns
        // false when the theme defines no such attribute, which sends control to the final return
        // of 0.
        if (context.getTheme()
                .resolveAttribute(android.R.attr.listPreferredItemHeight, outValue, true)) {
            // getDimension converts the stored value to pixels using the display metrics, so 64dp
            // at density 2.0 gives 128.0f. This keeps the fallback in pixels, like the platform
            // result.
            return outValue.getDimension(context.getResources().getDisplayMetrics());
        }

        // Else return 0
        return 0;
    }

    public static int getHoverSlop(ViewConfiguration config) {
        // API 28 and later report a dedicated hover slop; older levels derive it from the touch
        // slop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return config.getScaledHoverSlop();
        } else {
            // Integer division truncates: a touch slop of 15 gives 7, and 16 gives 8.
            return config.getScaledTouchSlop() / 2;
        }
    }

}
