package app.core;

import android.text.TextUtils;
import android.view.View;

/**
 * Exposes a view's accessibility pane title as a property; values compare by text, so equal
 * strings count as unchanged.
 */
public final class PaneTitleProperty extends ViewAnimations.ViewProperty {
    public PaneTitleProperty(int i, Class cls, int i2, int i3) {
        super(i, cls, i2, i3);
    }

    @Override
    public void setValue(View view, Object charSequence) {
        view.setAccessibilityPaneTitle((CharSequence) charSequence);
    }

    @Override
    public boolean valuesDiffer(Object charSequence, Object charSequence2) {
        // TextUtils.equals treats two nulls as equal.
        return !TextUtils.equals((CharSequence) charSequence, (CharSequence) charSequence2);
    }

    @Override
    public Object getValue(View view) {
        return view.getAccessibilityPaneTitle();
    }
}
