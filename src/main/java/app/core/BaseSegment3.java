package app.core;

/**
 * Basis der Abschluss- und Summensegmente.
 */
public abstract class BaseSegment3 extends Segment {
}
