package app.core;

/**
 * Owner of a {@link FileNameFilter}.
 */
public interface FileManager {
}
