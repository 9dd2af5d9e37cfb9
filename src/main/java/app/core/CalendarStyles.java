/*
 * Reads the theme's Material calendar style once and turns its day and year item style resources
 * into CalendarItemStyle objects. Days get normal, today, selected and invalid states; years get
 * normal, today and selected. It also builds a Paint set to the default color of the range fill
 * ColorStateList. All values are computed in the constructor and held in final fields, so a theme
 * change needs a new instance.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

/**
 * This class centralizes all the appropriate styles (based on the current theme) for the Calendar
 * views.
 */
public final class CalendarStyles {
  public final CalendarItemStyle dayStyle;
  public final CalendarItemStyle dayTodayStyle;
  public final CalendarItemStyle daySelectedStyle;
  public final CalendarItemStyle dayInvalidStyle;
  public final CalendarItemStyle yearStyle;
  public final CalendarItemStyle yearTodayStyle;
  public final CalendarItemStyle yearSelectedStyle;
  public final Paint paint;

  public CalendarStyles(Context context) {
    // Resolves the theme's materialCalendarStyle resource and reads the MaterialCalendar attribute
    // set from it; every getter below reads from this array.
    TypedArray calendarAttributes =
        context.obtainStyledAttributes(
            MaterialAttributes.resolveOrThrow(context, com.google.android.material.R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()),
            com.google.android.material.R.styleable.MaterialCalendar);

    // A missing style attribute yields resource id 0, and CalendarItemStyle.create still receives that 0.
    dayStyle =
        CalendarItemStyle.create(
            context, calendarAttributes.getResourceId(com.google.android.material.R.styleable.MaterialCalendar_dayStyle, 0));
    dayInvalidStyle =
        CalendarItemStyle.create(
            context,
            calendarAttributes.getResourceId(com.google.android.material.R.styleable.MaterialCalendar_dayInvalidStyle, 0));
    daySelectedStyle =
        CalendarItemStyle.create(
            context,
            calendarAttributes.getResourceId(com.google.android.material.R.styleable.MaterialCalendar_daySelectedStyle, 0));
    dayTodayStyle =
        CalendarItemStyle.create(
            context, calendarAttributes.getResourceId(com.google.android.material.R.styleable.MaterialCalendar_dayTodayStyle, 0));
    // Read before the TypedArray is recycled at the end; this color is used only for the paint
    // below.
    ColorStateList rangeFillColor =
        MaterialResources.getColorStateList(
            context, calendarAttributes, com.google.android.material.R.styleable.MaterialCalendar_rangeFillColor);
    yearStyle =
        CalendarItemStyle.create(
            context,
            calendarAttributes.getResourceId(com.google.android.material.R.styleable.MaterialCalendar_yearStyle, 0));
    yearSelectedStyle =
        CalendarItemStyle.create(
            context,
            calendarAttributes.getResourceId(com.google.android.material.R.styleable.MaterialCalendar_yearSelectedStyle, 0));
    yearTodayStyle =
        CalendarItemStyle.create(
            context,
            calendarAttributes.getResourceId(com.google.android.material.R.styleable.MaterialCalendar_yearTodayStyle, 0));

    paint = new Paint();
    // Only the default color is taken, so the paint ignores any state-specific colors in the list.
    paint.setColor(rangeFillColor.getDefaultColor());

    // Must stay after every read from calendarAttributes, because the array may not be used once
    // it is recycled.
    calendarAttributes.recycle();
  }
}
