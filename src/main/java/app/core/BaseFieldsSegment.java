/*
 * Holds a flags string and an integer interval given by its start and end, with no logic.
 */
package app.core;

/**
 * Segmentbasis von FieldsSegment.
 */
public abstract class BaseFieldsSegment extends Segment {

    public String flags;

    public int intervalEnd;

    public int intervalStart;
}
