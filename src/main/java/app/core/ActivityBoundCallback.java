/*
 * Binds PermissionCallback2 to Activity hosts, passing the permission, callback id and tag
 * straight to the superclass.
 */
package app.core;

import android.app.Activity;

public class ActivityBoundCallback extends PermissionCallback2<Activity> {
    public ActivityBoundCallback(String permission, int callback, Tag tag) {
        super(permission, callback, tag);
    }
}
