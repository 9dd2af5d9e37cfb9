package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;

/**
 * A document read from a scanned code: its content bytes stand for the code.
 */
public abstract class AbstractBarcode extends RequestItem {

    public AbstractBarcode(ItemAttributes.Category type, ItemAttributes.Key source, ItemAttributes.Order importMethod, String mimeType, byte[] data, Intent intent, Uri uri, boolean reviewable) {
        super(type, source, importMethod, mimeType, data, intent, uri, reviewable);
    }

    public AbstractBarcode(Parcel parcel) {
        super(parcel);
    }
}
