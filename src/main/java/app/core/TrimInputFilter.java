package app.core;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a typed leading blank and the leading and trailing blanks of pasted text out of the field.
 */
public class TrimInputFilter implements InputFilter {

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		String text = source.subSequence(start, end).toString();
		String trimmed = text.length() == 1 && dstart > 0 ? text : text.trim();
		return trimmed.length() == text.length() ? null : trimmed;
	}
}
