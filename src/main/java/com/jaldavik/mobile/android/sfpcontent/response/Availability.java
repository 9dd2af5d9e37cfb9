/*
 * Describes one availability slot: a day name plus start and end time strings. getDayOfWeek maps
 * the day string to an AvailabilityDays constant. isMatchingWithCurrentTime tests whether a given
 * calendar falls on a given day inside the slot's time range.
 */
package com.jaldavik.mobile.android.sfpcontent.response;

import com.jaldavik.mobile.android.base.lib.DateUtils;

import java.io.Serializable;
import java.util.Calendar;

import app.nativebridge.StringDecoder;

public class Availability
  implements Serializable
{
  /**
   * Fixed so that serialized instances keep matching this class's serial version.
   */
  public static final long serialVersionUID = 8521504741554504624L;
  public String day;
  public String end;
  public String start;
  
  public String getDay()
  {
    return this.day;
  }
  
  /**
   * Compares case-sensitively with the constant first, so a null day does not throw. Any unmatched
   * value, such as "Tuesday" or null, yields NONE.
   */
  public DateUtils.AvailabilityDays getDayOfWeek()
  {
    if (StringDecoder.decode(1618).equals(this.day)) {
      return DateUtils.AvailabilityDays.MONDAY;
    }
    if ("TUESDAY".equals(this.day)) {
      return DateUtils.AvailabilityDays.TUESDAY;
    }
    if ("WEDNESDAY".equals(this.day)) {
      return DateUtils.AvailabilityDays.WEDNESDAY;
    }
    if ("THURSDAY".equals(this.day)) {
      return DateUtils.AvailabilityDays.THURSDAY;
    }
    if ("FRIDAY".equals(this.day)) {
      return DateUtils.AvailabilityDays.FRIDAY;
    }
    if ("SATURDAY".equals(this.day)) {
      return DateUtils.AvailabilityDays.SATURDAY;
    }
    if ("SUNDAY".equals(this.day)) {
      return DateUtils.AvailabilityDays.SUNDAY;
    }
    if ("HOLIDAY".equals(this.day)) {
      return DateUtils.AvailabilityDays.HOLIDAY;
    }
    return DateUtils.AvailabilityDays.NONE;
  }
  
  public String getEnd()
  {
    return this.end;
  }
  
  public String getStart()
  {
    return this.start;
  }
  
  /**
   * Returns false if either time string does not produce a calendar, if calendar is null, or if
   * the slot's day differs from days. The start comparison must be at least zero and the end
   * comparison below zero, so a time comparing equal to start passes and one equal to end fails.
   */
  public boolean isMatchingWithCurrentTime(Calendar calendar, DateUtils.AvailabilityDays days)
  {
    Calendar startCalendar = DateUtils.getCalendarFromTimeString(this.start);
    Calendar endCalendar = DateUtils.getCalendarFromTimeString(this.end);
    return (startCalendar != null) && (endCalendar != null) && (calendar != null) && (getDayOfWeek() == days) && (DateUtils.compareCalendarTime(calendar, startCalendar) >= 0) && (DateUtils.compareCalendarTime(calendar, endCalendar) < 0);
  }
  
  public void setDay(String day)
  {
    this.day = day;
  }
  
  public void setEnd(String end)
  {
    this.end = end;
  }
  
  public void setStart(String start)
  {
    this.start = start;
  }
}
