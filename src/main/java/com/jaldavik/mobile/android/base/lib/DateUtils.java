/*
 * Collects static date helpers for bank business days in Germany: checking a booking date and
 * finding the next or previous bank day, meaning a weekday that is neither a fixed-date holiday
 * nor an Easter-based holiday. It also parses and formats dates in fixed patterns and converts
 * date strings to UTC milliseconds. SimpleDate holds a year, a zero-based month and a day,
 * converts to and from Calendar, and compares days at midnight. The bank-day searches start from
 * today plus a lead time and step one day at a time until isHoliday and checkDayAtWeekend both
 * accept the day. A static initializer fills a map from pattern to formatter and creates an LRU
 * cache, and convertToUtcMiliseconds checks that cache before it parses.
 */
package com.jaldavik.mobile.android.base.lib;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import app.nativebridge.StringDecoder;

import android.util.LruCache;
import app.core.StringHelper;

public final class DateUtils {

  /**
   * Dotted day, month and four-digit year; convertDateToIso8601 and getDateInComparableFormat
   * expect input of this 10-character shape.
   */
  public static final String DATE_FORMAT = "dd.MM.yyyy";
  public static final String DATE_FORMAT2 = "EEEE, dd.MM.yyyy";
  public static final String DATE_FORMAT3 = "MMMM yyyy";
  public static final String DATE_FORMAT4 = "EE, dd.MM.yyyy";
  public static final String TIME_FORMAT = "HH:mm:ss";
  public static final String DATE_TIME_FORMAT = "dd.MM.yyyy HH:mm:ss";
  /**
   * ISO-style year-month-day, used by the SEPA parser and by convertIsoDateToMilliseconds.
   */
  public static final String DATE_FORMAT_SEPA = "yyyy-MM-dd";
  /**
   * Maps a pattern string to a SimpleDateFormat set to UTC; the static initializer fills it and
   * convertToUtcMiliseconds reuses its entries.
   */
  public static Map<String, SimpleDateFormat> utcFormatterCache = new HashMap<String, SimpleDateFormat>();
  /**
   * Maximum entry count for convertCache; LruCache counts each entry as size 1 because sizeOf is
   * not overridden.
   */
  public static final int cacheSize = 2000;
  /**
   * Keyed by the pattern together with the input string; holds at most cacheSize entries.
   */
  public static LruCache<String, Long> convertCache;

  public final static long SEC_PER_MIN = 60;
  public final static long MIN_PER_HOUR = 60;
  public final static long HOURS_PER_DAY = 24;
  public final static long MIN_PER_DAY = MIN_PER_HOUR * HOURS_PER_DAY;
  public final static long SEC_PER_DAY = SEC_PER_MIN * MIN_PER_DAY;
  public final static long MS_PER_SEC = 1000;
  /**
   * 1000 × 60 × 60 × 24 = 86,400,000 ms; getDaysDiff divides by it.
   */
  public final static long MS_PER_DAY = MS_PER_SEC * SEC_PER_DAY;

  public static enum AvailabilityDays {

    /**
     * NONE takes ordinal 0, so MONDAY to SUNDAY have ordinals 1 to 7 and HOLIDAY has 8.
     */
    NONE, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY, HOLIDAY;
  };

  /**
   * Returned by checkBanktag. When several statuses apply, the order of its checks decides, so a
   * past Saturday reports Vergangenheit rather than Wochenende.
   */
  public static enum BanktagStatus {
    OK, // das ist o.k.
    Vergangenheit, // Datum liegt in der Vergangenheit
    VorMinDatum, // muss mindestens Vorlaufz. Tage in der Zukunft liegen
    NachMaxDatum, // Datum liegt nach dem Maximaldatum
    Feiertag, // Datum ist ein Feiertag
    Wochenende // Datum liegt am Wochenende
  }

