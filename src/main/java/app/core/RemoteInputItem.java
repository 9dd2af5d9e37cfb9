package app.core;

/**
 * The remote inputs as a notification action holds them.
 */
public class RemoteInputItem extends RemoteInput {
}
