package app.core;

import java.io.IOException;
import java.io.InputStream;

// A data source that can provide a stream or random-access reads
public abstract class StreamSource {
    public final String name;

    public StreamSource(String name) {
        this.name = name;
    }

    public abstract InputStream openStream() throws IOException;

    public abstract long length() throws IOException;

    /**
     * Length is an int, so one call reads at most Integer.MAX_VALUE bytes even though offsets are
     * long.
     */
    public abstract byte[] readRange(long offset, int length) throws IOException;
}
