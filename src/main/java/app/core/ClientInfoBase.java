package app.core;

/**
 * Describes the client that sends a log request: its type and its Android details.
 */
public abstract class ClientInfoBase {

    public enum ClientType {
    }
}
