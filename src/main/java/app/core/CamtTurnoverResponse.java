package app.core;

/**
 * Kontoumsaetze rueckmelden/Zeitraum im camt-Format (HICAZ), Version 1.
 */
public class CamtTurnoverResponse extends CamtTransactionsSegment {

    public CamtTurnoverResponse() {
        type = "HICAZ";
        number = 1;
    }
}
