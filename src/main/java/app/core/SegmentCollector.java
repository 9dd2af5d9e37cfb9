/*
 * Handles segments from a JPEG segment reader and turns each accepted one into a typed segment
 * object in a list the caller supplies. The skipMarkers list decides whether a segment is
 * accepted, and the marker then picks the segment class. The end-of-image marker and the
 * stopOnSegment flag decide what value goes back to the reader. Image data and completion are not
 * tracked.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class SegmentCollector implements JpegSegmentReader.Handler {
    public final JpegMetadataParser filter;
    public final int[] skipMarkers;

    public final List segments;

    public final JpegMetadataParser sink;

    public final int[] binaryMarkers;

    public final boolean stopOnSegment;

    public SegmentCollector(JpegMetadataParser filter, int[] skipMarkers, List segments, JpegMetadataParser sink, int[] binaryMarkers, boolean stopOnSegment) {
        this.filter = filter;
        this.skipMarkers = skipMarkers;
        this.segments = segments;
        this.sink = sink;
        this.binaryMarkers = binaryMarkers;
        this.stopOnSegment = stopOnSegment;
    }

    @Override
    public boolean onSegment(int marker, byte[] markerBytes, int segmentLength, byte[] segmentLengthBytes, byte[] segmentData) throws AppException, IOException {

        // 0xFFD9 is the JPEG end-of-image marker; it returns false before any filtering.
        if (marker == 0xffd9) {
            return false;
        }

        // a missing marker list accepts every marker
        boolean accepted = true;
        // With a list present, only the markers listed in it are accepted; any other marker
        // returns true without being added.
        if (this.skipMarkers != null) {
            accepted = false;
            for (int skipMarker : this.skipMarkers) {
                if (skipMarker == marker) {
                    accepted = true;
                    break;
                }
            }
        }
        if (!accepted) {
            return true;
        }

        // The order of the checks matters. 0xFFED, 0xFFEE, 0xFFE2 and 0xFFE0 are taken before the
        // 0xFFE1 to 0xFFEF range check below. binaryMarkers, which binarySearch needs sorted in
        // ascending order, is checked before 0xFFDB. An accepted marker that matches no branch,
        // such as 0xFFC4 when it is not in binaryMarkers, is dropped.
        if (marker == 0xffed) {
            this.segments.add(new ImageSegment(marker, segmentData));
        } else if (marker == 0xffee) {
            this.segments.add(new ByteArrayStream(marker, segmentData));
        } else if (marker == 0xffe2) {
            this.segments.add(new App2Segment(marker, segmentData));
        } else if (marker == 0xffe0) {
            this.segments.add(new App0Segment(marker, segmentData));
        } else if (Arrays.binarySearch(this.binaryMarkers, marker) >= 0) {
            this.segments.add(new FrameSegment(marker, segmentData));
        } else if (marker == 0xffdb) {
            this.segments.add(new QuantTableSegment(marker, segmentData));
        } else if (marker >= 0xffe1 && marker <= 0xffef) {
            this.segments.add(new ByteDataException(marker, segmentData));
        } else if (marker == 0xfffe) {
            this.segments.add(new CommentSegment(marker, segmentData));
        }

        // Every accepted segment, whether added or dropped, returns the inverse of stopOnSegment.
        return !this.stopOnSegment;
    }

    @Override
    public void onSegmentData(int marker, byte[] markerBytes, byte[] imageData) {

    }

    @Override
    public boolean isCompleted() {
        return false;
    }
}
