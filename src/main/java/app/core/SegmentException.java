package app.core;

/**
 * Ein Segment laesst sich nicht schreiben oder lesen.
 */
public class SegmentException extends InvalidDataException {

    public SegmentException(String message) {
        super(message);
    }
}
