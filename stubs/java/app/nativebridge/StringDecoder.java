/*
 * Stand-in for the hidden-string bridge, whose native library is not here. Each look-up returns
 * the decimal digits of its number, never the hidden text. Works in static initialisers, on any
 * thread, without a Context; never returns null and never throws.
 */
package app.nativebridge;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(int id) {
        return String.valueOf(id);
    }

    public static String ___66(int id) {
        return decode(id);
    }

    public static String getString(int id) {
        return decode(id);
    }

    public static String decodeString(int id) {
        return decode(id);
    }

    public static String lookup(int id) {
        return decode(id);
    }

    public static String unescape(int id) {
        return decode(id);
    }
}
