/*
 * Byte signatures for spotting EXIF and image-resource blocks in JPEG segments.
 */
package app.core;

/**
 * Signatures inside JPEG application segments.
 */
public final class Constants {
    public static final ByteArrayKey EXIF_IDENTIFIER = new ByteArrayKey(new byte[]{'E', 'x', 'i', 'f'});
    public static final ByteArrayKey PHOTOSHOP_ID = new ByteArrayKey(new byte[]{
            'P', 'h', 'o', 't', 'o', 's', 'h', 'o', 'p', ' ', '3', '.', '0', 0});
    /**
     * Packs the four characters big-endian, the first in the top byte, for comparing with one
     * four-byte read.
     */
    public static final int RESOURCE_SIGNATURE = ('8' << 24) | ('B' << 16) | ('I' << 8) | 'M';

    private Constants() {
    }
}
