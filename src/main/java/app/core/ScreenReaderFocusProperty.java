/*
 * Exposes a view's screen-reader-focusable flag as a view property, read and written directly on
 * the View.
 */
package app.core;

import android.view.View;

public final class ScreenReaderFocusProperty extends ViewAnimations.ViewProperty {

    public ScreenReaderFocusProperty(int name, Class type, int minApiVersion) {
        super(name, type, minApiVersion);
    }

    @Override
    public void setValue(View view, Object value) {
        view.setScreenReaderFocusable((Boolean) value);
    }

    @Override
    public boolean needsUpdate(Object oldValue, Object newValue) {
        // Values are cast to Boolean, and an update is needed only when booleansEqual reports them
        // different.
        return !booleansEqual((Boolean) oldValue, (Boolean) newValue);
    }

    @Override
    public Object getValue(View view) {
        return view.isScreenReaderFocusable();
    }
}
