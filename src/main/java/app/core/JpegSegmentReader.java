/*
 * Reads a JPEG stream marker by marker and passes each segment's raw marker, length and data bytes
 * to a Handler until the handler stops it or the image data begins. Both the start check and each
 * segment read fail with AppException on short or bad input, and try-with-resources closes the
 * stream on every exit.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

/**
 * Walks the segments of a JPEG file from its start-of-image marker to the start of the scan (or
 * the end-of-image marker) and hands each one to a handler.
 */
public class JpegSegmentReader {
    public static final int SOI_MARKER = 0xFFD8;
    public static final int SOS_MARKER = 0xFFDA;
    public static final int EOI_MARKER = 0xFFD9;

    public interface Handler {
        boolean onSegment(int marker, byte[] markerBytes, int segmentLength, byte[] segmentLengthBytes, byte[] segmentData)
                throws AppException, IOException;

        void onSegmentData(int marker, byte[] markerBytes, byte[] imageData);

        boolean isCompleted();
    }

    public void read(StreamSource source, Handler handler) throws AppException, IOException {
        try (InputStream is = source.openStream()) {
            // The file must open with the two SOI bytes; anything else throws before any handler
            // call.
            byte[] start = ImageDataUtils.readFully("SOI", is, 2, "Not a valid JPEG file: no start of image");
            if (toUInt16(start) != SOI_MARKER) {
                throw new AppException("Not a valid JPEG file: doesn't begin with 0xffd8");
            }
            while (true) {
                byte[] markerBytes = ImageDataUtils.readFully("marker", is, 2, "Missing JPEG marker");
                int marker = toUInt16(markerBytes);
                // At the start of the scan or the end of the image, a handler that reports
                // completion gets nothing; otherwise it receives everything left in the stream.
                if (marker == SOS_MARKER || marker == EOI_MARKER) {
                    if (handler.isCompleted()) {
                        return;
                    }
                    handler.onSegmentData(marker, markerBytes, ImageDataUtils.readAll(is));
                    return;
                }
                byte[] lengthBytes = ImageDataUtils.readFully("length", is, 2, "Missing JPEG segment length");
                int length = toUInt16(lengthBytes);
                // The length counts its own two bytes, so a length of 0x0010 reads 14 data bytes,
                // and values below 2 are rejected.
                if (length < 2) {
                    throw new AppException("Invalid JPEG segment length " + length);
                }
                byte[] data = ImageDataUtils.readFully("segment", is, length - 2, "Invalid JPEG segment data");
                // A handler returning false ends the walk before the next marker is read.
                if (!handler.onSegment(marker, markerBytes, length, lengthBytes, data)) {
                    return;
                }
            }
        }
    }

    private static int toUInt16(byte[] bytes) {
        // Big-endian: the bytes FF D8 give 0xFFD8.
        return ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
    }
}
