/*
 * Immutable record: every field is public and final and is set once by the full constructor, so an
 * entry cannot change after it is built.
 */
package com.jaldavik.hbci;

/**
 * One message of the sending protocol: sent (true) or received, its masked text, and the
 * transaction it belongs to.
 */
public class SendProtocolEntry {
    public final boolean sent;
    public final String content;
    public final String url;
    public final int transactionId;
    public final String blz;
    public final int httpReturnCode;
    public final String transactionName;
    public final boolean hasFehlerRueckmeldungen;

    public SendProtocolEntry(boolean sent, String content, String url, int transactionId, String blz, String transactionName, boolean hasFehlerRueckmeldungen) {
        // Passes -1 as httpReturnCode when the caller has no HTTP status. No real status is
        // negative, so readers can test for it.
        this(sent, content, url, transactionId, blz, -1, transactionName, hasFehlerRueckmeldungen);
    }

    public SendProtocolEntry(boolean sent, String content, String url, int transactionId, String blz, int httpReturnCode, String transactionName, boolean hasFehlerRueckmeldungen) {
        this.sent = sent;
        this.content = content;
        this.url = url;
        this.transactionId = transactionId;
        this.blz = blz;
        // Every field, including httpReturnCode, is assigned exactly once here, which Java
        // requires of final fields.
        this.httpReturnCode = httpReturnCode;
        this.transactionName = transactionName;
        this.hasFehlerRueckmeldungen = hasFehlerRueckmeldungen;
    }
}
