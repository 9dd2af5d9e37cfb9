package app.core;

/**
 * Basis der Parametersegmente Kontoinformationen (HIKIFS); {@link #version} nennt die
 * Segmentversion.
 */
public abstract class KontoinformationenBpdSegment extends Segment {
}
