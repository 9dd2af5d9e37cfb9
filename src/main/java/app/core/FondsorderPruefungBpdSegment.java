package app.core;

/**
 * Basis der Parametersegmente zur Pruefung von Fondsauftraegen.
 */
public abstract class FondsorderPruefungBpdSegment extends Segment {
}
