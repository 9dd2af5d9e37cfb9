/*
 * Holds one shared ImageFormatType per supported format as a constant, and the class cannot be
 * instantiated.
 */
package app.core;

/**
 * The image formats the readers handle.
 */
public final class ImageFormat {
    /**
     * The extension is not always the name in lower case: JPEG maps to "jpg". Each constant's
     * toString returns its name.
     */
    public static final ImageFormatType BMP = new ImageFormatType("BMP", "bmp");
    public static final ImageFormatType DCX = new ImageFormatType("DCX", "dcx");
    public static final ImageFormatType GIF = new ImageFormatType("GIF", "gif");
    public static final ImageFormatType ICNS = new ImageFormatType("ICNS", "icns");
    public static final ImageFormatType ICO = new ImageFormatType("ICO", "ico");
    public static final ImageFormatType JPEG = new ImageFormatType("JPEG", "jpg");
    public static final ImageFormatType PCX = new ImageFormatType("PCX", "pcx");
    public static final ImageFormatType PSD = new ImageFormatType("PSD", "psd");
    public static final ImageFormatType XBM = new ImageFormatType("XBM", "xbm");
    public static final ImageFormatType XPM = new ImageFormatType("XPM", "xpm");

    /**
     * Private, so the class serves only as a holder of the constants.
     */
    private ImageFormat() {
    }
}
