package app.core;

/**
 * A directory (IFD) kind of a TIFF/EXIF file: its type number as read from the file and whether
 * it holds image data.
 */
public class ExifDirectory {
    public static final AccountGroup ROOT_DIRECTORY = new AccountGroup(0, "Root", true);
    public static final AccountGroup DEFAULT_DIRECTORY = ROOT_DIRECTORY;
    public static final ExifDirectory DEFAULT = ROOT_DIRECTORY;
    public static final ExifDirectory GENERIC = ROOT_DIRECTORY;
    public static final ExifDirectory UNSPECIFIED = new ExifDirectory(-1, "Unknown", false);
    public static final ExifDirectory EXIF_DIRECTORY_EXIF_IFD = new ExifDirectory(-2, "Exif", false);
    public static final ExifDirectory EXIF_DIRECTORY_INTEROP_IFD = new ExifDirectory(-4, "Interoperability", false);

    public final int directoryType;
    public final String name;
    public final boolean isImageDirectory;

    public ExifDirectory(int directoryType, String name, boolean isImageDirectory) {
        this.directoryType = directoryType;
        this.name = name;
        this.isImageDirectory = isImageDirectory;
    }
}
