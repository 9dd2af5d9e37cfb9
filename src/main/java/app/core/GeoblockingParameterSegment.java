package app.core;

/**
 * Parametersegment der Verwaltung der Geoblocking-Freilaender; die Transaktion fragt nur, ob die Bank es meldet.
 */
public abstract class GeoblockingParameterSegment extends Segment {
}
