package app.core;

/**
 * Which kinds of documents the capture screen takes in besides camera pictures.
 */
public enum ViewMode {
    NONE,
    PDF_AND_IMAGES
}
