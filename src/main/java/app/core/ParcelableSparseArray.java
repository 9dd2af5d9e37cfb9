/*
 * Lets a SparseArray of Parcelable values travel through a Parcel. writeToParcel writes the count,
 * then all keys as an int array, then the values as a Parcelable array in the same index order.
 * The Parcel constructor reads them back in that order and reinserts each key and value pair.
 * CREATOR passes a class loader through when the platform supplies one.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public class ParcelableSparseArray extends SparseArray<Parcelable> implements Parcelable {
    public static final Creator<ParcelableSparseArray> CREATOR = new ClassLoaderCreator<ParcelableSparseArray>() {
        @Override
        public ParcelableSparseArray createFromParcel(Parcel f, ClassLoader loader) {
            return new ParcelableSparseArray(f, loader);
        }

        @Override
        public ParcelableSparseArray[] newArray(int size) {
            return new ParcelableSparseArray[size];
        }

        @Override
        public ParcelableSparseArray createFromParcel(Parcel f) {
            return new ParcelableSparseArray(f, null);
        }
    };

    public ParcelableSparseArray() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int size = size();
        int[] keys = new int[size];
        Parcelable[] values = new Parcelable[size];
        for (int i = 0; i < size; i++) {
            keys[i] = keyAt(i);
            values[i] = valueAt(i);
        }
        dest.writeInt(size);
        dest.writeIntArray(keys);
        dest.writeParcelableArray(values, flags);
    }

    /**
     * Reads must match writeToParcel's order exactly. The keys array is sized from the stored
     * count so that readIntArray can fill it.
     */
    public ParcelableSparseArray(Parcel f, ClassLoader clsLoader) {
        int size = f.readInt();
        int[] keys = new int[size];
        f.readIntArray(keys);
        Parcelable[] values = f.readParcelableArray(clsLoader);
        for (int i = 0; i < size; i++) {
            put(keys[i], values[i]);
        }
    }
}
