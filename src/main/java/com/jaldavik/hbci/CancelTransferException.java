package com.jaldavik.hbci;

/**
 * Thrown when the user aborts a transaction, e.g. by cancelling the TAN entry.
 */
public class CancelTransferException extends Exception {
    public CancelTransferException() {
    }

    public CancelTransferException(String message) {
        super(message);
    }
}
