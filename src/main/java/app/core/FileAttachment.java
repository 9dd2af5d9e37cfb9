package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;

/**
 * A document handed in as a file, by its URI and the intent that brought it.
 */
public class FileAttachment extends RequestItem {
    public final Uri source;

    public FileAttachment(ItemAttributes.Category type, ItemAttributes.Key source, ItemAttributes.Order importMethod, String mimeType, byte[] data, Intent intent, Uri uri, boolean reviewable) {
        super(type, source, importMethod, mimeType, data, intent, uri, reviewable);
        this.source = uri;
    }

    public FileAttachment(Parcel parcel) {
        super(parcel);
        this.source = uri;
    }
}
