/*
 * Describes a COM segment by decoding its bytes as text with a fixed charset and wrapping the
 * text, so bytes that decode to abc give COM (abc); if the charset is unsupported the result is
 * COM ().
 */
package app.core;

import java.io.UnsupportedEncodingException;

import app.nativebridge.___8;

public class CommentSegment extends AppSegment {
    public CommentSegment(int marker, byte[] bytes) {
        super(marker, bytes);
    }

    @Override
    public String getDescription() {
        String comment;
        try {
            comment = new String(this.bytes, ___8.___66(1524));
        } catch (UnsupportedEncodingException e) {
            comment = "";
        }
        return StringHelper.concatTriple("COM (", comment, ")");
    }
}
