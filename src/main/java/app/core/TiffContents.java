package app.core;

import java.nio.ByteOrder;
import java.util.List;

/**
 * The directories read from TIFF data, in the order they were found.
 */
public class TiffContents {
    public final ByteOrder byteOrder;
    public final List<ExifIfd> directories;

    public TiffContents(ByteOrder byteOrder, List<ExifIfd> directories) {
        this.byteOrder = byteOrder;
        this.directories = directories;
    }

    public ExifIfd findDirectory(int directoryType) {
        for (ExifIfd directory : directories) {
            if (directory.directoryType == directoryType) {
                return directory;
            }
        }
        return null;
    }
}
