/*
 * Shares single interpolator instances across callers and offers two linear interpolation helpers.
 */
package app.core;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class Interpolators2 {

  public static final TimeInterpolator linearInterpolator =
    new LinearInterpolator();
  public static final TimeInterpolator primaryCurveInterpolator =
    new FastOutSlowInInterpolator();
  public static final TimeInterpolator secondaryCurveInterpolator =
    new FastOutLinearInInterpolator();

  public static final TimeInterpolator tertiaryCurveInterpolator =
    new LinearOutSlowInInterpolator();
  public static final TimeInterpolator decelerateInterpolator =
    new DecelerateInterpolator();

  /**
   * Rounds only the offset and then adds start; for example start 10, end 20, fraction 0.25 gives
   * round(2.5) = 3, so the result is 13. Math.round rounds halves upward, so round(-2.5) is -2.
   */
  public static int lerpInt(int start, int end, float fraction) {
    return Math.round(fraction * (end - start)) + start;
  }

  /**
   * Passes its arguments to StringHelper.interpolate in the order end, start, fraction, start.
   */
  public static float lerpFloat(float start, float end, float fraction) {
    return StringHelper.interpolate(end, start, fraction, start);
  }
}
