/*
 * Carries an indexed rectangle with double coordinates through a Parcel. writeToParcel and CREATOR
 * use the same field order: index, then left, top, width and height.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.nativebridge.StringDecoder;

public class ParcelableRect implements Parcelable {
	
	public static final Creator<ParcelableRect> CREATOR = new Creator() {
		public ParcelableRect createFromParcel(Parcel source) {
			// Reads must follow writeToParcel's order exactly, or the fields receive each other's
			// values.
			int index = source.readInt();
			double left = source.readDouble();
			double top = source.readDouble();
			double width = source.readDouble();
			double height = source.readDouble();
			return new ParcelableRect(index, left, top, width, height);
		}

		public ParcelableRect[] newArray(int size) {
			return new ParcelableRect[size];
		}
	};
	
	public final int index;
	public final double left;
	
	public final double height;
	public final double top;
	public final double width;
	
	public ParcelableRect(int index, double left, double top, double width,
			double height) {
		super();
		
		this.index = index;
		this.left = left;
		this.top = top;
		this.width = width;
		this.height = height;
	}

	@Override
	public int describeContents() {
		// 0 means the parcel holds no file descriptors.
		return 0;
	}

	public String toString() {
		// Starts from decoded entry 1613, appends each field with its label and ends with '}'.
		return StringHelper.newBuilder(StringDecoder.decode(1613)).append(index).append(", mLeft=").append(left).append(", mTop=").append(top)
				.append(", mWidth=").append(width).append(", mHeight=").append(height)
				.append('}').toString();
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(index);
		out.writeDouble(left);
		out.writeDouble(top);
		out.writeDouble(width);
		out.writeDouble(height);
	}
}
