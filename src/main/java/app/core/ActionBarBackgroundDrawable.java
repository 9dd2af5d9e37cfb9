package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;


/**
 * Draws from the container's drawables. The split background is drawn alone when split. Otherwise
 * the background is drawn, then the stacked background on top when stacked.
 */
public class ActionBarBackgroundDrawable extends Drawable
{

  public final ActionBarBackgrounds container;

  public ActionBarBackgroundDrawable(final ActionBarBackgrounds container)
  {
    this.container = container;
  }

  @Override
  public void draw(final Canvas canvas)
  {
    final ActionBarBackgrounds container = this.container;
    if (container.isSplit)
    {
      if (container.splitBackground != null)
      {
        container.splitBackground.draw(canvas);
      }
    } else
    {
      if (container.background != null)
      {
        container.background.draw(canvas);
      }
      if (container.stackedBackground != null && container.isStacked)
      {
        container.stackedBackground.draw(canvas);
      }
    }
  }

  @Override
  public void getOutline(final Outline outline)
  {
    final ActionBarBackgrounds container = this.container;
    if (container.isSplit)
    {
      if (container.splitBackground != null)
      {
        container.splitBackground.getOutline(outline);
      }
    } else if (container.background != null)
    {
      container.background.getOutline(outline);
    }
  }

  @Override
  public int getOpacity()
  {
    // The format is unknown, since the drawables drawn vary.
    return PixelFormat.UNKNOWN;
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
