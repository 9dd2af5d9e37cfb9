/*
 * Resources subclass built with a null asset manager whose isCompatMode always returns false.
 */
package app.core;

import android.content.res.Resources;

public class AppResources extends Resources {

    protected AppResources() {
        super(null);
    }

    public static boolean isCompatMode() {
        return false;
    }
}
