/*
 * Declares a final type whose constructor takes five int values.
 */
package app.core;

public final class Bounds {
    public Bounds(int x, int y, int w, int h, int s) {
    }
}