  /**
   * Null passes through as null; otherwise the caller gets an independent copy it can change
   * without touching the source.
   */
  public static SimpleDate CopyDate(SimpleDate d) {
    if (d == null) {
      return null;
    } else {
      return new SimpleDate(d);
    }
  }

  static {
    // Must run before convertToUtcMiliseconds is first used. It registers UTC formatters for the
    // decoded pattern and three public patterns, and creates convertCache, which that method uses
    // without a null check.
    String decodedPattern = StringDecoder.decode(115);
    SimpleDateFormat utcDateFormat = new SimpleDateFormat(decodedPattern);
    utcDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    utcFormatterCache.put(decodedPattern, utcDateFormat);
    utcDateFormat = createUtcDateFormatter(DATE_FORMAT2);
    utcFormatterCache.put(DATE_FORMAT2, utcDateFormat);
    utcDateFormat = createUtcDateFormatter(DATE_FORMAT3);
    utcFormatterCache.put(DATE_FORMAT3, utcDateFormat);
    utcDateFormat = createUtcDateFormatter(DATE_FORMAT_SEPA);
    utcFormatterCache.put(DATE_FORMAT_SEPA, utcDateFormat);

    convertCache = new LruCache<String, Long>(cacheSize);
  }

  /**
   * Mutable, with public fields and no range checks. Out-of-range values are normalized by the
   * lenient default Calendar in toCalendar, so month 0 with day 32 becomes 1 February.
   */
  public static class SimpleDate implements Serializable {

    public int year = 0;
    public int month = 0; // first is "january", value = 0!
    public int day = 0; // first day, value = 1

    public SimpleDate() {
    }

    public SimpleDate(Calendar c) {
      setFromCalendar(c);
    }

    public SimpleDate(int ayear, int amonth, int aday) {
      year = ayear;
      month = amonth;
      day = aday;
    }

    public SimpleDate(SimpleDate c) {
      if (c == null) {
        return;
      }
      year = c.year;
      month = c.month;
      day = c.day;
    }

    /**
     * The fields are read in the default time zone, so the same Date can give a different day in
     * another zone; null leaves every field at 0.
     */
    public SimpleDate(Date d) {
      if (d == null) {
        return;
      }
      Calendar c = Calendar.getInstance();
      c.setTimeInMillis(d.getTime());
      setFromCalendar(c);
    }

    public SimpleDate(long millis) {
      Calendar c = Calendar.getInstance();
      c.setTimeInMillis(millis);
      setFromCalendar(c);
    }

    // Gets a Calendar object from this SimpleDate
    public Calendar toCalendar() {
      // Starts from the current instant in the default zone, then overwrites every field down to
      // milliseconds, so none of the current time of day remains.
      Calendar cal = Calendar.getInstance();
      // set time to midnight
      cal.set(Calendar.YEAR, year);
      cal.set(Calendar.MONTH, month);
      cal.set(Calendar.DAY_OF_MONTH, day);
      cal.set(Calendar.HOUR_OF_DAY, 0);
      cal.set(Calendar.MINUTE, 0);
      cal.set(Calendar.SECOND, 0);
      cal.set(Calendar.MILLISECOND, 0);
      return cal;
    }

    public boolean isOnOrBefore(SimpleDate d) {
      if (d == null) {
        return false;
      }
      // Both sides end up at midnight: d through toCalendar, and the Calendar overload truncates
      // its own argument.
      return isOnOrBefore(d.toCalendar());
    }

    public boolean isOnOrAfter(SimpleDate d) {
      if (d == null) {
        return false;
      }
      return isOnOrAfter(d.toCalendar());
    }

