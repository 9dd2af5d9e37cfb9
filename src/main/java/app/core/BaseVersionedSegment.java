package app.core;

/**
 * Basis der Parametersegment-Versionen, die nur ihre Nummer unterscheidet; wie gelesen wird,
 * bestimmt die Version.
 */
public abstract class BaseVersionedSegment extends Segment {
}
