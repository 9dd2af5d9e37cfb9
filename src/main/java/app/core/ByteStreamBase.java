package app.core;

import java.io.IOException;
import java.io.InputStream;

/**
 * A JPEG segment read from a stream: the given number of bytes after the length.
 */
public class ByteStreamBase extends AppSegment {
    public ByteStreamBase(int marker, int length, InputStream is) throws IOException {
        super(marker, ImageDataUtils.readFully("Segment data", is, length, "Invalid segment: insufficient data"));
    }
}
