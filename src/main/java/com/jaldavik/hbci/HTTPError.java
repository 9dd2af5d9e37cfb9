package com.jaldavik.hbci;

/**
 * A failed exchange with the bank's server, carrying the HTTP return code read so far (-1 before
 * one was read).
 */
public class HTTPError extends Exception {
    public final int returnCode;

    public HTTPError(int returnCode, String message, Throwable cause) {
        super(message, cause);
        this.returnCode = returnCode;
    }

    public int getReturnCode() {
        return returnCode;
    }
}
