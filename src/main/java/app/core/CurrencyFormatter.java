package app.core;

import android.content.Context;

import com.jaldavik.hbci.model.Rueckmeldung;
import com.jaldavik.smob.android.model.Benutzer;
import com.jaldavik.smob.android.model.Protokoll;
import com.jaldavik.smob.android.model.ProtokollEintrag;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Currency;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Display texts of amounts and currencies, and checks on the bank messages returned per user.
 */
public class CurrencyFormatter {

    /** An amount text ("1234.5" or "1234,5") in German form, "1.234,50". */
    public static String format(String amount) {
        return BiometricSupport.formatAmount(AmountUtils.parseAmount(amount));
    }

    /** A decimal in German form with at least two places, "1.234,50"; a rate such as "0,125" keeps its third place. */
    public static String format(ScaledDecimal value) {
        DecimalFormat f = new DecimalFormat("#,##0.00########", DecimalFormatSymbols.getInstance(Locale.GERMANY));
        return f.format(BigDecimal.valueOf(value.unscaled, -value.exponent));
    }

    /** An amount with its currency's symbol, "1.234,50 \u20ac"; without a currency the number alone. */
    public static String format(Amount amount) {
        String number = format(amount.value);
        return amount.currency == null || amount.currency.isEmpty() ? number : number + " " + currencySymbol(amount.currency);
    }

    /** A wire amount's number alone in German form, "1.234,50"; its currency stays apart. */
    public static String format(RequestData amount) {
        return format(amount.credentials);
    }

    /** The amount's number alone in German form with two places, "101,25". */
    public static String formatShort(Amount amount) {
        DecimalFormat f = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.GERMANY));
        return f.format(BigDecimal.valueOf(amount.value.unscaled, -amount.value.exponent));
    }

    /** The amount with two up to the given number of places and its currency's symbol, "12,34567 \u20ac". */
    public static String formatWithDecimals(Amount amount, int decimals) {
        StringBuilder pattern = new StringBuilder("#,##0.00");
        for (int i = 2; i < decimals; i++) {
            pattern.append('#');
        }
        DecimalFormat f = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.GERMANY));
        String number = f.format(BigDecimal.valueOf(amount.value.unscaled, -amount.value.exponent));
        return amount.currency == null || amount.currency.isEmpty() ? number : number + " " + currencySymbol(amount.currency);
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

    /** True when any message is a warning (codes above 3000 and below 9000): the bank took the order only with reservations. */
    public static boolean hasRejectedMessages(Map<?, ? extends Set<Rueckmeldung>> messages) {
        if (messages == null) {
            return false;
        }
        for (Set<Rueckmeldung> set : messages.values()) {
            if (set == null) {
                continue;
            }
            for (Rueckmeldung r : set) {
                if (r.getRueckmeldungArt() == Rueckmeldung.CATEGORY_WARN) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Per user with messages: the label and the user's id, then one line "code: text" per message. */
    public static void appendErrors(StringBuffer buffer, Map<Benutzer, Set<Rueckmeldung>> messages, String userLabel) {
        if (messages == null) {
            return;
        }
        for (Map.Entry<Benutzer, Set<Rueckmeldung>> entry : messages.entrySet()) {
            Set<Rueckmeldung> set = entry.getValue();
            if (set == null || set.isEmpty()) {
                continue;
            }
            if (entry.getKey() != null) {
                buffer.append(userLabel).append(' ').append(entry.getKey().getBenutzerKennung()).append('\n');
            }
            for (Rueckmeldung r : set) {
                buffer.append(r.getCode()).append(": ").append(r.getText()).append('\n');
            }
        }
    }

    /** The bank's label for a login field, trimmed; without one, the app's own label for the user id. */
    public static String formatLabel(Context context, String label) {
        if (label == null || label.trim().length() == 0) {
            return context.getString(StringResourceIds.label_benutzerkennung);
        }
        return label.trim();
    }

    /** A send log as plain text: its name, time and address, then each message under "sent" or "received". */
    public static String formatProtokoll(Protokoll protokoll, Context context) {
        if (protokoll == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(protokoll.getDisplayName(context)).append('\n');
        if (protokoll.timestamp != null) {
            sb.append(protokoll.timestamp).append('\n');
        }
        if (protokoll.url != null) {
            sb.append(protokoll.url).append('\n');
        }
        if (protokoll.entries != null) {
            for (ProtokollEintrag entry : protokoll.entries) {
                sb.append('\n');
                if (entry.type == ProtokollEintrag.TYPE.SEND) {
                    sb.append(context.getString(StringResourceIds.gesendet)).append('\n');
                } else if (entry.type == ProtokollEintrag.TYPE.RECEIVE) {
                    sb.append(context.getString(StringResourceIds.empfangen)).append('\n');
                }
                sb.append(entry.content).append('\n');
            }
        }
        return sb.toString();
    }

    public static String formatProtocol(Protokoll protokoll, Context context) {
        return formatProtokoll(protokoll, context);
    }
}
