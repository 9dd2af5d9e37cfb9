/*
 * Animator evaluator that blends two ARGB colours packed in Integers, mixing the colour channels
 * in linear light rather than in gamma-encoded space. Each channel is scaled to 0..1, and red,
 * green and blue are raised to 2.2, interpolated, raised to 1/2.2 and repacked. Alpha is
 * interpolated without any gamma step.
 */
package app.core;

import android.animation.TypeEvaluator;

public class ArgbGammaEvaluator implements TypeEvaluator {
    public static final ArgbGammaEvaluator INSTANCE = new ArgbGammaEvaluator();
    private static final double GAMMA = 2.2;
    private static final double INV_GAMMA = 0.45454545454545453;

    @Override
    public Object evaluate(float fraction, Object start, Object end) {
        float startA = (((Integer) start).intValue() >> 24 & 255) / 255.0f;
        // Example: a red byte of 128 gives 128/255 ≈ 0.502, and 0.502^2.2 ≈ 0.220 in linear space.
        float startR = (float) Math.pow((double) ((((Integer) start).intValue() >> 16 & 255) / 255.0f), GAMMA);
        float startG = (float) Math.pow((double) ((((Integer) start).intValue() >> 8 & 255) / 255.0f), GAMMA);
        float startB = (float) Math.pow((double) ((((Integer) start).intValue() & 255) / 255.0f), GAMMA);
        float endA = (((Integer) end).intValue() >> 24 & 255) / 255.0f;
        float endR = (float) Math.pow((double) ((((Integer) end).intValue() >> 16 & 255) / 255.0f), GAMMA);
        float endG = (float) Math.pow((double) ((((Integer) end).intValue() >> 8 & 255) / 255.0f), GAMMA);
        float endB = (float) Math.pow((double) ((((Integer) end).intValue() & 255) / 255.0f), GAMMA);

        float a = StringHelper.interpolate(endA, startA, fraction, startA);
        float r = StringHelper.interpolate(endR, startR, fraction, startR);
        float g = StringHelper.interpolate(endG, startG, fraction, startG);
        float b = StringHelper.interpolate(endB, startB, fraction, startB);

        double f = INV_GAMMA;
        r = (float) Math.pow((double) r, f) * 255.0f;
        g = 255.0f * ((float) Math.pow((double) g, f));
        b = 255.0f * ((float) Math.pow((double) b, f));

        // Each channel is rounded back to 0..255 and shifted into place; an alpha of 255 sets the
        // sign bit, so an opaque colour comes out as a negative int, as usual for ARGB.
        return Integer.valueOf((Math.round(a * 255.0f) << 24) | (Math.round(r) << 16) | (Math.round(g) << 8) | Math.round(b));
    }
}
