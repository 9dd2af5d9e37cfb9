/*
 * Stores cache entries on disk, one file per key, written and read with Data streams in one fixed
 * field order. get and put are synchronized on the instance, so they never overlap. put creates
 * the folder first through initialize.
 */
package app.core;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/**
 * A {@link CacheStore} keeping each entry in its own file under a folder, named by its key's hash.
 */
public class DiskRequestCache implements CacheStore {

    public final File rootDirectory;

    public DiskRequestCache(File rootDirectory) {
        this.rootDirectory = rootDirectory;
    }

    @Override
    public synchronized void initialize() {
        // A folder that cannot be made is only logged. A later put then fails in its IOException
        // catch.
        if (!rootDirectory.exists() && !rootDirectory.mkdirs()) {
            android.util.Log.e("DiskRequestCache", "Unable to create cache dir " + rootDirectory.getAbsolutePath());
        }
    }

    public File fileFor(String key) {
        // The name is the key's hash in hex, a dash and the key length: key "ab" hashes to 3105,
        // which gives "c21-2". Two keys can share a file, hence the key check in get.
        return new File(rootDirectory, Integer.toHexString(key.hashCode()) + "-" + key.length());
    }

    @Override
    public synchronized Entry get(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            // A file that holds another key with the same file name counts as a miss.
            if (!key.equals(in.readUTF())) {
                return null;
            }
            Entry entry = new Entry();
            entry.etag = in.readBoolean() ? in.readUTF() : null;
            entry.serverDate = in.readLong();
            entry.lastModified = in.readLong();
            entry.ttl = in.readLong();
            entry.softTtl = in.readLong();
            int headers = in.readInt();
            // The headers are read into a case-insensitive map, so lookups ignore the case of
            // header names.
            entry.responseHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (int i = 0; i < headers; i++) {
                entry.responseHeaders.put(in.readUTF(), in.readUTF());
            }
            entry.data = new byte[in.readInt()];
            in.readFully(entry.data);
            return entry;
        } catch (IOException e) {
            // An unreadable or truncated file is deleted and treated as a miss.
            file.delete();
            return null;
        }
    }

    @Override
    public synchronized void put(String key, Entry entry) {
        initialize();
        File file = fileFor(key);
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
            out.writeUTF(key);
            out.writeBoolean(entry.etag != null);
            if (entry.etag != null) {
                out.writeUTF(entry.etag);
            }
            out.writeLong(entry.serverDate);
            out.writeLong(entry.lastModified);
            out.writeLong(entry.ttl);
            out.writeLong(entry.softTtl);
            Map<String, String> headers = entry.responseHeaders;
            // Null headers are written as a count of zero, and null data further down as zero
            // bytes, so get gives back empty ones instead of null.
            out.writeInt(headers != null ? headers.size() : 0);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    out.writeUTF(header.getKey());
                    out.writeUTF(header.getValue());
                }
            }
            byte[] data = entry.data != null ? entry.data : new byte[0];
            out.writeInt(data.length);
            out.write(data);
        } catch (IOException e) {
            // A failed write deletes the partly written file. writeUTF also fails this way on a
            // string longer than 65535 encoded bytes.
            file.delete();
        }
    }
}
