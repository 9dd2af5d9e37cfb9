/*
 * Immutable indexed rectangle whose left, top, width and height are doubles. It can be built from
 * a JSON object or passed between Android components as a Parcel. The parcel layout is one int
 * followed by four doubles, and createFromParcel reads them in the same order that writeToParcel
 * writes them.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.nativebridge.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class BoundsRect implements Parcelable {
    public static final Creator<BoundsRect> CREATOR = new Creator<BoundsRect>() {
        @Override
        public BoundsRect createFromParcel(Parcel in) {
            // Reads must follow writeToParcel's order exactly; reordering either side would put
            // values into the wrong fields.
            final int index = in.readInt();
            final double left = in.readDouble();
            final double top = in.readDouble();
            final double width = in.readDouble();
            final double height = in.readDouble();
            return new BoundsRect(index, left, top, width, height);
        }

        @Override
        public BoundsRect[] newArray(int size) {
            return new BoundsRect[size];
        }
    };

    public final int index;

    public final double left;

    public final double top;

    public final double width;

    public final double height;

    public BoundsRect(int index, double left, double top, double width, double height) {
        this.index = index;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so this returns 0.
        return 0;
    }

    public static BoundsRect fromJson(JSONObject json) throws JSONException {
        // Only the index key is decoded at runtime. getInt and getDouble throw JSONException if a
        // key is missing or not numeric.
        final int index = json.getInt(StringDecoder.decode(422));
        final double left = json.getDouble("left");
        final double top = json.getDouble("top");
        final double width = json.getDouble("width");
        final double height = json.getDouble("height");
        return new BoundsRect(index, left, top, width, height);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.index);
        dest.writeDouble(this.left);
        dest.writeDouble(this.top);
        dest.writeDouble(this.width);
        dest.writeDouble(this.height);
    }
}
