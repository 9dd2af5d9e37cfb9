package app.core;

/**
 * Das XML laesst sich nicht lesen.
 */
public class XmlReadException extends Exception {

    public XmlReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
