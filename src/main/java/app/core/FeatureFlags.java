package app.core;

/**
 * Switches shared by all dialogs: defaultEnabled is on while the TAN process 2 is used (the
 * dialog is ended with HKEND), enabled tells whether the user's current TAN method is still
 * offered.
 */
public class FeatureFlags {
    public static boolean defaultEnabled;
    public static boolean enabled;
}
