package app.core;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of an amount field in German notation: digits, grouping points and at most one
 * decimal comma with at most two decimals. Other characters are dropped; input that would give a
 * second comma or a third decimal is refused. Returns null when the input passes unchanged.
 */
public class AmountInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder typed = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ((c >= '0' && c <= '9') || c == ',' || c == '.') {
                typed.append(c);
            }
        }
        String before = dest == null ? "" : dest.toString();
        String result = before.substring(0, dstart) + typed + before.substring(dend);
        int comma = result.indexOf(',');
        if (comma >= 0 && (result.indexOf(',', comma + 1) >= 0 || result.length() - comma - 1 > 2)) {
            return "";
        }
        String filtered = typed.toString();
        return filtered.equals(source.subSequence(start, end).toString()) ? null : filtered;
    }
}
