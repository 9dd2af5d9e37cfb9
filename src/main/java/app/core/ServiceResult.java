package app.core;

/**
 * Ergebnis eines Dienstaufrufs; {@link Status} sagt, wie er ausging.
 */
public class ServiceResult {

    public enum Status {
        SUCCESS,
        FAILURE
    }
}
