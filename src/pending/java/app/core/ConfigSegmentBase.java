package app.core;

/**
 * Basis der Konfigurationssegmente.
 */
public abstract class ConfigSegmentBase extends Segment {
}