    // Die Operatoren kann man auch fuer Calendar verwenden
    public boolean isOnOrAfter(Calendar other) {
      if (other == null) {
        return false;
      }
      // otherMidnight is the same object as other, so the caller's Calendar is truncated to midnight as a side
      // effect.
      Calendar otherMidnight = other;
      otherMidnight.set(Calendar.HOUR_OF_DAY, 0);
      otherMidnight.set(Calendar.MINUTE, 0);
      otherMidnight.set(Calendar.SECOND, 0);
      otherMidnight.set(Calendar.MILLISECOND, 0);
      // compareTo gives -1 only when this day's midnight is earlier, so the same day counts as on
      // or after.
      return toCalendar().compareTo(otherMidnight) != -1;
    }

    // Die Operatoren kann man auch fuer Calendar verwenden
    public boolean isOnOrBefore(Calendar other) {
      if (other == null) {
        return false;
      }
      // As in isOnOrAfter, the caller's own Calendar is truncated to midnight, not a copy.
      Calendar otherMidnight = other;
      otherMidnight.set(Calendar.HOUR_OF_DAY, 0);
      otherMidnight.set(Calendar.MINUTE, 0);
      otherMidnight.set(Calendar.SECOND, 0);
      otherMidnight.set(Calendar.MILLISECOND, 0);
      // A result of 1 would mean this day is later, so any other result means the same day or an
      // earlier one.
      return toCalendar().compareTo(otherMidnight) != 1;
    }

    /**
     * The round trip through Calendar handles month and year rollover: 31 January 2024 plus 1
     * gives year 2024, month 1, day 1. Negative counts move backwards.
     */
    public void addDays(int ndays) {
      Calendar calendar = toCalendar();
      calendar.add(Calendar.DAY_OF_MONTH, ndays);
      setFromCalendar(calendar);
    }

    /**
     * A null Calendar leaves the fields as they are, so constructors given null keep 0/0/0.
     */
    public void setFromCalendar(Calendar c) {
      if (c == null) {
        return;
      }
      year = c.get(Calendar.YEAR);
      month = c.get(Calendar.MONTH);
      day = c.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public boolean equals(Object obj) {

      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      // Compares exact classes, so an instance of a subclass never equals a plain SimpleDate, even
      // with the same fields.
      if (SimpleDate.class != obj.getClass()) {
        return false;
      }
      SimpleDate other = (SimpleDate) obj;
      if (day != other.day) {
        return false;
      }
      if (month != other.month) {
        return false;
      }
      if (year != other.year) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes in day, month and year in that order. For 15 January 2024 (month 0): ((31 + 15) × 31
      // + 0) × 31 + 2024 = 46230. Dates that are equal always hash equally.
      final int prime = 31;
      int result = 1;
      result = prime * result + day;
      result = prime * result + month;
      result = prime * result + year;
      return result;
    }

    public String format2() {
      // Builds a new formatter on every call from a decoded pattern, in the default zone, and
      // applies it to the date at midnight.
      SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(1368));
      return sdf.format(toCalendar().getTime());
    }
  }
  ;

  /**
   * Orders by time of day only and ignores the date, so 10:00 on any day sorts after 09:00 on any
   * other. A null Calendar counts as midnight.
   */
  public static int compareCalendarTime(Calendar c1, Calendar c2) {
    long c1Millis = getTimeInMillis(c1);
    long c2Millis = getTimeInMillis(c2);
    // Compare
    if (c1Millis == c2Millis) {
      return 0;
    }
    return (c1Millis < c2Millis) ? -1 : 1;
  }

  public static long getTimeInMillis(Calendar time) {
    if (time != null) {
      // Gives milliseconds since local midnight, built from the fields rather than the epoch:
      // 01:02:03.004 gives 3,600,000 + 120,000 + 3,000 + 4 = 3,723,004. The largest value,
      // 86,399,999, fits in int arithmetic.
      return (time.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000)
              + (time.get(Calendar.MINUTE) * 60 * 1000)
              + (time.get(Calendar.SECOND) * 1000)
              + time.get(Calendar.MILLISECOND);
    }
    return 0;
  }

