package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

/**
 * This class centralizes all the appropriate styles (based on the current theme) for the Calendar
 * views.
 */
public final class CalendarStyles {
  public final lw dayStyle;
  public final lw dayTodayStyle;
  public final lw daySelectedStyle;
  public final lw dayInvalidStyle;
  public final lw yearStyle;
  public final lw yearTodayStyle;
  public final lw yearSelectedStyle;
  public final Paint paint;

  public CalendarStyles(Context context) {
    TypedArray calendarAttributes =
        context.obtainStyledAttributes(
            rg.a(context, qu.materialCalendarStyle, pw.class.getCanonicalName()),
            av.MaterialCalendar);

    // A missing style attribute yields resource id 0, and lw.a still receives that 0.
    dayStyle =
        lw.a(
            context, calendarAttributes.getResourceId(av.MaterialCalendar_dayStyle, 0));
    dayInvalidStyle =
        lw.a(
            context,
            calendarAttributes.getResourceId(av.MaterialCalendar_dayInvalidStyle, 0));
    daySelectedStyle =
        lw.a(
            context,
            calendarAttributes.getResourceId(av.MaterialCalendar_daySelectedStyle, 0));
    dayTodayStyle =
        lw.a(
            context, calendarAttributes.getResourceId(av.MaterialCalendar_dayTodayStyle, 0));
    // rangeFillColor must be non-null, because its default color is applied to the paint below.
    ColorStateList rangeFillColor =
        rg.a(
            context, calendarAttributes, av.MaterialCalendar_rangeFillColor);
    yearStyle =
        lw.a(
            context,
            calendarAttributes.getResourceId(av.MaterialCalendar_yearStyle, 0));
    yearSelectedStyle =
        lw.a(
            context,
            calendarAttributes.getResourceId(av.MaterialCalendar_yearSelectedStyle, 0));
    yearTodayStyle =
        lw.a(
            context,
            calendarAttributes.getResourceId(av.MaterialCalendar_yearTodayStyle, 0));

    paint = new Paint();
    paint.setColor(rangeFillColor.getDefaultColor());

    // Recycle only after every attribute has been read, since the TypedArray must not be used
    // after recycle.
    calendarAttributes.recycle();
  }
}
