/*
 * Date value stored as an eight-character yyyyMMdd string, with Calendar, Date, millisecond and
 * dd.MM.yyyy display forms derived on first use and cached in fields. Equality and hashing use
 * only that string. The static helpers convert between the yyyyMMdd, dd.MM.yyyy and MMyyyy forms
 * and Calendar objects set to midnight in the default time zone.
 */
package app.core;

import java.util.Calendar;
import java.util.Date;

import app.nativebridge.StringDecoder;

public class YmdDate {
    public Date date;
    public long millis;
    public Calendar calendar;
    public String isoValue;
    public String displayText;


    public Calendar toCalendar() { return getCalendar(); }

    public String getValueOrNull() {
        // Returns the text "null" instead of a null reference when no value is set.
        return this.isoValue == null ? "null" : this.isoValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact class, so an instance of a subclass never equals a YmdDate.
        if (YmdDate.class != obj.getClass()) {
            return false;
        }
        final YmdDate other = (YmdDate) obj;
        if (this.isoValue == null) {
            return other.isoValue == null;
        } else {
            return this.isoValue.equals(other.isoValue);
        }
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Depends only on isoValue, in line with equals; a null value hashes to 31.
        result = prime * result + (this.isoValue == null ? 0 : this.isoValue.hashCode());
        return result;
    }

    @Override
    public String toString() {
        if (this.displayText == null) {
            // Reorders the slices 6-8, 4-6 and 0-4 into day, month and year joined by dots.
            this.displayText =
                    (new StringBuffer(this.isoValue.substring(6, 8)))
                            .append('.')
                            .append(this.isoValue.substring(4, 6))
                            .append('.')
                            .append(this.isoValue.substring(0, 4)).toString();

            final int d = Integer.parseInt(this.isoValue.substring(6, 8));
            final int m = Integer.parseInt(this.isoValue.substring(4, 6));
            // Days past the 28th of February are normalized through Calendar
            if (m == 2 && d > 28) {
                // A lenient Calendar rolls an impossible day into March, and the reformatted text
                // replaces the first version only when it differs; day 30 of month 2 becomes the
                // 1st of March in a leap year and the 2nd otherwise.
                final String v = formatDisplay(parseDisplayDate(displayText));
                if (!v.equals(this.displayText)) {
                    this.displayText = v;
                }
            }
        }
        return this.displayText;
    }

    public YmdDate(String value) {
        // Null, or any length other than 8, raises IllegalArgumentException; the characters are
        // parsed only later, by getCalendar and toString.
        if (value == null || value.length() != 8) {
            throw new IllegalArgumentException(StringDecoder.decode(865) + value);
        }
        this.isoValue = value;
    }

    public YmdDate(int year, int month, int day) {
        this(formatIso(year, month, day));
    }

    public YmdDate(Calendar value) {
        // Calendar months are zero-based, hence the +1 to get the one-based month.
        this(formatIso(value.get(Calendar.YEAR), value.get(Calendar.MONTH) + 1, value
                .get(Calendar.DATE)));
    }

    public static Calendar parseDisplayDate(String date) {
        // Expects dd.MM.yyyy with exactly 10 characters and returns null for other lengths; a
        // non-numeric slice makes Integer.parseInt throw NumberFormatException.
        if (date == null || date.length() != 10) {
            return null;
        }

        final Calendar cal = Calendar.getInstance();
        final int year = Integer.parseInt(date.substring(6, 10));
        final int month = Integer.parseInt(date.substring(3, 5));
        final int day = Integer.parseInt(date.substring(0, 2));

        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DATE, day);

        // Time fields are zeroed so that calendars for the same day compare equal no matter when
        // they were created.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        return cal;
    }

    public static String formatIso(int year, int month, int day) {
        final StringBuffer buf = new StringBuffer(8);
        // Pads the year to four digits with up to three zeros, so year 7 becomes 0007; month and
        // day below 10 each get one leading zero.
        if (year < 1000) {
            buf.append('0');
        }

        if (year < 100) {
            buf.append('0');
        }

        if (year < 10) {
            buf.append('0');
        }
        buf.append(year);

        if (month < 10) {
            buf.append('0');
        }
        buf.append(month);

        if (day < 10) {
            buf.append('0');
        }
        buf.append(day);
        return buf.toString();
    }

    public static String formatDisplay(Calendar cal) {
        final StringBuffer buf = new StringBuffer(10);
        final int date = cal.get(Calendar.DATE);
        final int month = cal.get(Calendar.MONTH) + 1;
        final int year = cal.get(Calendar.YEAR);

        if (date < 10) {
            buf.append('0');
        }
        buf.append(date);
        buf.append('.');

        if (month < 10) {
            buf.append('0');
        }
        // The year is appended without padding, so the result has 10 characters only for
        // four-digit years.
        buf.append(month).append('.').append(year);

        return buf.toString();
    }

    /**
     * Reorders dd.MM.yyyy into yyyyMMdd by slicing, without a length check; input shorter than 10
     * characters throws StringIndexOutOfBoundsException.
     */
    public static String toIso(String dateStr) {
        final StringBuffer sb = new StringBuffer(8);
        sb.append(dateStr.substring(6, 10));
        sb.append(dateStr.substring(3, 5));
        sb.append(dateStr.substring(0, 2));
        return sb.toString();
    }

    /**
     * Parses MMyyyy (exactly 6 characters) into the first day of that month at midnight, and
     * returns null for other lengths.
     */
    public static Calendar parseMonthYear(String monthYear) {
        if (monthYear == null || monthYear.length() != 6) {
            return null;
        }

        final Calendar cal = Calendar.getInstance();
        final int month = Integer.parseInt(monthYear.substring(0, 2));
        final int year = Integer.parseInt(monthYear.substring(2, 6));

        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DATE, 1);

        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        return cal;
    }

    public static String formatMonthYear(Calendar cal) {
        if (cal == null) {
            return "";
        }
        final StringBuffer buf = new StringBuffer(6);

        final int month = cal.get(Calendar.MONTH) + 1;
        final int year = cal.get(Calendar.YEAR);

        if (month < 10) {
            buf.append('0');
        }
        // The two-digit month is followed by the unpadded year, giving MMyyyy for four-digit
        // years.
        buf.append(month).append(year);

        return buf.toString();
    }

    public Date getDate() {
        if (this.date == null) {
            // Derived from getCalendar on first use and cached.
            this.date = this.getCalendar().getTime();
        }
        return this.date;
    }

    public long getMillis() {
        // A value of 0 is treated as not yet computed, which triggers the conversion from getDate.
        if (this.millis == 0L) {
            this.millis = this.getDate().getTime();
        }
        return this.millis;
    }

    public Calendar getCalendar() {
        if (this.calendar == null) {
            // Built once from isoValue and cached; this method and toCalendar return the same
            // instance on every later call.
            this.calendar = Calendar.getInstance();

            final int year = Integer.parseInt(this.isoValue.substring(0, 4));
            final int month = Integer.parseInt(this.isoValue.substring(4, 6));
            final int day = Integer.parseInt(this.isoValue.substring(6, 8));
            this.calendar.set(Calendar.YEAR, year);
            this.calendar.set(Calendar.MONTH, month - 1);
            this.calendar.set(Calendar.DATE, day);

            this.calendar.set(Calendar.HOUR_OF_DAY, 0);
            this.calendar.set(Calendar.MINUTE, 0);
            this.calendar.set(Calendar.SECOND, 0);
            this.calendar.set(Calendar.MILLISECOND, 0);
        }
        return this.calendar;
    }

    public YmdDate() {
    }
}
