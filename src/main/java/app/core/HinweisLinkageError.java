/*
 * LinkageError that keeps the wrapped error's message, not its cause, plus a HinweisCode.
 */
package app.core;

import com.jaldavik.mobile.android.base.lib.HinweisCode;

public class HinweisLinkageError extends LinkageError {
    public HinweisCode code;

    public HinweisLinkageError(LinkageError error, HinweisCode code) {
        super(error.getMessage());
        this.code = code;
    }
}
