/*
 * Maps a ViewProperty onto a View's accessibility-heading flag: set and get call the View
 * accessors directly, and shouldUpdate reports a change only when booleanEquals finds the old and
 * new Booleans differ.
 */
package app.core;

import android.view.View;

public final class HeadingKeyCompat extends ViewSupport.ViewProperty {
    public HeadingKeyCompat(int tagKey, Class type, int frameworkMinimumSdk) {
        super(tagKey, type, frameworkMinimumSdk);
    }

    @Override
    public void frameworkSet(View view, Object value) {
        view.setAccessibilityHeading((Boolean) value);
    }

    @Override
    public Object frameworkGet(View view) {
        return view.isAccessibilityHeading();
    }

    @Override
    public boolean shouldUpdate(Object oldValue, Object newValue) {
        return !booleanEquals((Boolean) oldValue, (Boolean) newValue);
    }
}
