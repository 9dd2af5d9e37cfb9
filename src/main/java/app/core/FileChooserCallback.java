package app.core;

/**
 * Listener of the file chooser's list of apps; the host it stands for is the chooser screen.
 */
public interface FileChooserCallback {
}
