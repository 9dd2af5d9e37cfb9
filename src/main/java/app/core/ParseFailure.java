package app.core;

/**
 * Ein SEPA-Dokument laesst sich nicht lesen.
 */
public class ParseFailure extends Exception {

    public ParseFailure(String message) {
        super(message);
    }
}
