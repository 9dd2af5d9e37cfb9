/*
 * Android input filter that keeps only characters found in a decoded allowed set or in lowercase a
 * to z, turning lowercase letters into uppercase and dropping all others.
 */
package app.core;

import android.text.InputFilter;
import android.text.Spanned;

import app.nativebridge.StringDecoder;

public class AlphaInputFilter implements InputFilter {

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {

		StringBuffer sb = new StringBuffer(100);
		boolean filtered = false;

		for (int i = start; i < end; i++) {
			if (StringDecoder
					.decode(867).contains(
							String.valueOf(source.charAt(i)))
					|| "abcdefghijklmnopqrstuvwxyz".contains(
									String.valueOf(source.charAt(i)))) {

				if (!"abcdefghijklmnopqrstuvwxyz".contains(
						String.valueOf(source.charAt(i))))
					sb.append(source.charAt(i));
				else {
					// lower case letters are replaced by upper case ones
					sb.append(String.valueOf(source.charAt(i)).toUpperCase());
					filtered = true;
				}

			} else {
				filtered = true;
			}
		}

		// Null keeps the typed text as it is; otherwise the built text replaces it, so typing "a"
		// gives "A".
		if (filtered)
			return sb.toString();
		else
			return null;
	}
}
