/*
 * Builds a Typeface from one font object through reflection. findFontMethod looks up a declared
 * method of Typeface whose parameters are an array of the given font element class, a String and
 * two ints, and makes it accessible. createTypeface wraps one font in a one-element array of
 * elementType and calls fontMethod as a static method. It relies on the inherited fields
 * fontMethod and elementType being set before it is called.
 */
package app.core;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TypefaceReflector extends FontLoader {
    @Override
    public Method findFontMethod(final Class<?> fontElementClass) throws NoSuchMethodException {
        // The one-element array exists only to obtain the array class of fontElementClass, which
        // getDeclaredMethod needs as the first parameter type.
        final Object arr = Array.newInstance(fontElementClass, 1);
        // The method name is built at run time in a 29-character array through XOR steps, then
        // interned before the lookup.
        final char[] chars = new char[29];
        chars[6] = (char) (0x109d ^ 0x10db);
        chars[18] = (char) (chars[6] ^ 0x11);
        chars[14] = (char) (chars[18] ^ 0x3b);
        chars[1] = (char) (chars[6] ^ 0x34);
        chars[23] = (char) (chars[14] ^ 9);
        chars[17] = (char) (chars[23] ^ 0x16);
        chars[28] = (char) (chars[14] ^ 0x18);
        chars[5] = (char) (chars[14] ^ 9);
        chars[10] = (char) (chars[28] ^ 0x32);
        chars[7] = (char) (chars[28] ^ 6);
        chars[0] = (char) (chars[5] ^ 6);
        chars[24] = (char) (chars[5] ^ 3);
        chars[15] = (char) (chars[7] ^ 0x1b);
        chars[13] = (char) (chars[17] ^ 0x1a);
        chars[12] = (char) (chars[17] ^ 0x1e);
        chars[20] = (char) (chars[13] ^ 0x1d);
        chars[4] = (char) (chars[1] ^ 6);
        chars[9] = (char) (chars[6] ^ 0x2b);
        chars[2] = (char) (chars[24] ^ 3);
        chars[21] = (char) (chars[23] ^ 0xd);
        chars[11] = (char) (chars[28] ^ 0x15);
        chars[8] = (char) (chars[21] ^ 7);
        chars[25] = (char) (chars[24] ^ 7);
        chars[26] = (char) (chars[20] ^ 1);
        chars[27] = (char) (chars[21] ^ 4);
        chars[3] = (char) (chars[5] ^ 4);
        chars[16] = (char) (chars[21] ^ 0xd);
        chars[22] = (char) (chars[16] ^ 0x21);
        chars[19] = (char) (chars[22] ^ 0x2d);
        // If Typeface has no method with exactly these parameter types, NoSuchMethodException goes
        // to the caller.
        final Method method = Typeface.class.getDeclaredMethod(
                new String(chars).intern(), arr.getClass(), String.class, int.class, int.class);
        // setAccessible allows the invoke below even if the method is not public.
        method.setAccessible(true);
        return method;
    }

    @Override
    public Typeface createTypeface(final Object font) {
        try {
            final Object fontArr = Array.newInstance(elementType, 1);
            Array.set(fontArr, 0, font);
            // The string argument is built the same way, into a 10-character array.
            final char[] chars = new char[10];
            chars[0] = (char) (0xffffc1af ^ 0xffffc1dc);
            chars[7] = (char) (chars[0] ^ 1);
            chars[9] = (char) (chars[0] ^ 0x15);
            chars[6] = (char) (chars[9] ^ 3);
            chars[8] = (char) (chars[0] ^ 0x1a);
            chars[5] = (char) (chars[7] ^ 1);
            chars[2] = (char) (chars[6] ^ 0xb);
            chars[3] = (char) (chars[7] ^ 1);
            chars[1] = (char) (chars[5] ^ 0x12);
            chars[4] = (char) (chars[2] ^ 0x43);
            // A null receiver means the method is called as static; the two int arguments are both
            // passed as -1.
            return (Typeface) fontMethod.invoke(null, fontArr, new String(chars).intern(), -1, -1);
        } catch (final IllegalAccessException | InvocationTargetException e) {
            // Reflection failures, including exceptions thrown inside the invoked method, are
            // rethrown unchecked with the original as cause.
            throw new RuntimeException(e);
        }
    }
}
