/*
 * Parcelable token that adds a required title and a list of child tokens to ParcelableToken.
 * writeToParcel writes the base fields, then the title, then the children as a typed list. The
 * parcel constructor lets the base read its part and then reads the title and children in that
 * same order, so the two methods must change together.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ItemGroup extends ParcelableToken {
    public static final Parcelable.Creator<ItemGroup> CREATOR = new Parcelable.Creator() {
        @Override
        public ItemGroup createFromParcel(Parcel parcel) {
            return new ItemGroup(parcel, null);
        }

        @Override
        public ItemGroup[] newArray(int size) {
            return new ItemGroup[size];
        }
    };
    public final List<ParcelableToken> children;
    public final String title;

    @Override
    public int describeContents() {
        return 0;
    }

    public ItemGroup(String title, String value, String key, BoundsRect bounds, List<ParcelableToken> children) {
        super(value, key, bounds);
        // throw null raises a NullPointerException, so a null title or a null children list stops
        // construction. The children list is kept as the same object that was passed in.
        if (title == null) {
            throw null;
        }
        this.title = title;
        if (children != null) {
            this.children = children;
            return;
        }
        throw null;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.key);
        parcel.writeString(this.value);
        parcel.writeParcelable(this.payload, flags);
        parcel.writeInt(this.flagSet ? 1 : 0);
        parcel.writeString(this.title);
        parcel.writeTypedList(this.children);
    }

    public ItemGroup(Parcel parcel, ParcelMarker marker) {
        super(parcel);
        this.title = parcel.readString();
        ArrayList arrayList = new ArrayList();
        // Children are read into a new ArrayList, with ParcelableToken.CREATOR building each
        // entry.
        parcel.readTypedList(arrayList, ParcelableToken.CREATOR);
        this.children = arrayList;
    }
}
