package app.core;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.jaldavik.hbci.model.Challenge;

import java.io.Serializable;

/**
 * A bank's TAN challenge as the TAN screen shows it: the text, the binary data (flicker code,
 * QR code or photoTAN image) and the HITAN version it came in.
 */
public class TanChallenge implements Serializable {

    public String text;

    public byte[] data;

    public int format;

    public String flickerCode;

    public boolean hasFlickerCode;

    public boolean hasQrCode;

    public boolean hasPhotoImage;

    public TanChallenge(Challenge challenge) {
        this.text = challenge.getChallenge();
        this.data = challenge.getBinaryChallenge();
        this.format = challenge.getHitanVersion();
    }

    /** The readable part of a challenge text: what follows "CHLGTEXT" and its four-digit length. */
    public final String normalizeText(String text) {
        if (text == null || !text.startsWith("CHLGUC")) {
            return text;
        }
        int textStart = text.indexOf("CHLGTEXT");
        if (textStart < 0) {
            return "";
        }
        String rest = text.substring(textStart + 8);
        if (rest.length() >= 4 && rest.substring(0, 4).matches("\\d{4}")) {
            rest = rest.substring(4);
        }
        return rest.trim();
    }

    /** A QR code is a square image of black and white modules only; a photoTAN image has colours. */
    public final boolean isQrCode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width == 0 || width != height) {
            return false;
        }
        int step = Math.max(1, width / 64);
        for (int y = 0; y < height; y += step) {
            for (int x = 0; x < width; x += step) {
                int pixel = bitmap.getPixel(x, y);
                int r = Color.red(pixel);
                int g = Color.green(pixel);
                int b = Color.blue(pixel);
                if (r != g || g != b || (r > 64 && r < 192)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Start of the image in photoTAN data: two length bytes, the MIME type, two length bytes. */
    public final int getImageOffset(byte[] data) {
        if (data.length < 2) {
            return data.length;
        }
        int typeLength = ((data[0] & 0xff) << 8) | (data[1] & 0xff);
        return Math.min(data.length, 2 + typeLength + 2);
    }
}
