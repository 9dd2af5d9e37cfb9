/*
 * Immutable set of three view options, a ViewMode and two flags. It is built from a mutable
 * Builder or restored from a Parcel. writeToParcel and the Parcel constructor must use the same
 * order: mode as a serializable, then singleShot, then highlight, each flag as one byte.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableOptions implements Parcelable {

    public static class Builder {

        /**
         * A new Builder starts with mode NONE and both flags false.
         */
        public ViewMode mode = ViewMode.NONE;
        public boolean singleShot;
        public boolean highlight;

    }

    /**
     * builder() and newBuilder() both return a fresh Builder.
     */
    public static Builder builder() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final Parcelable.Creator<ParcelableOptions> CREATOR = new Parcelable.Creator<ParcelableOptions>() {

        @Override
        public ParcelableOptions createFromParcel(final Parcel source) {
            return new ParcelableOptions(source);
        }

        @Override
        public ParcelableOptions[] newArray(final int size) {
            return new ParcelableOptions[size];
        }

    };

    public final ViewMode mode;
    public final boolean singleShot;
    public final boolean highlight;

    /**
     * Copies the builder's current values, so changing the builder afterwards does not affect this
     * object.
     */
    public ParcelableOptions(final Builder aBuilder) {
        this.mode = aBuilder.mode;
        this.singleShot = aBuilder.singleShot;
        this.highlight = aBuilder.highlight;
    }

    public ParcelableOptions(final Parcel source) {
        this.mode = (ViewMode) source.readSerializable();
        // Any non-zero byte reads as true, and writeToParcel writes only 1 or 0.
        this.singleShot = (source.readByte() != 0);
        this.highlight = (source.readByte() != 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeSerializable(this.mode);
        dest.writeByte((byte) (this.singleShot ? 1 : 0));
        dest.writeByte((byte) (this.highlight ? 1 : 0));
    }

}
