package app.core;

/**
 * Binds ResultCallback4 to ImageData results and Exception errors, and adds no members of its own.
 */
public class ImageResultCallback implements ResultCallback4<ImageData, Exception> {
}
