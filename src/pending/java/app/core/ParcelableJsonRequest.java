/*
 * Parcelable request carrying a QR code payload as a multi-page QR-code document with the JSON
 * MIME type. CREATOR rebuilds instances through the Parcel constructor, and writeToParcel
 * delegates to SegmentList2, so the superclass handles both reading and writing the parcel.
 * describeContents reports no special objects.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableJsonRequest extends SegmentList2<QrCodePayload, QrCodeResult> {
    public static final Parcelable.Creator<ParcelableJsonRequest> CREATOR = new Parcelable.Creator() {
        @Override
        public ParcelableJsonRequest createFromParcel(Parcel parcel) {
            return new ParcelableJsonRequest(parcel);
        }

        @Override
        public ParcelableJsonRequest[] newArray(int size) {
            return new ParcelableJsonRequest[size];
        }
    };

    public ParcelableJsonRequest(QrCodePayload payload) {
        super(DocumentRequest.Type.QR_CODE_MULTI_PAGE, ContentTypes.APPLICATION_JSON.mimeType, payload);
    }

    public ParcelableJsonRequest(Parcel parcel) {
        super(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
    }
}
