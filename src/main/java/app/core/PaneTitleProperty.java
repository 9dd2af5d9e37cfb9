/*
 * View property for a view's accessibility pane title. Change detection compares text content, not
 * object identity.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;

public final class PaneTitleProperty extends ViewAnimations.ViewProperty {
    public PaneTitleProperty(int tagKey, Class type, int contentChangeType, int minApi) {
        super(tagKey, type, contentChangeType, minApi);
    }

    @Override
    public void setValue(View view, Object value) {
        view.setAccessibilityPaneTitle((CharSequence) value);
    }

    @Override
    public boolean valuesDiffer(Object oldValue, Object newValue) {
        // TextUtils.equals treats two nulls as equal, so setting null over a null title reports no
        // change.
        return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
    }

    @Override
    public Object getValue(View view) {
        return view.getAccessibilityPaneTitle();
    }
}
