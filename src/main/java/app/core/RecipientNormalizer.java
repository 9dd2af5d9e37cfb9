package app.core;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for names and payment texts: umlauts and ß are written out (Ä as Ae, ß as ss) and
 * characters outside the SEPA character set are dropped. With extended characters allowed, umlauts,
 * ß and & * $ % stay; with line breaks allowed, line breaks stay. Returns null when the text
 * passes unchanged, as an InputFilter does.
 */
public class RecipientNormalizer implements InputFilter {

    public final boolean allowExtended;
    public final boolean allowLineBreaks;

    public RecipientNormalizer() {
        this(false, false);
    }

    public RecipientNormalizer(boolean allowExtended) {
        this(allowExtended, false);
    }

    public RecipientNormalizer(boolean allowExtended, boolean allowLineBreaks) {
        this.allowExtended = allowExtended;
        this.allowLineBreaks = allowLineBreaks;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = source.subSequence(start, end).toString();
        HtmlFilter charset = new HtmlFilter(!allowExtended);
        StringBuilder result = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (charset.isAllowed(c) || (allowLineBreaks && (c == '\n' || c == '\r'))) {
                result.append(c);
            } else {
                result.append(transliterate(c));
            }
        }
        String normalized = result.toString();
        return normalized.equals(text) ? null : normalized;
    }

    public static String transliterate(char c) {
        switch (c) {
            case '\u00c4': return "Ae";
            case '\u00d6': return "Oe";
            case '\u00dc': return "Ue";
            case '\u00e4': return "ae";
            case '\u00f6': return "oe";
            case '\u00fc': return "ue";
            case '\u00df': return "ss";
            default: return "";
        }
    }
}
