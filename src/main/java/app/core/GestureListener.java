/*
 * Callback set for touch gestures; the long-press and item-touch callbacks also get a
 * ChartTouchHandler.ItemTarget, scroll and drag get x and y deltas, and fling gets both events and
 * both velocities.
 */
package app.core;

import android.view.MotionEvent;

public abstract interface GestureListener
{
  public abstract void onSingleTap(MotionEvent event);

  public abstract void onScroll(MotionEvent event, float dx, float dy);

  public abstract void onFling(MotionEvent first, MotionEvent second, float velocityX, float velocityY);

  public abstract void onLongPress(MotionEvent event, ChartTouchHandler.ItemTarget target);

  public abstract void onDoubleTap(MotionEvent event);

  public abstract void onTouchItem(MotionEvent event, ChartTouchHandler.ItemTarget target);

  public abstract void onDrag(MotionEvent event, float dx, float dy);

  public abstract void onUp(MotionEvent event);
}
