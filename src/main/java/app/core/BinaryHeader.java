package app.core;

/**
 * The parameter group of the SEPA recipient accounts job; the segment skips its content.
 */
public class BinaryHeader extends ElementGroup {
}
