package app.core;

/**
 * Die Umsaetze einer Kontoumsatz-Rueckmeldung lassen sich nicht lesen.
 */
public class TurnoverException extends Exception {

    public TurnoverException(String message, Throwable cause) {
        super(message, cause);
    }
}
