/*
 * Animates float arrays element by element using StringHelper.interpolate. A result array given at
 * construction is overwritten and returned by every call; without one, each call allocates a new
 * array sized to startValue. The loop runs over the result's length, so both input arrays need at
 * least that many elements.
 */
package app.core;

import android.animation.TypeEvaluator;

public class FloatArrayEvaluator implements TypeEvaluator<float[]> {
    public float[] result;

    public FloatArrayEvaluator(float[] result) {
        this.result = result;
    }

    @Override
    public float[] evaluate(float fraction, float[] startValue, float[] endValue) {
        float[] values = this.result;
        if (values == null) {
            values = new float[startValue.length];
        }
        for (int i = 0; i < values.length; i++) {
            float start = startValue[i];
            values[i] = StringHelper.interpolate(endValue[i], start, fraction, start);
        }
        return values;
    }
}
