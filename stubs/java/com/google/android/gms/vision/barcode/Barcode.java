// Stand-in for com.google.android.gms.vision.barcode.Barcode (play-services-vision, not served on
// Maven Central): a detected barcode. Only the members the app uses.
package com.google.android.gms.vision.barcode;

public class Barcode {
    public static final int QR_CODE = 256;

    public int format;
    public String rawValue;
}
