/*
 * File attachment of the PDF category with the PDF MIME type constant, built from an Intent's URI
 * or restored from a Parcel. fromIntent is the checked entry point, and the Parcel path goes
 * through CREATOR.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.nativebridge.StringDecoder;

public class PdfAttachment extends FileAttachment {

	public PdfAttachment(Intent intent, Uri uri, ItemAttributes.Key errorCallback, ItemAttributes.Order attachmentAddedListener) {
		super(ItemAttributes.Category.PDF, errorCallback, attachmentAddedListener, MimeType.APPLICATION_PDF.value, null, intent, uri, false);
	}

	/**
	 * Builds an attachment from the Intent's URI with the default error callback. It throws
	 * IllegalArgumentException when BankingUtils finds no URI.
	 */
	public static PdfAttachment fromIntent(Intent intent, ItemAttributes.Order attachmentAddedListener) {
		Uri data = BankingUtils.getIntentUri(intent);
		if (data == null) {
			throw new IllegalArgumentException(StringDecoder.decodeString(1863));
		}
		return new PdfAttachment(intent, data, ItemAttributes.Key.defaultCallback(), attachmentAddedListener);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	@Override
	public int describeContents() {
		// No file descriptors or other special objects are reported for the parcel.
		return 0;
	}

	/**
	 * Parcelable creator used by Android. It calls the private Parcel constructor, and the
	 * superclass reads the fields back in the order writeToParcel wrote them.
	 */
	public static final Parcelable.Creator<PdfAttachment> CREATOR = new Parcelable.Creator<PdfAttachment>() {

		@Override
		public PdfAttachment createFromParcel(Parcel source) {
			return new PdfAttachment(source);
		}

		@Override
		public PdfAttachment[] newArray(int size) {
			return new PdfAttachment[size];
		}
	};

	private PdfAttachment(Parcel source) {
		super(source);
	}
}
