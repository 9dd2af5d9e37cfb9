package app.core;

/**
 * EXIF directory groups: the GPS directory and the image directories the source tags live in.
 */
public class AccountGroup extends ExifDirectory {
    public static final AccountGroup EXIF_DIRECTORY_GPS = new AccountGroup(-3, "Gps", false);
    public static final AccountGroup SOURCE_GROUP = new AccountGroup(0, "Root", true);
    public static final AccountGroup DATA_GROUP = SOURCE_GROUP;
    public static final AccountGroup GENERAL = SOURCE_GROUP;

    public AccountGroup(int directoryType, String name, boolean isImageDirectory) {
        super(directoryType, name, isImageDirectory);
    }
}
