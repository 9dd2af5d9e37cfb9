/*
 * Holds a single integer resource id constant, set in the static initializer.
 */
package app.core;

public final class ResourceIds3 {
    public static final int gv_camera;

    static {
        gv_camera = 2131623942;
    }
}
