/*
 * Animation timing curves as TimeInterpolator instances: identity, a bounce-out made of four
 * parabolic arcs, and a bounce-in that mirrors it.
 */
package app.core;

import android.animation.TimeInterpolator;

public class Interpolators {

    public static final Interpolator2 LINEAR = new Interpolator2() {
        @Override
        public float getInterpolation(float t) {
            return t;
        }
    };

    public static final Interpolator2 BOUNCE_IN = new Interpolator2() {
        @Override
        public float getInterpolation(float t) {
            // Point reflection of BOUNCE_OUT, so t=0.8 gives 1 - out(0.2). BOUNCE_OUT is read only
            // when this is called, so its later declaration does no harm.
            return 1 - BOUNCE_OUT.getInterpolation(1 - t);
        }
    };

    public static final Interpolator2 BOUNCE_OUT = new Interpolator2() {
        @Override
        public float getInterpolation(float input) {
            float s = 7.5625f;
            float p = 2.75f;
            float l;

            // Breakpoints lie at 1/2.75, 2/2.75 and 2.5/2.75, and each later arc starts from a
            // higher floor. Example: 0.5 falls in the second arc, 0.5-0.5455 = -0.0455, and
            // 7.5625×0.00207+0.75 ≈ 0.766; an input of 1 gives exactly 1.
            if (input < (1.0f / p)) {
                l = s * input * input;
            } else {
                if (input < (2.0f / p)) {
                    input -= 1.5f / p;
                    l = s * input * input + 0.75f;
                } else {
                    if (input < 2.5 / p) {
                        input -= 2.25f / p;
                        l = s * input * input + 0.9375f;
                    } else {
                        input -= 2.625f / p;
                        l = s * input * input + 0.984375f;
                    }
                }
            }
            return l;
        }
    };

    public interface Interpolator2 extends TimeInterpolator {}
}
