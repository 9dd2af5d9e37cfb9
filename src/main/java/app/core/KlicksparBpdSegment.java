package app.core;

/**
 * Parametersegment des Klickspar-Empfaengerkontenbestands; die Transaktion fragt nur, ob die Bank es meldet.
 */
public abstract class KlicksparBpdSegment extends Segment {
}
