package app.core;

/**
 * Basis der Parametersegment-Versionen des Bauspar-Detaildaten-Auftrags; die Transaktion waehlt
 * ihre Anfrage nach der Version, wie gelesen wird, bestimmt die Version.
 */
public abstract class BaseTerminatorSegment extends Segment {
}
