package app.core;

/**
 * Basis der Parametersegment-Versionen des Dauerauftrag-Aussetzens; wie gelesen wird, bestimmt
 * die Version.
 */
public abstract class BaseBinaryBlock extends Segment {
}
