/*
 * Carries a view's super state plus a string-keyed map of Bundles through a Parcel. writeToParcel
 * writes the super state, the entry count, all keys, then all Bundles. The parcel constructor
 * reads them back in that same order and pairs keys[i] with values[i] to rebuild the map. CREATOR
 * routes both createFromParcel variants to that constructor.
 */
package app.core;

import androidx.customview.view.AbsSavedState;
import androidx.collection.SimpleArrayMap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state that keeps several independent, key-addressed Bundles next to the super state.
 */
public class ExtendableSavedState extends AbsSavedState {

  public ExtendableSavedState(Parcelable superState) {
    super(superState);
    this.states = new SimpleArrayMap<>();
  }

  /**
   * The reads must mirror writeToParcel exactly. super consumes the super state, then the count
   * sizes both arrays before they are filled. With size 2, for example, two keys and two Bundles
   * are read and put back as two map entries.
   */
  private ExtendableSavedState(Parcel in, ClassLoader classLoader) {
    super(in, classLoader);
    int size = in.readInt();
    String[] keys = new String[size];
    in.readStringArray(keys);
    Bundle[] values = new Bundle[size];
    in.readTypedArray(values, Bundle.CREATOR);
    this.states = new SimpleArrayMap<>(size);
    for (int i = 0 ; i < size ; i++) {
      this.states.put(keys[i], values[i]);
    }
  }

  public static final Creator<ExtendableSavedState>
    CREATOR = new ClassLoaderCreator<ExtendableSavedState>() {

      @Override
      public ExtendableSavedState createFromParcel(Parcel in, ClassLoader classLoader) {
        return new ExtendableSavedState(in, classLoader);
      }

      @Override
      public ExtendableSavedState createFromParcel(Parcel in) {
        // This path passes no class loader along, so null goes to the parcel constructor.
        return new ExtendableSavedState(in, null);
      }

      @Override
      public ExtendableSavedState[] newArray(int size) {
        return new ExtendableSavedState[size];
      }

    };

  /**
   * Key-Bundle pairs of the saved states.
   */
  public final SimpleArrayMap<String, Bundle> states;

  @Override
  public String toString() {
    return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(getSuperState(), flags);
    int size = this.states.size();
    dest.writeInt(size);
    String[] keys = new String[size];
    Bundle[] values = new Bundle[size];
    // keyAt(i) and valueAt(i) use the same index, so each key lands at the same array position as
    // its Bundle. That is what lets the reader pair them back up.
    for (int i = 0 ; i < size ; ++i) {
      keys[i] = this.states.keyAt(i);
      values[i] = this.states.valueAt(i);
    }
    dest.writeStringArray(keys);
    // Each Bundle is written with flags 0 rather than the flags passed to writeToParcel.
    dest.writeTypedArray(values, 0);
  }

}
