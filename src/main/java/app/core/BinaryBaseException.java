package app.core;

/**
 * Fehler beim Lesen oder Schreiben binaerer Bilddaten (Tags und Wertetabellen).
 */
public class BinaryBaseException extends Exception {

    public BinaryBaseException(String message) {
        super(message);
    }

    public BinaryBaseException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param value der Wert, der sich nicht umsetzen liess; er steht in der Meldung
     */
    public BinaryBaseException(String message, Object value) {
        super(message + ": " + value);
    }
}
