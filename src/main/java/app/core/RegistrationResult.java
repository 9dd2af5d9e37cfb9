package app.core;

/**
 * The HTTP status the registration server answered with.
 */
public class RegistrationResult {
    public int responseCode;
}
