package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

/**
 * Draws from the container's drawables. k is drawn alone when l is set. Otherwise i is drawn, then
 * j on top when m is set.
 */
public class ActionBarBackgroundDrawable extends Drawable
{

  public final ActionBarContainer container;

  public ActionBarBackgroundDrawable(final ActionBarContainer container)
  {
    this.container = container;
  }

  @Override
  public void draw(final Canvas canvas)
  {
    final ActionBarContainer container = this.container;
    if (container.l)
    {
      if (container.k != null)
      {
        container.k.draw(canvas);
      }
    } else
    {
      if (container.i != null)
      {
        container.i.draw(canvas);
      }
      if (container.j != null && container.m)
      {
        container.j.draw(canvas);
      }
    }
  }

  @Override
  public void getOutline(final Outline outline)
  {
    final ActionBarContainer container = this.container;
    if (container.l)
    {
      if (container.k != null)
      {
        container.k.getOutline(outline);
      }
    } else if (container.i != null)
    {
      container.i.getOutline(outline);
    }
  }

  @Override
  public int getOpacity()
  {
    // 0 is PixelFormat.UNKNOWN, since the drawables drawn vary.
    return 0;
  }

  /**
   * Alpha and the color filter are ignored.
   */
  @Override
  public void setAlpha(final int alpha)
  {
  }

  @Override
  public void setColorFilter(final ColorFilter cf)
  {
  }
}
