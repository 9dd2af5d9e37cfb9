package app.core;

import android.content.Context;

import com.jaldavik.hbci.model.Rueckmeldung;

import java.util.Currency;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Display texts of amounts and currencies, and checks on the bank messages returned per user.
 */
public class CurrencyFormatter {

    /** An amount text ("1234.5" or "1234,5") in German form, "1.234,50". */
    /**
     * A label the bank's setup data names: the app's text of that name, or the name itself.
     */
    public static String formatLabel(Context context, String label) {
        if (label == null || label.isEmpty()) {
            return label;
        }
        int id = context.getResources().getIdentifier(label, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : label;
    }

    public static String format(String amount) {
        return BiometricSupport.formatAmount(AmountUtils.parseAmount(amount));
    }

    /** The currency's symbol in German use ("EUR" gives "\u20ac"); an unknown code stays as it is. */
    public static String currencySymbol(String code) {
        if (code == null) {
            return "";
        }
        try {
            return Currency.getInstance(code.trim().toUpperCase()).getSymbol(Locale.GERMANY);
        } catch (IllegalArgumentException e) {
            return code;
        }
    }

    public static String formatCurrency(String code) {
        return currencySymbol(code);
    }

    /** Splits at each separator; empty parts stay, so joining them again gives the text back. */
    public static String[] splitByChar(String s, char separator) {
        return TextHelper.splitByChar(s, separator);
    }

    /** Joins the parts with the separator; with skipEmpty, null and empty parts are left out. */
    public static StringBuilder formatText(String[] parts, char separator, boolean skipEmpty) {
        StringBuilder sb = new StringBuilder();
        if (parts == null) {
            return sb;
        }
        boolean first = true;
        for (String part : parts) {
            if (skipEmpty && (part == null || part.length() == 0)) {
                continue;
            }
            if (!first) {
                sb.append(separator);
            }
            first = false;
            sb.append(part == null ? "" : part);
        }
        return sb;
    }

    public static boolean isNull(Map<?, ? extends Set<Rueckmeldung>> messages) {
        return messages == null;
    }

    /** True when there is no message for any user. */
    public static boolean isEmpty(Map<?, ? extends Set<Rueckmeldung>> messages) {
        if (messages == null) {
            return true;
        }
        for (Set<Rueckmeldung> set : messages.values()) {
            if (set != null && !set.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotEmpty(Map<?, ? extends Set<Rueckmeldung>> messages) {
        return !isEmpty(messages);
    }

    /** True when any message has an error code (9000 and above). */
    public static boolean hasErrors(Map<?, ? extends Set<Rueckmeldung>> messages) {
        if (messages == null) {
            return false;
        }
        for (Set<Rueckmeldung> set : messages.values()) {
            if (set == null) {
                continue;
            }
            for (Rueckmeldung r : set) {
                if (r.isError()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasErrorMessages(Map<?, ? extends Set<Rueckmeldung>> messages) {
        return hasErrors(messages);
    }
}