  /*
   * Gibt den ersten Banktag zurueck, der am oder nach dem Vorlaufzeit-Datum liegt
   */
  public static SimpleDate getNextBanktagSimpleDate(int vorlaufzeit) {
    return new SimpleDate(getNextBanktagCalendar(vorlaufzeit));
  }

  public static Calendar getNextBanktagCalendar(int vorlaufzeit) {
    // Advances one day at a time. A start on Saturday moves to Monday, and on to Tuesday if that
    // Monday is Easter Monday.
    Calendar today = DateUtils.getTodayWithVorlaufzeit(vorlaufzeit);

    while (DateUtils.isHoliday(today) || !DateUtils.checkDayAtWeekend(today)) {
      today.add(Calendar.DAY_OF_MONTH, 1);
    }
    return today;
  }

  /*
   * Gibt den ersten Wochentag zurueck, der am oder nach dem Vorlaufzeit-Datum liegt
   */
  public static SimpleDate getNextWeekdaySimpleDate(int vorlaufzeit) {
    return new SimpleDate(getNextWeekdayCalendar(vorlaufzeit));
  }

  public static Calendar getNextWeekdayCalendar(int vorlaufzeit) {
    // Skips only Saturday and Sunday, so unlike getNextBanktagCalendar it can return a holiday.
    Calendar today = DateUtils.getTodayWithVorlaufzeit(vorlaufzeit);
    while (!DateUtils.checkDayAtWeekend(today)) {
      today.add(Calendar.DAY_OF_MONTH, 1);
    }
    return today;
  }

  /*
   * Gibt den letzten Banktag zurueck, der am oder vor dem Vorlaufzeit-Datum liegt
   */
  public static SimpleDate getPrevBanktagSimpleDate(int vorlaufzeit) {
    return new SimpleDate(getPrevBanktagCalendar(vorlaufzeit));
  }

  public static Calendar getPrevBanktagCalendar(int vorlaufzeit) {
    Calendar today = DateUtils.getTodayWithVorlaufzeit(vorlaufzeit);

    // Uses the same test as getNextBanktagCalendar but steps backwards, so a start on Sunday lands
    // on Friday or earlier.
    while (DateUtils.isHoliday(today) || !DateUtils.checkDayAtWeekend(today)) {
      today.add(Calendar.DAY_OF_MONTH, -1);
    }
    return today;
  }

  /**
   * Returns the current moment in the default zone with its time of day kept; a lead time of zero
   * or less leaves it at today.
   */
  public static Calendar getTodayWithVorlaufzeit(int vorlaufzeit) {
    Calendar today = Calendar.getInstance();
    if (vorlaufzeit > 0) {
      today.add(Calendar.DAY_OF_MONTH, vorlaufzeit);
    }
    return today;
  }

  // true, wenn der Tag kein Samstag oder Sonntag ist
  public static boolean checkDayAtWeekend(Calendar today) {
    if (today.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || today.get(Calendar.DAY_OF_WEEK)
            == Calendar.SUNDAY) {
      return false;
    }
    return true;
  }

  public static BanktagStatus checkBanktag(final SimpleDate bookingDate, final SimpleDate minimumDate) {
    // minimumDate must be non-null because toCalendar is called on it; no maximum date is checked.
    return checkBanktag(bookingDate, minimumDate.toCalendar(), null);
  }

  /*
   * Prueft, ob ein Datum ein gueltiger Geschaeftstag ist
   */
  public static BanktagStatus checkBanktag(final SimpleDate bookingDate, final SimpleDate minimumDate, final SimpleDate maximumDate) {
    // kein Maximaldatum
    if (maximumDate == null) {
      return checkBanktag(bookingDate, minimumDate.toCalendar(), null);
    }
    return checkBanktag(bookingDate, minimumDate.toCalendar(), maximumDate.toCalendar());
  }

