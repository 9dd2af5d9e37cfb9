package app.core;

/**
 * Parameterteil des Segments, das {@link ExtendedValueRecord} liest.
 */
public class ValueWriter {
}
