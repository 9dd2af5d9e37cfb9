/*
 * Holds the state of a TAN entry screen and tells which TAN method applies: push TAN from the
 * account's HBCI user, chipTAN, QR and photoTAN from flags on the challenge. Every getter returns
 * null when the part it needs is missing. The received TAN comes from the application's push TAN
 * bridge, not from this object.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jaldavik.smob.android.data.BankingApplication;

import java.nio.charset.StandardCharsets;

/**
 * What the TAN screen shows and reads: the account, the bank's challenge, the input rules and the
 * order's fields.
 */
public class TanInputModel {

    public BankAccount account;

    public TanChallenge challenge;

    public TanProcedureSettings procedureSettings;

    public SerializableSettings serializableSettings;

    public IndexedValueList fieldValues;

    public boolean isPushTan() {
        // Any null link in the chain means no push TAN.
        return account != null && account.user != null && account.user.hbciBenutzer != null
                && account.user.hbciBenutzer.isPushTANVerfahren();
    }

    public boolean isChipTan() {
        return challenge != null && challenge.hasFlickerCode;
    }

    public boolean isQrTan() {
        return challenge != null && challenge.hasQrCode;
    }

    public boolean isPhotoTan() {
        return challenge != null && challenge.hasPhotoImage;
    }

    public String getFlickerCode() {
        if (!isChipTan()) {
            return null;
        }
        // A flicker code already set on the challenge wins; otherwise the raw data is decoded as
        // ISO-8859-1, which maps every byte to exactly one char.
        if (challenge.flickerCode != null) {
            return challenge.flickerCode;
        }
        return challenge.data == null ? null : new String(challenge.data, StandardCharsets.ISO_8859_1);
    }

    public Bitmap getPhotoTanImage() {
        if (challenge == null || challenge.data == null || !(isPhotoTan() || isQrTan())) {
            return null;
        }
        byte[] data = challenge.data;
        // The data is first decoded as a whole image; if that fails, decoding restarts past the
        // header getImageOffset computes, e.g. a type length of 10 gives offset 2 + 10 + 2 = 14.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            int offset = challenge.getImageOffset(data);
            bitmap = BitmapFactory.decodeByteArray(data, offset, data.length - offset);
        }
        return bitmap;
    }

    public String getReceivedTan() {
        // Null when the application has no push TAN bridge.
        TanProvider bridge = BankingApplication.getInstance().getPushTanBridge();
        return bridge == null ? null : bridge.getTan();
    }
}