  /*
   * Prueft das Buchungsdatum gegen heute, Minimal- und Maximaldatum, Wochenende und Feiertage
   */
  public static BanktagStatus checkBanktag(final SimpleDate bookingDate, final Calendar minimumDate, final Calendar maximumDate) {
    //Termin liegt in der Vergangenheit
    if (!bookingDate.isOnOrAfter(new SimpleDate(Calendar.getInstance()))) {
      return BanktagStatus.Vergangenheit;
    }
    //Termin vor MinDatum
    if (!bookingDate.isOnOrAfter(minimumDate)) {
      // A null minimumDate also ends here, since isOnOrAfter returns false for null. This call
      // truncates the minimum Calendar to midnight in place.
      return BanktagStatus.VorMinDatum;
    }
    //Termin nach MaxDatum
    if (maximumDate != null && !bookingDate.isOnOrBefore(maximumDate)) {
      // Null skips the maximum check; a given maximum Calendar is truncated in place by
      // isOnOrBefore.
      return BanktagStatus.NachMaxDatum;
    }

    // Wochenende
    if (!checkDayAtWeekend(bookingDate.toCalendar())) {
      return BanktagStatus.Wochenende;
    }

    if (isHoliday(bookingDate.toCalendar())) {
      return BanktagStatus.Feiertag;
    }
    return BanktagStatus.OK;
  }

  public static boolean isHoliday(Calendar today) {

    // month is shifted to 1-based to match the holiday comments, while sdate keeps the 0-based
    // Calendar month that sameDay compares against.
    int year = today.get(Calendar.YEAR);
    int month = today.get(Calendar.MONTH) + 1;
    int dom = today.get(Calendar.DAY_OF_MONTH);
    SimpleDate sdate = new SimpleDate();
    sdate.year = (year);
    sdate.month = (month - 1);
    sdate.day = (dom);

    // <calendar tage="Neujahrstag" monat="1" tag="1" />
    if (month == 1 && dom == 1) {
      return true;
    }

    // <calendar tage="Tag der Arbeit" monat="5" tag="1" />
    if (month == 5 && dom == 1) {
      return true;
    }

    // <calendar tage="Tag der Deutschen Einheit" monat="10" tag="3" />
    if (month == 10 && dom == 3) {
      return true;
    }

    // <calendar tage="1. Weihnachtstag" monat="12" tag="25" />
    // <calendar tage="2. Weihnachtstag" monat="12" tag="26" />
    if (month == 12 && (dom == 25 || dom == 26)) {
      return true;
    }

    // Ostern ist am ersten Sonntag nach dem ersten Vollmond nach dem Fruehlingsanfang
    Calendar easterSundayDate = calculateEasterSunday(year);

    // Easter is computed only when no fixed-date holiday matched. Each movable holiday copies
    // Easter's millis into a new Calendar, so every offset is counted from Easter Sunday rather
    // than adding up.
    Calendar holiday;

    // <calendar tage="Ostersonntag" monat="" tag="" />
    if (sameDay(easterSundayDate, sdate)) {
      return true;
    }

    // <calendar tage="Karfreitag" monat="" tag="" />
    holiday = Calendar.getInstance();
    holiday.setTimeInMillis(easterSundayDate.getTimeInMillis());
    // Easter minus 2 days; for 2024 (Easter on 31 March) this gives 29 March.
    holiday.add(Calendar.DAY_OF_YEAR, -2);
    if (sameDay(holiday, sdate)) {
      return true;
    }

    // <calendar tage="Ostermontag" monat="" tag="" />
    holiday = Calendar.getInstance();
    holiday.setTimeInMillis(easterSundayDate.getTimeInMillis());
    holiday.add(Calendar.DAY_OF_YEAR, 1);
    if (sameDay(holiday, sdate)) {
      return true;
    }

    // <calendar tage="Christi Himmelfahrt" monat="" tag="" />
    holiday = Calendar.getInstance();
    holiday.setTimeInMillis(easterSundayDate.getTimeInMillis());
    // Easter plus 39 days; for 2024 this gives 9 May.
    holiday.add(Calendar.DAY_OF_YEAR, 39);
    if (sameDay(holiday, sdate)) {
      return true;
    }

    // <calendar tage="Pfingsten" monat="" tag="" />
    holiday = Calendar.getInstance();
    holiday.setTimeInMillis(easterSundayDate.getTimeInMillis());
    // Easter plus 50 days; for 2024 this gives 20 May.
    holiday.add(Calendar.DAY_OF_YEAR, 50);
    if (sameDay(holiday, sdate)) {
      return true;
    }

    // bei uns fuer diese app keine feiertage
    // <calendar tage="Heilige drei Könige" monat="1" tag="6" />
    // <calendar tage="Heilige drei Köge" monat="" tag="" />
    // <calendar tage="Weiberfasnacht" monat="" tag="" />
    // <calendar tage="Fronleichnam" monat="" tag="" />
    // <calendar tage="Maria himmelfahrt" monat="8" tag="15" />
    // <calendar tage="Hl. Abend" monat="12" tag="24" />
    // <calendar tage="Silvester" monat="12" tag="31" />
    return false;
  }

