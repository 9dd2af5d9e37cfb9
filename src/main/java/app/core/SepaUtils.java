package app.core;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Hilfen fuer SEPA-Auftraege: pain-Nachricht, Betraege, Datum und Zeichensatz.
 */
public final class SepaUtils {

    /**
     * Zeichen, die in SEPA-Namen und -Verwendungszwecken stehen duerfen (DK-Zeichensatz).
     */
    private static final String SEPA_CHARACTERS =
        "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789/-?:().,'+ &*$%\u00c4\u00d6\u00dc\u00e4\u00f6\u00fc\u00df";

    private SepaUtils() {
    }

    /**
     * Die pain-Nachricht steht als binaeres Datenelement im Segment; sie ist UTF-8-kodiert.
     */
    public static String getSepaPainMessage(SegmentReader reader) throws ParseException2 {
        ByteArrayReader data = reader.readBinary();
        return data == null ? null : data.readUtf8();
    }

    /**
     * "2024-03-05" als Kalendertag; null, wenn der Text kein solches Datum ist.
     */
    public static Calendar strToDate(String text) {
        if (text == null || !text.trim().matches("\\d{4}-\\d{2}-\\d{2}")) {
            return null;
        }
        String s = text.trim();
        Calendar c = new GregorianCalendar();
        c.clear();
        c.set(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(5, 7)) - 1,
            Integer.parseInt(s.substring(8, 10)));
        return c;
    }

    /**
     * Kalendertag als "JJJJ-MM-TT".
     */
    public static String fromCalendarToDat(Calendar calendar) {
        return String.format("%04d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Betrag mit Dezimalkomma ("12,5") als SEPA-Betrag mit Punkt und zwei Nachkommastellen ("12.50").
     */
    public static String convertToSepaAmount(String amount) {
        if (amount == null) {
            return null;
        }
        ScaledDecimal value = new ScaledDecimal(amount.trim());
        String text = value.add(0, -2).format();
        if (text.endsWith(",")) {
            text = text.substring(0, text.length() - 1);
        }
        return text.replace(',', '.');
    }

    /**
     * Laesst nur die im SEPA-Zeichensatz erlaubten Zeichen stehen.
     */
    public static String convertToSepaCharacterSet(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder b = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (SEPA_CHARACTERS.indexOf(ch) != -1) {
                b.append(ch);
            }
        }
        return b.toString();
    }
}
