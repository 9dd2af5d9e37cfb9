package app.core;

/**
 * Parametersegment der Komfortueberweisung; die Transaktion fragt nur, ob die Bank es meldet.
 */
public abstract class KomfortueberweisungParameter extends Segment {
}
