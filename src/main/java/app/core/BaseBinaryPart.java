package app.core;

/**
 * Basis der Segmente mit binaeren Teilen.
 */
public abstract class BaseBinaryPart extends Segment {
}
