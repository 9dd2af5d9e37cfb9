/*
 * Immutable holder pairing an index with a float width and height.
 */
package app.core;

public class Dimensions {

    public final int index;

    public final float width;

    public final float height;

    public Dimensions(int index, float width, float height) {
        this.index = index;
        this.width = width;
        this.height = height;
    }
}
