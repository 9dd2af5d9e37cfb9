/*
 * Wraps a caught exception together with an optional hint code.
 */
package app.core;

import com.jaldavik.mobile.android.base.lib.HinweisCode;

public class HinweisException extends Exception {
    public HinweisCode hinweisCode;

    public HinweisException(Exception exception) {
        super(exception);
    }

    public HinweisException(Exception exception, HinweisCode hinweisCode) {
        super(exception);
        this.hinweisCode = hinweisCode;
    }

    public HinweisCode getHinweisCode() {
        // The one-argument constructor leaves the code unset; it then reads back as UNBEKANNT
        // instead of null.
        return this.hinweisCode == null ? HinweisCode.UNBEKANNT : this.hinweisCode;
    }
}
