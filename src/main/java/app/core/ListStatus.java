package app.core;

/**
 * The result of a billing call: a response code (0 is OK) and a debug message.
 */
public class ListStatus {
    public final int responseCode;
    public final int code;
    public final String debugMessage;

    public ListStatus(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.code = responseCode;
        this.debugMessage = debugMessage;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public int responseCode;
        public String debugMessage = "";

        public ListStatus build() {
            return new ListStatus(responseCode, debugMessage);
        }
    }
}
