package app.core;

import android.view.View;

/**
 * Places a view at the given bounds without a layout pass.
 */
public class BaseViewBounds extends ViewCompatImpl {

    public void setBounds(View view, int left, int top, int right, int bottom) {
        super.setBoundsOf(view, left, top, right, bottom);
    }

    @Override
    public void setBoundsOf(View view, int left, int top, int right, int bottom) {
        setBounds(view, left, top, right, bottom);
    }
}
