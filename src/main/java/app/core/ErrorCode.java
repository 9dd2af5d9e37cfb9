package app.core;

import com.jaldavik.mobile.android.base.lib.HinweisCode;

/**
 * A connector error: the notice code to show and the error's number. Instances compare by
 * identity, as ConnectorErrorCodes expects.
 */
public class ErrorCode {
    public final HinweisCode hinweisCode;
    public final int messageId;
    public final HinweisCode code;
    public final HinweisCode title;
    public final int hinweisParam;
    public final String message;
    public final String text;

    public ErrorCode(HinweisCode hinweisCode, int messageId) {
        this.hinweisCode = hinweisCode;
        this.messageId = messageId;
        this.code = hinweisCode;
        this.title = hinweisCode;
        this.hinweisParam = messageId;
        this.message = String.valueOf(messageId);
        this.text = this.message;
    }
}
