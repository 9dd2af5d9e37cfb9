/*
 * Static helpers that turn transfer values into the strings the SEPA messages hold, and read
 * values back. Amounts are normalised to a dot decimal and free text is filtered to a whitelist.
 * Calendars become zero-padded year-month-day strings, received pain data is decoded with the
 * ISO-8859 charset it names, and such date strings parse back into a Calendar.
 */
package com.jaldavik.hbci.sepa;

import app.core.ByteArrayReader;
import app.core.InvalidDataException;
import app.core.SegmentReader;
import app.core.StringHelper;

import app.nativebridge.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;

public final class SepaUtils {
    /**
     * This is the whitelist used by convertToSepaCharacterSet: digits, ASCII letters, German
     * umlauts and sharp s, space, and the punctuation ' : ? , - ( + . ) /.
     */
    public static final String ALLOWED_SEPA_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz\u00df\u00e4\u00fc\u00f6\u00c4\u00dc\u00d6':?,- (+.)/";

    /**
     * Left-pads with zeros up to width and never truncates: padNumber(7, 2) gives 07 and
     * padNumber(12345, 4) gives 12345.
     */
    public static String padNumber(long value, int width) {
        String digits = Long.toString(value);
        StringBuffer strBuffer = new StringBuffer(width);
        for (int length = digits.length(); length < width; length++) {
            strBuffer.append('0');
        }
        return strBuffer.append(digits).toString();
    }

    // Removes the separator while it comes before the first '.', then '.' while it comes before the separator,
    // and finally turns ',' into '.'.
    public static String convertToSepaAmount(String amount) {
        // amount must be non-null. Each loop re-reads the indexes after every single removal.
        String separator = StringDecoder.decode(1336);
        // Example: 12,50 has no dot, so neither loop condition holds, and the final replace yields
        // 12.50.
        while (amount.indexOf(separator) > -1 && amount.indexOf(".") > amount.indexOf(separator)) {
            amount = amount.substring(0, amount.indexOf(separator)).concat(amount.substring(amount.indexOf(separator) + 1));
        }
        while (amount.indexOf(".") > -1 && amount.indexOf(separator) > amount.indexOf(".")) {
            amount = amount.substring(0, amount.indexOf(".")).concat(amount.substring(amount.indexOf(".") + 1));
        }
        return amount.replace(',', '.');
    }

    /**
     * Null and empty text are returned as they are. Otherwise characters outside the whitelist are
     * dropped, so A&B Ltd becomes AB Ltd.
     */
    public static String convertToSepaCharacterSet(String text) {
        if (!(text == null || text.length() == 0)) {
            StringBuffer strBuffer = new StringBuffer();
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (ALLOWED_SEPA_CHARS.contains(String.valueOf(c))) {
                    strBuffer.append(c);
                }
            }
            text = strBuffer.toString();
        }
        return text;
    }

    /**
     * MONTH is zero-based: month index 2 and day 7 give "-03-07".
     */
    public static String fromCalendarToDat(Calendar cal) {
        return padNumber((long) cal.get(Calendar.YEAR), 4) + "-" + padNumber((long) (cal.get(Calendar.MONTH) + 1), 2) + "-" + padNumber((long) cal.get(Calendar.DAY_OF_MONTH), 2);
    }

    /**
     * Returns null when the reader or its byte reader is missing. The bytes are first decoded with
     * the platform default charset only to look for ISO-8859. If it is found, they are decoded
     * again with that charset; otherwise the default-decoded text is returned.
     */
    public static String getSepaPainMessage(SegmentReader segmentReader) throws InvalidDataException {
        if (segmentReader != null) {
            ByteArrayReader byteArrayReader = segmentReader.getReader();
            if (byteArrayReader != null) {
                byte[] bytes = byteArrayReader.remainingBytes();
                String message = new String(bytes);
                if (message.indexOf("ISO-8859") > -1) {
                    // Read the full encoding name up to the first character that is not a digit or '-'
                    String encoding = "ISO-8859";
                    int i = message.indexOf("ISO-8859") + 8;
                    // The loop collects digits and dashes after the prefix, so ISO-8859-1 in the
                    // text yields the encoding ISO-8859-1. A name Java does not know raises
                    // InvalidDataException.
                    while (i < message.length() && (Character.isDigit(message.charAt(i)) || message.charAt(i) == '-')) {
                        encoding = StringHelper.newBuilder(encoding).append(message.charAt(i)).toString();
                        i++;
                    }
                    try {
                        return new String(bytes, encoding);
                    } catch (UnsupportedEncodingException e) {
                        throw new InvalidDataException(e.getMessage());
                    }
                }
                return message;
            }
        }
        return null;
    }

    public static Calendar strToDate(String dateString) {
        // Expects year, month and day at fixed positions 0-4, 5-7 and 8-10. Shorter strings give
        // null, and a non-numeric month makes parseInt throw NumberFormatException.
        if (dateString == null || dateString.length() < 10) {
            return null;
        }
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        StringHelper.setCalendarField(dateString, 0, 4, cal, Calendar.YEAR);
        cal.set(Calendar.MONTH, Integer.parseInt(dateString.substring(5, 7)) - 1);
        StringHelper.setCalendarField(dateString, 8, 10, cal, Calendar.DAY_OF_MONTH);
        // The time fields are cleared so the result is the start of that day in the default time
        // zone.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }
}
