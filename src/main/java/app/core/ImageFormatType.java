package app.core;

/**
 * An image file format by name and default extension.
 */
public class ImageFormatType implements SetupListener {
    public final String name;
    public final String extension;

    public ImageFormatType(String name, String extension) {
        this.name = name;
        this.extension = extension;
    }

    @Override
    public String toString() {
        return name;
    }
}
