/*
 * Interpolates each Rect edge linearly between the start and end values for Android property
 * animators.
 */
package app.core;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator
  implements TypeEvaluator
{
  public Rect reuseRect;
  
  public RectEvaluator() {}
  
  public RectEvaluator(Rect reuseRect)
  {
    this.reuseRect = reuseRect;
  }
  
  public Object evaluate(float fraction, Object startValue, Object endValue)
  {
    Rect start = (Rect)startValue;
    Rect end = (Rect)endValue;
    int left = start.left;
    // The delta is truncated toward zero. Example: left moving from 0 to 10 at fraction 0.25 gives
    // 2.5, which becomes 2.
    int leftDelta = (int)((end.left - left) * fraction);
    int top = start.top;
    int topDelta = (int)((end.top - top) * fraction);
    int right = start.right;
    int rightDelta = (int)((end.right - right) * fraction);
    int bottom = start.bottom;
    int bottomDelta = (int)((end.bottom - bottom) * fraction);
    // With a reuse rect, every call returns the same mutated object, so a caller must copy it to
    // keep a value.
    if (this.reuseRect == null)
    {
      return new Rect(left + leftDelta, top + topDelta, right + rightDelta, bottom + bottomDelta);
    }
    this.reuseRect.set(left + leftDelta, top + topDelta, right + rightDelta, bottom + bottomDelta);
    return this.reuseRect;
  }
}
