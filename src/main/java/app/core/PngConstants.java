/*
 * Holds one shared eight-byte ByteArrayKey constant in a class that cannot be extended.
 */
package app.core;

public final class PngConstants {
    public static final ByteArrayKey pngSignature = new ByteArrayKey(new byte[]{(byte) 0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A});
}
