/*
 * Enumerates two interlace modes, NONE and ADAM7, each built with a boolean flag.
 */
package app.core;

public enum InterlaceMode {
    NONE(false),
    ADAM7(true);

    private InterlaceMode(boolean interlace) {
    }
}
