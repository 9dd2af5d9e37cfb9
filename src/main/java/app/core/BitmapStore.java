/*
 * Keeps byte arrays in one process-wide enum instance, keyed by small Tokens that can be written
 * to a Parcel in place of the data. Each putArray draws a fresh id from the shared atomic counter,
 * hands token and array to store, and returns the token. store files the array and then calls
 * cleanup, which only logs both map sizes. Tokens compare and hash by id alone, and CREATOR reads
 * a parcelled token back in the order writeToParcel wrote it.
 */
package app.core;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds bitmaps and byte arrays too big for a Parcel, under tokens that go into the Parcel
 * instead.
 */
public enum BitmapStore {
    INSTANCE;

    public static final Logger2 LOG = LoggerFactory.getLogger(BitmapStore.class);

    public final Map<Token, Bitmap> bitmaps = new HashMap<>();
    public final Map<Token, byte[]> byteArrays = new HashMap<>();

    public Token putArray(byte[] array) {
        // getAndIncrement gives ids 0, 1, 2 and so on, never the same id twice even when threads
        // call at once.
        Token token = new Token(Token.counter.getAndIncrement());
        store(token, array);
        return token;
    }

    public Token putArray(byte[] array, String tag) {
        Token token = new Token(Token.counter.getAndIncrement(), tag);
        store(token, array);
        return token;
    }

    private void store(Token token, byte[] array) {
        // A null array still gets a token but no map entry, so looking that token up finds
        // nothing.
        if (array != null) {
            byteArrays.put(token, array);
        }
        LOG.debug("Store byte array for token {}", token);
        cleanup();
    }

    public void cleanup() {
        LOG.debug("Bitmaps: {}, byte arrays: {}", bitmaps.size(), byteArrays.size());
    }

    /**
     * The key of one stored object.
     */
    public static final class Token implements Parcelable {
        public static final AtomicInteger counter = new AtomicInteger();

        public final int id;
        public final String tag;

        public Token(int id) {
            this(id, null);
        }

        public Token(int id, String tag) {
            this.id = id;
            this.tag = tag;
        }

        @Override
        public boolean equals(Object o) {
            // The tag takes no part in equality: Token(5, "a") and Token(5, null) are the same map
            // key.
            return o instanceof Token && ((Token) o).id == id;
        }

        @Override
        public int hashCode() {
            return id;
        }

        @Override
        public String toString() {
            return tag == null ? "Token{" + id + "}" : "Token{" + id + ", " + tag + "}";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(id);
            parcel.writeString(tag);
        }

        public static final Creator<Token> CREATOR = new Creator<Token>() {
            @Override
            public Token createFromParcel(Parcel parcel) {
                // Reads the int and then the string, matching the order writeToParcel wrote them.
                return new Token(parcel.readInt(), parcel.readString());
            }

            @Override
            public Token[] newArray(int size) {
                return new Token[size];
            }
        };
    }
}
