package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An entry of the file chooser's list: a section title, a separator or an app to pick files with.
 */
public class Block implements Parcelable {

    public enum ItemType {
        SECTION,
        SEPARATOR,
        APP
    }

    public final ItemType itemType;

    public Block(ItemType itemType) {
        this.itemType = itemType;
    }

    public Block(Parcel parcel) {
        this.itemType = (ItemType) parcel.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(itemType);
    }
}
