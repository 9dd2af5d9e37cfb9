package app.core;

/**
 * Basis der Rueckmeldesegmente Kontoinformationen (HIKIF) aller Versionen; {@link #number} nennt die
 * Version.
 */
public abstract class AccountDetailsSegment extends Segment {
}
