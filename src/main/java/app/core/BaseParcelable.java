package app.core;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chart entry: its x and y value, and the value, size and line width the entry kinds read.
 */
public class BaseParcelable implements Parcelable {

    public float x;
    public float y;
    public float value;
    public float size;
    public float lineWidth;
    public Drawable icon;

    public BaseParcelable() {
    }

    public BaseParcelable(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getSize() {
        return size;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(x);
        dest.writeFloat(y);
    }
}
