package app.core;

import java.util.List;

/**
 * The outcome of a cloud connector call: whether it succeeded and the connector's error messages.
 */
public class Attachment {
    public final boolean success;
    public final ErrorInfo errorInfo;

    public Attachment(boolean success, ErrorInfo errorInfo) {
        this.success = success;
        this.errorInfo = errorInfo;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isSuccessful() {
        return isSuccess();
    }

    public boolean isLinked() {
        return isSuccess();
    }

    public boolean hasError() {
        return !isSuccess();
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public ErrorInfo getResult() {
        return getErrorInfo();
    }

    /**
     * The connector's error texts, one per error, and all of them as one line.
     */
    public static class ErrorInfo {
        public final List<String> messages;
        public final String message;

        public ErrorInfo(List<String> messages) {
            this.messages = messages;
            this.message = messages == null ? "" : String.join(" ", messages);
        }
    }
}
