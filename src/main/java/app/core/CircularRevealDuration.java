/*
 * Computes a per-view start delay for a transition that grows with the view's distance from an
 * epicenter. The epicenter is the transition's epicenter rect when set, otherwise the screen
 * centre of the scene root. The distance is divided by the root's diagonal, giving p between 0 and
 * about 1. The delay is then the duration divided by speedFactor and scaled by p.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;

public class CircularRevealDuration extends AttributeReader {
    public float speedFactor = 3.0f; // divisor applied to the scaled delay

    @Override
    public long computeDelay(ViewGroup sceneRoot, Transition transition, TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null && endValues == null) {
            return 0;
        }
        TransitionValues values = endValues;
        int durationScale = 1;

        // With no end values, or when lookupInt reads View.VISIBLE from the start values, the
        // start values are used and the scale becomes -1, making the delay negative.
        if (endValues == null || lookupInt(startValues) == View.VISIBLE) {
            values = startValues;
            durationScale = -1;
        }

        int centerX, centerY;
        int epicenterX = getIntAt(values, 0);
        int epicenterY = getIntAt(values, 1);
        Rect epicenterRect = transition.getEpicenter();
        if (epicenterRect != null) {
            centerX = epicenterRect.centerX();
            centerY = epicenterRect.centerY();
        } else {
            int[] rootLocation = new int[2];
            sceneRoot.getLocationOnScreen(rootLocation);

            centerX = Math.round(rootLocation[0] + (sceneRoot.getWidth() / 2) + sceneRoot.getTranslationX());
            centerY = Math.round(rootLocation[1] + (sceneRoot.getHeight() / 2) + sceneRoot.getTranslationY());
        }

        float dx = centerX - epicenterX;
        float dy = centerY - epicenterY;
        float dist = (float) Math.sqrt(dx * dx + dy * dy);

        float w = sceneRoot.getWidth() - 0;
        float h = sceneRoot.getHeight() - 0;
        float wl = (float) Math.sqrt(w * w + h * h);
        float p = dist / wl;

        long d = transition.getDuration();
        // A negative duration means none was set, so 300 ms is used instead.
        if (d < 0) { d = 300L; }

        // Example: d = 300, scale 1, speedFactor 3 and p = 0.5 give 300 / 3 * 0.5 = 50 ms; with
        // scale -1 the result is -50.
        return  Math.round(d * durationScale / speedFactor * p);
    }
}
