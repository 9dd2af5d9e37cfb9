package app.core;

/**
 * Kontoinformationen Kredit/Darlehen, wie sie Version 4 der Kontoinformationen liest.
 */
public class FooterRecord extends LoanInfoRecord {
}
