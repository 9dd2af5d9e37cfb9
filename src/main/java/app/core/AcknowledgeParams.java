package app.core;

/**
 * The purchase token to acknowledge.
 */
public class AcknowledgeParams {
    public AcknowledgeListener listener;
    public String token;
}
