/*
 * Stand-in for the hidden-string bridge, whose native library is not here. Each look-up returns
 * the decimal digits of its number, never the hidden text. Works in static initialisers, on any
 * thread, without a Context; never returns null and never throws.
 */
package app.nativebridge;

public final class ___8 {
    private ___8() {
    }

    public static String ___66(int id) {
        return StringDecoder.decode(id);
    }
}
