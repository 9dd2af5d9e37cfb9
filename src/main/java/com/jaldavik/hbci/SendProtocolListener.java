package com.jaldavik.hbci;

/**
 * Receives each message sent to or received from the bank, and finish() when the dialog ends.
 */
public interface SendProtocolListener {
    void addProtocolEntry(SendProtocolEntry entry);

    void finish();
}
