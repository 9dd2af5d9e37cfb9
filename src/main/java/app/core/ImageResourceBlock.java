package app.core;

/**
 * One image resource block of a Photoshop APP13 segment: its type, name and data.
 */
public class ImageResourceBlock {
    public final int type;
    public final byte[] name;
    public final byte[] data;

    public ImageResourceBlock(int type, byte[] name, byte[] data) {
        this.type = type;
        this.name = name;
        this.data = data;
    }
}
