/*
 * Lists the PNG chunk types and gives each a numeric code packed from the four characters of its
 * name by ImageDataUtils.packFourChars.
 */
package app.core;

import java.io.UnsupportedEncodingException;

public enum ChunkType {
    IHDR,
    PLTE,
    IDAT,
    IEND,
    tRNS,
    cHRM,
    gAMA,
    iCCP,
    sBIT,
    sRGB,
    tEXt,
    zTXt,
    iTXt,
    bKGD,
    hIST,
    pHYs,
    sCAL,
    sPLT,
    tIME;

    public final int code;

    private ChunkType() {
        char[] array = this.name().toCharArray();
        try {
            this.name().getBytes("UTF-8");
        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException(ex);
        }
        // Reads indices 0 to 3, so every constant name must be four characters long.
        this.code = ImageDataUtils.packFourChars(array[0], array[1], array[2], array[3]);
    }
}
