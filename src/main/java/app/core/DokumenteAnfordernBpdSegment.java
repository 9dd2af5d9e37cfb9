package app.core;

/**
 * Basis der Parametersegment-Versionen des Dokumente-Anforderns; wie gelesen wird, bestimmt die
 * Version.
 */
public abstract class DokumenteAnfordernBpdSegment extends Segment {
}
