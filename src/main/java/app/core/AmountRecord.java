package app.core;

/**
 * Die Zusatzgruppe der Kontoinformationen, wie sie Version 4 liest.
 */
public class AmountRecord extends SupplementRecord {
}