  // Osterformel: Ergebnis als Tag im Maerz (Werte ueber 31 laufen in den April)
  public static Calendar calculateEasterSunday(int year) {
    // All divisions truncate. For 2024: century 20, centuryShift 15, moonShift 24, golden 10,
    // firstFullMoonOffset 4, both corrections 0, paschalFullMoon 25, firstSunday 7 − 2517 % 7 = 3,
    // dayInMarch 7 − 22 % 7 + 25 = 31, which is 31 March.
    final int century = year / 100,
            centuryShift = (3 * century + 3) / 4,
            moonShift = centuryShift + 15 - (8 * century + 13) / 25,
            golden = year % 19,
            firstFullMoonOffset = (19 * golden + moonShift) % 30,
            correction = firstFullMoonOffset / 29,
            correctionFactor = firstFullMoonOffset / 28 - correction,
            paschalFullMoon = firstFullMoonOffset + 21 - (golden / 11 * correctionFactor + correction),
            firstSunday = 7 - (year / 4 + year + (2 - centuryShift)) % 7,
            dayInMarch = 7 - (paschalFullMoon - firstSunday) % 7 + paschalFullMoon;

    // Starting from 1 March and adding dayInMarch − 1 days lets values over 31 roll into April, so
    // 32 gives 1 April. The time of day stays at the current time, which sameDay ignores.
    Calendar date = Calendar.getInstance();
    date.set(Calendar.DAY_OF_MONTH, 1);
    date.set(Calendar.YEAR, year);
    date.set(Calendar.MONTH, Calendar.MARCH);
    date.add(Calendar.DAY_OF_YEAR, dayInMarch - 1);

    return date;
  }

  // Prueft, ob Calendar und SimpleDate denselben Tag bezeichnen
  public static boolean sameDay(Calendar d1, SimpleDate d2) {
    // Compares fields, not instants, so d1's time of day and zone offset play no part; both months
    // are 0-based.
    return (d1.get(Calendar.YEAR) == d2.year) && (d1.get(Calendar.MONTH) == d2.month) && (d1.get(
            Calendar.DAY_OF_MONTH) == d2.day);
  }

  public static long getDaysDiff(long tsa, long tsb) {
    // Integer division truncates toward zero, so 1.5 days gives 1 and −1.5 days gives −1.
    return (tsa - tsb) / MS_PER_DAY;
  }

  public static String formatDate(Calendar calendar) {
    if (calendar == null) {
      return "";
    }
    // Formats in the Calendar's own zone so the printed day matches its fields; null gives an
    // empty string.
    SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
    formatter.setTimeZone(calendar.getTimeZone());
    return formatter.format(calendar.getTime());
  }

