/*
 * Describes a document to analyse and carries it between components as a Parcelable. The bytes are
 * held either directly or read lazily from the content URI by loadAll, which caches them in data.
 * The parcel constructor reads the fields in exactly the order writeToParcel writes them.
 * importMethod and mimeType are not parcelled; both constructors set them from orderId and
 * description.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * A document to be analysed: its kind, source and import method, its MIME type, and its bytes
 * either held or read on demand from the intent's URI.
 */
public abstract class RequestItem implements Parcelable {

    public final ItemAttributes.Category type;
    public final ItemAttributes.Key stringKeyValue;
    public final ItemAttributes.Order orderId;
    public final String description;
    public byte[] data;
    public final Intent intent;
    public final Uri uri;
    public final boolean allowsDirectExecution;
    public final ItemAttributes.Order importMethod;
    public final String mimeType;

    public RequestItem(ItemAttributes.Category type, ItemAttributes.Key stringKeyValue, ItemAttributes.Order orderId, String description, byte[] data, Intent intent, Uri uri, boolean allowsDirectExecution) {
        this.type = type;
        this.stringKeyValue = stringKeyValue;
        this.orderId = orderId;
        this.description = description;
        this.data = data;
        this.intent = intent;
        this.uri = uri;
        this.allowsDirectExecution = allowsDirectExecution;
        // importMethod and mimeType always hold the same values as orderId and description.
        this.importMethod = orderId;
        this.mimeType = description;
    }

    public RequestItem(Parcel parcel) {
        String typeName = parcel.readString();
        // A null name restores a null field. A name unknown to the enum makes valueOf throw
        // IllegalArgumentException.
        type = typeName != null ? ItemAttributes.Category.valueOf(typeName) : null;
        String key = parcel.readString();
        stringKeyValue = key != null ? new ItemAttributes.Key(key) : null;
        String orderName = parcel.readString();
        orderId = orderName != null ? ItemAttributes.Order.valueOf(orderName) : null;
        description = parcel.readString();
        // A null array written by writeByteArray comes back as null, so a URI-only document stays
        // lazy after unparcelling.
        data = parcel.createByteArray();
        intent = parcel.readParcelable(Intent.class.getClassLoader());
        uri = parcel.readParcelable(Uri.class.getClassLoader());
        allowsDirectExecution = parcel.readInt() != 0;
        // These aliases are rebuilt here because writeToParcel does not write them.
        importMethod = orderId;
        mimeType = description;
    }

    /**
     * Hands the document's bytes to the callback, reading them from the URI the first time.
     */
    public void loadAll(Context context, ResultCallback4<byte[], Exception> callback) {
        // Reads only when no bytes are held and a URI exists. If bytes were passed in or read
        // before, the URI is not opened again.
        if (data == null && uri != null) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                // The content resolver can return null instead of throwing, so that case is turned
                // into an IOException and reported like any read failure.
                if (in == null) {
                    throw new IOException("No stream for " + uri);
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                // Copies the stream in 8 KiB chunks until read returns -1 at the end of the
                // stream.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                // Caching the bytes means a later call or a parcel copy carries them without
                // reading the URI again.
                data = out.toByteArray();
            } catch (IOException | RuntimeException e) {
                // data stays null after a failure, so the next call tries the URI again.
                callback.onFailure(e);
                return;
            }
        }
        // This is reached with null data only when there was neither data nor a URI.
        if (data == null) {
            callback.onFailure(new IllegalStateException("Document has neither data nor a URI"));
            return;
        }
        callback.onSuccess(data);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Enums are written by name and the key by its value, with null kept as null, so the
        // parcel constructor can rebuild them.
        dest.writeString(type != null ? type.name() : null);
        dest.writeString(stringKeyValue != null ? stringKeyValue.value : null);
        dest.writeString(orderId != null ? orderId.name() : null);
        dest.writeString(description);
        dest.writeByteArray(data);
        dest.writeParcelable(intent, flags);
        dest.writeParcelable(uri, flags);
        // The boolean is written as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(allowsDirectExecution ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only objects of the exact same class are equal. The intent is not compared, and neither are
     * the aliases importMethod and mimeType.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RequestItem that = (RequestItem) o;
        // The bytes are compared by content. An item whose bytes are already loaded is therefore
        // not equal to an identical one that is still URI-only.
        return allowsDirectExecution == that.allowsDirectExecution
                && type == that.type
                && java.util.Objects.equals(stringKeyValue, that.stringKeyValue)
                && orderId == that.orderId
                && java.util.Objects.equals(description, that.description)
                && Arrays.equals(data, that.data)
                && java.util.Objects.equals(uri, that.uri);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, in the usual 31-multiplier chain, so equal
        // items get equal hashes.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (stringKeyValue != null ? stringKeyValue.hashCode() : 0);
        result = 31 * result + (orderId != null ? orderId.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(data);
        result = 31 * result + (uri != null ? uri.hashCode() : 0);
        result = 31 * result + (allowsDirectExecution ? 1 : 0);
        return result;
    }
}
