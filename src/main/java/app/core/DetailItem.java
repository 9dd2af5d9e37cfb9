/*
 * Carries the four values of one page and flattens them into a Parcel. This lets them travel in a
 * Bundle, such as fragment arguments, and be rebuilt through CREATOR.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One page of a paged introduction: its text and image, whether its background is left
 * transparent and whether its image is shown rotated in landscape. 0 stands for no text or image.
 */
public class DetailItem implements Parcelable {

    public final int textRes;
    public final int imageRes;
    public final boolean transparentBackground;
    public final boolean rotateInLandscape;

    /**
     * The shorter constructors default each missing flag to false.
     */
    public DetailItem(int textRes, int imageRes) {
        this(textRes, imageRes, false);
    }

    public DetailItem(int textRes, int imageRes, boolean transparentBackground) {
        this(textRes, imageRes, transparentBackground, false);
    }

    public DetailItem(int textRes, int imageRes, boolean transparentBackground, boolean rotateInLandscape) {
        this.textRes = textRes;
        this.imageRes = imageRes;
        this.transparentBackground = transparentBackground;
        this.rotateInLandscape = rotateInLandscape;
    }

    public DetailItem(Parcel in) {
        // Reads the four ints in the order writeToParcel writes them, and any value other than 0
        // reads as true. Changing the order on one side without the other mixes up the fields.
        this(in.readInt(), in.readInt(), in.readInt() != 0, in.readInt() != 0);
    }

    @Override
    public int describeContents() {
        // 0, since the page carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(textRes);
        dest.writeInt(imageRes);
        // Each boolean travels as a 1 or 0 int.
        dest.writeInt(transparentBackground ? 1 : 0);
        dest.writeInt(rotateInLandscape ? 1 : 0);
    }

    public static final Parcelable.Creator<DetailItem> CREATOR = new Parcelable.Creator<DetailItem>() {
        @Override
        public DetailItem createFromParcel(Parcel in) {
            return new DetailItem(in);
        }

        @Override
        public DetailItem[] newArray(int size) {
            return new DetailItem[size];
        }
    };
}