  public static String formatDate(Date date) {
    // Formats in the default time zone with a new formatter on every call.
    SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
    return formatter.format(date);
  }

  public static String formatTime(Date date) {
    SimpleDateFormat formatter = new SimpleDateFormat(TIME_FORMAT);
    return formatter.format(date);
  }

  public static String formatDateTime(Calendar calendar) {
    SimpleDateFormat formatter = new SimpleDateFormat(DATE_TIME_FORMAT);
    // Like formatDate(Calendar) with the time added, but here the Calendar must be non-null.
    formatter.setTimeZone(calendar.getTimeZone());
    return formatter.format(calendar.getTime());
  }

  public static String formatDateTime(Date date) {
    SimpleDateFormat formatter = new SimpleDateFormat(DATE_TIME_FORMAT);
    return formatter.format(date);
  }

  public static Calendar getCalendarFromTimeString(String time) {
    Calendar cal = Calendar.getInstance();
    cal = justUseTime(cal);
    // Only exactly eight characters are parsed, by position, as HH:mm:ss, and the separators are
    // not checked. Otherwise the current time of day is kept. A non-numeric seconds part makes
    // Integer.parseInt throw NumberFormatException.
    if (time != null && time.length() == 8) {
      StringHelper.setCalendarField(time, 0, 2, cal, Calendar.HOUR_OF_DAY);
      StringHelper.setCalendarField(time, 3, 5, cal, Calendar.MINUTE);
      cal.set(Calendar.SECOND, Integer.parseInt(time.substring(6)));
    }
    return cal;
  }

  public static Calendar getCalendarFromTimeSEPAString(String time) {
    Calendar cal = Calendar.getInstance();
    cal = justUseTime(cal);
    SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_SEPA);
    try {
      // A successful parse replaces both date and time with midnight of the parsed day in the
      // default zone, so the justUseTime result is returned only after a ParseException.
      cal.setTime(formatter.parse(time));
    } catch (ParseException e) {
      // ungueltige Eingabe: Kalender bleibt unveraendert
    }
    return cal;
  }

  public static Calendar getCalendarFromTimestamp(long timestamp) {
    Date date = new Date(timestamp);

    // Fields such as HOUR_OF_DAY read from this Calendar give UTC values, not local ones.
    Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    cal.setTime(date);
    return cal;
  }

  public static String convertDateToIso8601(String dateString) {
    // The unescaped '.' in the regex accepts any separator, so 24/12/2023 passes. Year and month
    // are placed first, and StringHelper.appendSubstring adds the day part and returns the result.
    if (dateString == null || "".equals(dateString) || dateString.length() != 10 || !dateString
            .matches("\\d\\d.\\d\\d.\\d\\d\\d\\d")) {
      return "";
    }
    StringBuilder sb = new StringBuilder();
    sb.append(dateString.substring(6)).append("-");
    sb.append(dateString.substring(3, 5)).append("-");
    String result = StringHelper.appendSubstring(dateString, 0, 2, sb);
    return result;
  }

  // invert to convertDateToIso8601
  public static String convertIso8601ToDate(String iso8601String) {
    // Reverses convertDateToIso8601: the parts at positions 8 and 5 go first, and
    // StringHelper.appendSubstring adds the year. Bad input gives an empty string.
    if (iso8601String == null || "".equals(iso8601String) || iso8601String.length() != 10 || !iso8601String
            .matches("\\d\\d\\d\\d-\\d\\d-\\d\\d")) {
      return "";
    }
    StringBuilder sb = new StringBuilder();
    sb.append(iso8601String.substring(8)).append(".");
    sb.append(iso8601String.substring(5, 7)).append(".");
    String result = StringHelper.appendSubstring(iso8601String, 0, 4, sb);
    return result;
  }

