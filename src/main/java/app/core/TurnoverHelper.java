package app.core;

import android.content.Context;

import com.jaldavik.hbci.Textschluessel;

/**
 * Labels for a turnover's booking keys in the details screen.
 */
public class TurnoverHelper {

    public final Context context;

    public TurnoverHelper(Context context) {
        this.context = context;
    }

    /**
     * The booking label of a numeric text key, or null when the key is empty or unknown.
     */
    public String resolveText(String textCode) {
        Integer key = parseCode(textCode);
        return key == null ? null : (String) Textschluessel.TEXTSCHLUESSEL.get(key);
    }

    /**
     * The label of a business transaction code: the booking label of its last two digits
     * (e.g. "051" is a credit), else the code itself; null when there is no code.
     */
    public String resolveTypeLabel(String typeCode) {
        Integer key = parseCode(typeCode);
        if (key == null) {
            return typeCode == null || typeCode.trim().isEmpty() ? null : typeCode.trim();
        }
        String label = (String) Textschluessel.TEXTSCHLUESSEL.get(key % 100);
        return label != null ? label : typeCode.trim();
    }

    public static Integer parseCode(String code) {
        if (code == null) {
            return null;
        }
        try {
            return Integer.valueOf(code.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
