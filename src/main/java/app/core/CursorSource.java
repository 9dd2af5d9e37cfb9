package app.core;

/**
 * A store whose rows are read through cursors.
 */
public interface CursorSource {
}
