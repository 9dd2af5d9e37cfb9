package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.nativebridge.StringDecoder;

/**
 * A named field value with its rectangle and a dirty flag. It is Parcelable so it can be passed
 * between Android components.
 */
public class VisionBoxValue implements Parcelable {

    public static final Creator<VisionBoxValue> CREATOR = new Creator() {
        /**
         * Create a new instance of {@link VisionBoxValue}, instantiating it
         * from the given Parcel whose data had previously been written by
         * {@link Parcelable#writeToParcel Parcelable.writeToParcel()}.
         *
         * @param source The Parcel to read the object's data from.
         * @return Returns a new instance of {@link VisionBoxValue}.
         */
        @Override
        public VisionBoxValue createFromParcel(
                final Parcel source) {
            return new VisionBoxValue(source);
        }

        /**
         * Create a new array of {@link VisionBoxValue}.
         *
         * @param size Size of the array.
         * @return Returns an array of {@link VisionBoxValue}, with every entry
         * initialized to null.
         */
        @Override
        public VisionBoxValue[] newArray(final int size) {
            return new VisionBoxValue[size];
        }
    };
    public final String name;
    public String value;
    /**
     * Always false after the value constructor; carried through the parcel as an int.
     */
    public boolean dirty;
    public ParcelableRect visionBox;

    /**
     * Creates a new instance of {@link VisionBoxValue}.
     *
     * @param inValue               is the value.
     * @param inName                is the name.
     * @param inGiniRedrawnVisionBox is the rectangle of the
     *                              gini vision box.
     */
    public VisionBoxValue(final String inValue, final String inName, final ParcelableRect inGiniRedrawnVisionBox) {
        super();

        value = inValue;
        name = inName;
        visionBox = inGiniRedrawnVisionBox;
        dirty = false;
    }

    /**
     * @return vision box.
     */
    public synchronized ParcelableRect getVisionBox() {
        return visionBox;
    }

    /**
     * @return the value of the field.
     */
    public synchronized String getValue() {
        return value;
    }

    /**
     * Return a bitmask indicating the set of special object types
     * marshalled by the Parcelable.
     *
     * @return a bitmask indicating the set of special object types
     * marshalled by the Parcelable.
     */
    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * @return the dirty flag of the value.
     */
    public synchronized boolean isDirty() {
        return dirty;
    }

    /**
     * Get a human readable representation of the entry.
     *
     * @return a human readable representation of the entry.
     */
    @Override
    public String toString() {
        final StringBuilder sb = StringHelper.newBuilder(StringDecoder.___66(722));
        StringHelper.appendWithChar(sb, name, '\'', ", mValue='");
        StringHelper.appendWithChar(sb, value, '\'', ", mGiniVisionBox=");
        sb.append(visionBox);
        sb.append(", mIsDirty=").append(dirty);
        sb.append('}');

        return sb.toString();
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order must match the Parcel constructor: name, value, rectangle, then dirty.
        dest.writeString(name);
        dest.writeString(getValue());
        dest.writeParcelable(getVisionBox(), flags);
        // The flag is stored as 1 or 0, and any non-zero value reads back as true.
        dest.writeInt(isDirty() ? 1 : 0);
    }

    /**
     * Reads fields in the order writeToParcel wrote them. The rectangle needs its own class loader
     * to be recreated.
     */
    public VisionBoxValue(final Parcel source) {
        super();

        name = source.readString();
        value = source.readString();
        visionBox = source.readParcelable(ParcelableRect.class.getClassLoader());
        dirty = source.readInt() != 0;
    }
}
