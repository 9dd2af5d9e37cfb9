package app.core;

import android.view.View;

/**
 * Sets a view's alpha and bounds for transitions; subclasses use what the platform level offers.
 */
public class ViewCompatImpl {

    public void setAlphaOf(View view, float alpha) {
        view.setAlpha(alpha);
    }

    public float getAlphaOf(View view) {
        return view.getAlpha();
    }

    public void setBoundsOf(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
