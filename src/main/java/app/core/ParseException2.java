package app.core;

/**
 * Fehler beim Lesen oder Schreiben eines Segments.
 */
public class ParseException2 extends InvalidDataException {
    public ParseException2(String error) {
        super(error);
    }
}
