package app.core;

/**
 * Posted when a screen comes back while the session is locked; the account data's subscriber
 * then opens the re-login screen.
 */
public class SessionEvent {
}
