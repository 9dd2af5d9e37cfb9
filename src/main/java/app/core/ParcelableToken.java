/*
 * Holds a key, a text value, a BoundsRect payload and a flag, and writes them to and restores them
 * from an Android Parcel in a fixed order. The main constructor rejects a null key and starts
 * flagSet as false; the Parcel constructor applies no null check. The getters are synchronized on
 * the instance.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableToken implements Parcelable {
    public final String key;
    public String value;
    public BoundsRect payload;
    public boolean flagSet;
    
    public ParcelableToken(final String value, final String key, final BoundsRect payload) {
        AuthUtils.checkNotNull(value);
        this.value = value;
        // value is assigned before key is checked, so a null key throws NullPointerException from
        // an object that no caller receives.
        if (key != null) {
            this.key = key;
            this.payload = payload;
            this.flagSet = false;
            return;
        }
        throw new NullPointerException();
    }
    
    public synchronized BoundsRect getPayload() {
        return this.payload;
    }
    
    public synchronized String getKey() {
        return this.key;
    }
    
    public synchronized String getValue() {
        return this.value;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // The write order key, value, payload, flag must match the read order in the Parcel
        // constructor. The flag travels as the int 1 or 0.
        parcel.writeString(this.key);
        parcel.writeString(this.value);
        parcel.writeParcelable(this.payload, flags);
        parcel.writeInt(this.flagSet ? 1 : 0);
    }
    
    public ParcelableToken(final Parcel parcel) {
        this.key = parcel.readString();
        this.value = parcel.readString();
        // BoundsRect's class loader is passed so the nested Parcelable can be recreated.
        this.payload = (BoundsRect)parcel.readParcelable(BoundsRect.class.getClassLoader());
        this.flagSet = (parcel.readInt() != 0);
    }
    
    public static final Creator<ParcelableToken> CREATOR = new Creator<ParcelableToken>() {
        @Override
        public ParcelableToken createFromParcel(final Parcel parcel) {
            return new ParcelableToken(parcel);
        }
        
        @Override
        public ParcelableToken[] newArray(final int size) {
            return new ParcelableToken[size];
        }
    };
}
