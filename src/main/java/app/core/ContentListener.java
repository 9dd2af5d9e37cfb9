package app.core;

/**
 * Receives the content service's data; the application holds one while content is fetched.
 */
public interface ContentListener {
}
