package app.core;

/**
 * Hears the technical id of the cloud account once it has been fetched; null when none came.
 */
public interface TechIdCallback {
    void read(String techID);
}
