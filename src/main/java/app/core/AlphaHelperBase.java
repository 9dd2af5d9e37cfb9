package app.core;

import android.view.View;

/**
 * Sets the alpha a transition animates, and is told when such a transition starts and ends.
 */
public class AlphaHelperBase {

    public void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    public float getAlpha(View view) {
        return view.getAlpha();
    }

    public void onStart(View view) {
    }

    public void onEnd(View view) {
    }
}
