package app.core;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for payment texts: HTML entities become their characters, and characters outside
 * the banking character set are dropped. The SEPA set (letters, digits and / - ? : ( ) . , ' +
 * space) applies to IBAN-only users; the others may also use umlauts, ß and & * $ %.
 * Always returns the filtered text, never null.
 */
public class HtmlFilter implements InputFilter {

    public static final String SEPA_CHARACTERS = "/-?:().,'+ ";
    public static final String EXTENDED_CHARACTERS = "ÄÖÜäöüß&*$%";

    public final boolean sepaOnly;

    public HtmlFilter() {
        this(false);
    }

    public HtmlFilter(boolean sepaOnly) {
        this.sepaOnly = sepaOnly;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = decodeEntities(source.subSequence(start, end).toString());
        StringBuilder result = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (isAllowed(c)) {
                result.append(c);
            }
        }
        return result.toString();
    }

    public boolean isAllowed(char c) {
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
            return true;
        }
        return SEPA_CHARACTERS.indexOf(c) >= 0 || (!sepaOnly && EXTENDED_CHARACTERS.indexOf(c) >= 0);
    }

    public static String decodeEntities(String text) {
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&apos;", "'").replace("&nbsp;", " ").replace("&amp;", "&");
    }
}
