package app.core;

/**
 * The image data blocks (strips or tiles) a directory points to.
 */
public class DataBlockSpec {
    public final OrderedEntry[] blocks;

    public DataBlockSpec(OrderedEntry[] blocks) {
        this.blocks = blocks;
    }

    public OrderedEntry[] records() {
        return blocks;
    }
}
