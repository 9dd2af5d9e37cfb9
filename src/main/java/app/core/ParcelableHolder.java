/*
 * Contract for an object that stores one Parcelable and hands it back.
 */
package app.core;

import android.os.Parcelable;

public interface ParcelableHolder {
    
    void setParcelable(Parcelable parcelable);
    
    Parcelable getParcelable();
    
}
