package app.core;

/**
 * Kontoinformationen Kredit/Darlehen, wie sie Version 6 der Kontoinformationen liest.
 */
public class ExtraRecord extends LoanInfoRecord {
}
