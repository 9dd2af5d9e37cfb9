/*
 * Resolves theme color attributes into plain colors or ColorStateLists and derives a disabled
 * variant of a color. Both resolvers reuse the static one-slot TEMP_ATTR array and recycle each
 * TypedArray. getDisabledColor tries a stateful list first and falls back to scaling the alpha of
 * a plain color.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import androidx.core.graphics.ColorUtils;

public class ColorStateUtils
{

  public static final int[] STATE_DISABLED;
  public static final int[] STATE_FOCUSED;
  public static final int[] STATE_PRESSED;
  public static final int[] STATE_CHECKED;
  public static final int[] EMPTY_STATE;

  static
  {
    // A negative attribute in an Android state set matches when that state is off, so this set
    // means not enabled.
    STATE_DISABLED = new int[]{
    -android.R.attr.state_enabled};
    STATE_FOCUSED = new int[]{
        android.R.attr.state_focused};
    STATE_PRESSED = new int[]{
        android.R.attr.state_pressed};
    STATE_CHECKED = new int[]{
        android.R.attr.state_checked};

    EMPTY_STATE = new int[]{
    };
  }
  /**
   * Each resolver writes the requested attribute into slot 0 of TEMP_ATTR before its lookup, while
   * the TypedValue is cached per thread.
   */
  public static final int[] TEMP_ATTR;
  public static final ThreadLocal<TypedValue> typedValueCache;

  static
  {
    typedValueCache = new ThreadLocal<>();
    TEMP_ATTR = new int[1];
  }

  public static int getDisabledColor(final Context context, final int styleAttr)
  {
    final ColorStateList attrColor = resolveColorStateList(context, styleAttr);
    // A stateful list supplies its own disabled-state color, and falls back to its default color
    // when no disabled entry matches.
    if (attrColor != null && attrColor.isStateful())
    {
      return attrColor.getColorForState(ColorStateUtils.STATE_DISABLED, attrColor.getDefaultColor());
    }
    TypedValue value = typedValueCache.get();
    if (value == null)
    {
      value = new TypedValue();
      typedValueCache.set(value);
    }
    // Otherwise the theme's disabledAlpha scales the color's existing alpha. For example, alpha
    // 255 with disabledAlpha 0.5 gives Math.round(127.5) = 128.
    context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);
    final float disabledAlpha = value.getFloat();
    final int color = resolveColor(context, styleAttr);
    return ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * disabledAlpha));
  }

  public static int resolveColor(final Context context, final int color)
  {
    ColorStateUtils.TEMP_ATTR[0] = color;
    final TypedArray a = context.obtainStyledAttributes(null, ColorStateUtils.TEMP_ATTR);
    try
    {
      // An unset attribute yields 0, which is fully transparent.
      return a.getColor(0, 0);
    } finally
    {
      a.recycle();
    }
  }

  public static ColorStateList resolveColorStateList(final Context context, final int color)
  {
    ColorStateUtils.TEMP_ATTR[0] = color;
    final TypedArray a = context.obtainStyledAttributes(null, ColorStateUtils.TEMP_ATTR);
    try
    {
      // A resource reference is loaded through ResourceCompat first. If there is none, or it
      // yields null, getColorStateList reads the attribute directly and can return null when it is
      // unset.
      if (a.hasValue(0))
      {
        final int colorId = a.getResourceId(0, 0);
        if (colorId != 0)
        {
          final ColorStateList csl = ResourceCompat.getColorStateList(context, colorId);
          if (csl != null)
          {
            return csl;
          }
        }
      }
      return a.getColorStateList(0);
    }
    finally
    {
      a.recycle();
    }
  }
}
