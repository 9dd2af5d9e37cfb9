package app.core;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of the IBAN field: letters become upper case, and anything but letters, digits
 * and the group spaces is dropped. The form switches it off while the grouping watcher rewrites
 * the text. Returns null when the input passes unchanged.
 */
public class IbanInputFilter implements InputFilter {

    public boolean enabled = true;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (!enabled) {
            return null;
        }
        StringBuilder result = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == ' ') {
                result.append(Character.toUpperCase(c));
            }
        }
        String filtered = result.toString();
        return filtered.equals(source.subSequence(start, end).toString()) ? null : filtered;
    }
}
