package app.core;

/**
 * Segmentbasis von ValueListField.
 */
public abstract class AbstractField extends Segment {
}
