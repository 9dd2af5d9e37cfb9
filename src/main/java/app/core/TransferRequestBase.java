package app.core;

/**
 * Segmentbasis von TransferRequest.
 */
public abstract class TransferRequestBase extends RequestRecord {
}