  public static long convertIsoDateToMilliseconds(String isoDate) {
    // Parses in the default zone, so the result is local midnight of that day; an unparsable
    // string gives −1.
    DateFormat formatter = new SimpleDateFormat(DATE_FORMAT_SEPA);
    try {
      return formatter.parse(isoDate).getTime();
    } catch (ParseException pe) {
      return -1l;
    }
  }

  public static Long convertToUtcMiliseconds(String dateString, String dateFormattString) {
    // Null or empty input returns null without touching either cache; dateFormattString must be
    // non-null.
    if (dateString == null || dateString.length() <= 0) {
      return null;
    }
    // The key combines dateFormattString and dateString, so each pattern has its own cached value.
    String cacheKey = dateFormattString.length() + ":" + dateFormattString + dateString;
    Long result = convertCache.get(cacheKey);
    if (result != null) {
      return result;
    }
    // The formatter is taken out of the map while it parses and put back only after a successful
    // parse. After a ParseException it is dropped, and the next call builds a new one.
    SimpleDateFormat formatter = utcFormatterCache.remove(dateFormattString);
    if (formatter == null) {
      formatter = createUtcDateFormatter(dateFormattString);
    }

    try {
      Date date = formatter.parse(dateString);
      result = date.getTime();
      utcFormatterCache.put(dateFormattString, formatter);
      // Only successful results are cached, so a failing input is parsed again on every call and
      // returns null.
      convertCache.put(cacheKey, result);
    } catch (ParseException e) {
      // ungueltige Eingabe: Ergebnis bleibt null
    }
    return result;
  }

  public static SimpleDateFormat createUtcDateFormatter(String pattern) {
    SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
    // Input without a zone is read as UTC, so 01.02.2024 with the dotted pattern gives midnight
    // UTC.
    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    return dateFormat;
  }

  /**
   * Changes and returns the same Calendar; its date and zone are kept.
   */
  public static Calendar justUseDate(Calendar cal) {
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.MILLISECOND, 0);
    cal.set(Calendar.SECOND, 0);
    return cal;
  }

  public static Calendar justUseTime(Calendar cal) {
    // Keeps hour, minute and second but sets year 1970, MONTH 1 (February in 0-based numbering)
    // and day 1, and zeroes milliseconds. Times from different days then compare by clock time
    // alone.
    cal.set(Calendar.YEAR, 1970);
    cal.set(Calendar.MONTH, 1);
    cal.set(Calendar.DATE, 1);
    cal.set(Calendar.MILLISECOND, 0);
    return cal;
  }

  public static Calendar getCurrentGermanTime() {
    // Immer in MEZ/MESZ rechnen
    SimpleTimeZone cet = new SimpleTimeZone(1 * 60 * 60 * 1000, "CET");

    // Day −1 with SUNDAY means the last Sunday of the month, so summer time runs from the last
    // Sunday of March to the last Sunday of October, switching at 02:00.
    cet.setStartRule(Calendar.MARCH, -1, Calendar.SUNDAY, 2 * 60 * 60 * 1000);
    cet.setEndRule(Calendar.OCTOBER, -1, Calendar.SUNDAY, 2 * 60 * 60 * 1000);

    Calendar calendar = new GregorianCalendar(cet);
    Date trialTime = Calendar.getInstance().getTime();
    // Only the instant comes from the default Calendar; fields read from the result follow the CET
    // rule, whatever the device zone.
    calendar.setTime(trialTime);
    return calendar;
  }

  public static String getDateInComparableFormat(String date) {
    // Same shape check as convertDateToIso8601, but bad input gives null instead of an empty
    // string. Year and month go first with no separators, and StringHelper.appendSubstring adds
    // the day part.
    if (date == null || date.length() != 10 || !date.matches("\\d\\d.\\d\\d.\\d\\d\\d\\d")) {
      return null;
    }
    StringBuilder sb = new StringBuilder();
    sb.append(date.substring(6));
    sb.append(date.substring(3, 5));
    String result = StringHelper.appendSubstring(date, 0, 2, sb);
    return result;
  }

}
