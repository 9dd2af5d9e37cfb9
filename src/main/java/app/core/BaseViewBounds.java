package app.core;

import android.view.View;

/**
 * Places a view at the given bounds without a layout pass.
 */
public class BaseViewBounds {

    public void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
