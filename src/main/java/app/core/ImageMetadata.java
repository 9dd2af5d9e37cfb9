package app.core;

/**
 * The metadata an image reader found in a file.
 */
public interface ImageMetadata extends ImageInfo {
}
