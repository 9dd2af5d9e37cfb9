package app.core;

/**
 * A store whose observers are told about each write.
 */
public interface ObserverSource {
}
