/*
 * Animation evaluator that interpolates linearly between two Floats but returns 0 for any result
 * below 0.1.
 */
package app.core;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public class ThresholdFloatEvaluator implements TypeEvaluator {

    public ThresholdFloatEvaluator(RotationHolder holder) {
        floatEvaluator = new FloatEvaluator();
    }

    public FloatEvaluator floatEvaluator;

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Float startFloat = (Float) startValue;
        Float endFloat = (Float) endValue;
        float interpolatedFloat = floatEvaluator.evaluate(fraction, startFloat, endFloat).floatValue();
        // For example, going from 1 to 0 at fraction 0.95 gives 0.05, which is returned as 0;
        // negative results also become 0.
        if (interpolatedFloat < 0.1f) {
            interpolatedFloat = 0.0f;
        }
        return interpolatedFloat;
    }
}
