/*
 * Immutable result of a request: a status code and a header list, plus an optional body stream and
 * its length. The two-argument constructor marks a missing body with length -1 and a null stream.
 */
package app.core;

import java.io.InputStream;
import java.util.List;

public final class SegmentResponse {
    public final int statusCode;
    public final int contentLength;
    public final List<Header> segments;
    public final InputStream body;

    public SegmentResponse(int statusCode, List<Header> segments) {
        this.statusCode = statusCode;
        this.segments = segments;
        this.contentLength = -1;
        this.body = null;
    }

    public SegmentResponse(int statusCode, List<Header> segments, int contentLength, InputStream body) {
        this.statusCode = statusCode;
        this.segments = segments;
        this.contentLength = contentLength;
        this.body = body;
    }
}
