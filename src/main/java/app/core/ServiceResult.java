package app.core;

/**
 * Ergebnis eines Dienstaufrufs; {@link Status} beschreibt einen fehlgeschlagenen Aufruf mit der
 * Meldung des Dienstes.
 */
public class ServiceResult {

    public static class Status {
        public final String message;

        public Status(String message) {
            this.message = message;
        }
    }
}
