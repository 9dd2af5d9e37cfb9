package app.core;

/**
 * Parametersegment der Sammelueberweisung; die Transaktion fragt nur, ob die Bank es meldet, und
 * nach seiner Version.
 */
public abstract class CollectiveTransferBpd extends Segment {
}
