package app.core;

/**
 * A reply field of a notification action; actions built here carry none.
 */
public class RemoteInput {
}
