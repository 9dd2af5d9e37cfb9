package app.core;

/**
 * Kontoinformationen-Rueckmeldung (HIKIF), wie sie der Geschaeftsvorfall sammelt.
 */
public abstract class KontoinformationSegment extends AccountDetailsSegment {
}
