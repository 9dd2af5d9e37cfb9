/*
 * Stand-in for the hidden-string bridge, whose native library is not here. Each look-up returns
 * the decimal digits of its number, never the hidden text. Works in static initialisers, on any
 * thread, without a Context; never returns null and never throws.
 */
package app.nativebridge;

public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String get(int id) {
        return StringDecoder.decode(id);
    }

    public static String getString(int id) {
        return StringDecoder.decode(id);
    }

    public static String decode(int id) {
        return StringDecoder.decode(id);
    }

    public static String ___66(int id) {
        return StringDecoder.decode(id);
    }
}
