/*
 * Extends a parcelable vision box value with an id and a list of candidate values. writeToParcel
 * writes the parent's fields, then id, then the candidate list. The private Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.nativebridge.StringDecoder;

public class CandidateSelectionRecord extends VisionBoxValue {

    public static final Parcelable.Creator<CandidateSelectionRecord> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new CandidateSelectionRecord(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new CandidateSelectionRecord[size];
        }
    };
    public final String id;
    /**
     * After unparceling, this is always a fresh ArrayList filled from the parcel.
     */
    public final List<VisionBoxValue> candidates;

    public CandidateSelectionRecord(String id, String name, String text, ParcelableRect box, List<VisionBoxValue> candidates) {
        super(name, text, box);
        this.id = id;
        this.candidates = candidates;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringHelper.newBuilder(StringDecoder.___66(1953));
        StringHelper.appendWithChar(builder, this.id, '\'', ", mCandidates=");
        // The output ends with the parent's toString after the id and candidates.
        return builder.append(this.candidates).append("} ").append(super.toString()).toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.id);
        parcel.writeTypedList(this.candidates);
    }

    private CandidateSelectionRecord(Parcel parcel) {
        super(parcel);
        this.id = parcel.readString();
        this.candidates = new ArrayList();
        // Each candidate is rebuilt with VisionBoxValue.CREATOR, so entries come back as whatever
        // that creator produces.
        parcel.readTypedList(this.candidates, VisionBoxValue.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
