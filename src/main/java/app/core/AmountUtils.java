package app.core;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Currency;

/**
 * Amounts as stored: a long count of the currency's minor units (cents for EUR), and as text.
 */
public class AmountUtils {

    /**
     * Reads "12.34" as well as German text such as "1.234,56" or "12,5": when a comma is present
     * it is the decimal mark and dots are grouping. Throws NumberFormatException otherwise.
     */
    public static BigDecimal parseAmount(String s) {
        String t = s.trim();
        if (t.indexOf(',') >= 0) {
            t = t.replace(".", "").replace(',', '.');
        }
        return new BigDecimal(t);
    }

    public static BigDecimal parse(String s) {
        return parseAmount(s);
    }

    public static BigDecimal parseScale(String s) {
        return parseAmount(s);
    }

    /** Leaves digits, sign and the German decimal comma, then reads the amount. */
    public static String stripFormatting(String s) {
        return parseAmount(s.replaceAll("[^0-9,.\\-]", "")).toPlainString();
    }

    /** The currency's minor digits: 2 for EUR, 0 for JPY; 2 for a null or unknown code. */
    public static int scaleForCurrency(String currency) {
        if (currency == null) {
            return 2;
        }
        try {
            int digits = Currency.getInstance(currency.trim().toUpperCase()).getDefaultFractionDigits();
            return digits < 0 ? 2 : digits;
        } catch (IllegalArgumentException e) {
            return 2;
        }
    }

    public static int scaleFor(String currency) {
        return scaleForCurrency(currency);
    }

    /** 1234 EUR cents give 12,34. */
    public static ScaledDecimal fromMinorUnits(long minorUnits, String currency) {
        return new ScaledDecimal(minorUnits, -scaleForCurrency(currency));
    }

    public static ScaledDecimal createScale(long minorUnits, String currency) {
        return fromMinorUnits(minorUnits, currency);
    }

    /** 12.345 EUR gives 1235 (half up). */
    public static long toMinorUnits(BigDecimal amount, String currency) {
        return amount.setScale(scaleForCurrency(currency), RoundingMode.HALF_UP).unscaledValue().longValue();
    }

    public static long toStored(BigDecimal amount, String currency) {
        return toMinorUnits(amount, currency);
    }

    public static long scaleToLong(BigDecimal amount, String currency) {
        return toMinorUnits(amount, currency);
    }

    public static long toLong(String amount, String currency) {
        return toMinorUnits(parseAmount(amount), currency);
    }

    /** 1234 with scale 2 gives 12.34. */
    public static BigDecimal toBigDecimal(long minorUnits, int scale) {
        return BigDecimal.valueOf(minorUnits, scale);
    }

    public static BigDecimal fromStored(long minorUnits, int scale) {
        return toBigDecimal(minorUnits, scale);
    }

    /** Plain text with the currency's minor digits, e.g. 12.5 EUR gives "12.50". */
    public static String formatAmount(BigDecimal amount, String currency) {
        return amount.setScale(scaleForCurrency(currency), RoundingMode.HALF_UP).toPlainString();
    }
}
