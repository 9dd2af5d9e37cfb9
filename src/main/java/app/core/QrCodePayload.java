/*
 * A QR-code barcode whose content bytes are the serialized form of a ParsedValue, which it keeps
 * alongside. create serializes and encodes the value and builds the instance with default size and
 * Order.NONE. writeToParcel writes the superclass state then the payload, and the private Parcel
 * constructor reads them back in that order. Equality and hash add the payload to the superclass
 * comparison.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.UnsupportedEncodingException;

import app.nativebridge.StringDecoder;

public final class QrCodePayload extends AbstractBarcode {

    public static final Logger2 log = LoggerFactory.getLogger(QrCodePayload.class);

    /**
     * The factory the platform uses to rebuild instances through the private Parcel constructor;
     * newArray only allocates, so every slot starts null.
     */
    public static final Parcelable.Creator<QrCodePayload> CREATOR = new Parcelable.Creator<QrCodePayload>() {
        @Override
        public QrCodePayload createFromParcel(Parcel parcel) {
            return new QrCodePayload(parcel);
        }

        @Override
        public QrCodePayload[] newArray(int size) {
            return new QrCodePayload[size];
        }
    };

    public final ParsedValue payload;

    public QrCodePayload(byte[] content, ParsedValue payload, ItemAttributes.Key size, ItemAttributes.Order margin) {
        // The QR_CODE category and the JSON mime type are fixed; the two nulls and false go to the
        // superclass unchanged.
        super(ItemAttributes.Category.QR_CODE, size, margin, PayloadType.APPLICATION_JSON.mimeType, content, null, null, false);
        this.payload = payload;
    }

    public static QrCodePayload create(ParsedValue payload) {
        byte[] data = new byte[0];
        try {
            // Encodes with a charset named by a decoded string; if the name is unsupported the
            // error is logged and data stays the empty array, so the object is still built, with
            // empty content.
            data = payload.serialize().getBytes(StringDecoder.decode(1250));
        } catch (UnsupportedEncodingException e) {
            log.error("UTF-8 encoding not available", e);
        }
        return new QrCodePayload(data, payload, ItemAttributes.Key.defaultSize(), ItemAttributes.Order.NONE);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        QrCodePayload that = (QrCodePayload) o;
        // The payload takes part in equality only after the superclass fields have matched.
        return this.payload.equals(that.payload);
    }

    @Override
    public int hashCode() {
        // Combines the two as superHash*31 + payloadHash: a superclass hash of 2 and a payload
        // hash of 5 give 67. This matches equals, which compares the same two parts.
        return super.hashCode() * 31 + this.payload.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass state goes first and the payload second; the Parcel constructor reads in
        // that same order, so the two must change together.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    private QrCodePayload(Parcel in) {
        super(in);
        this.payload = (ParsedValue) in.readParcelable(ParsedValue.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

}
