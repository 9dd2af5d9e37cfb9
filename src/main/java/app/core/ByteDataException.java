/*
 * Exception built from a byte limit and input bytes. Its message joins a resource string, the
 * formatted value and a closing parenthesis.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public class ByteDataException extends AppSegment {
    public ByteDataException(int maxByteCount, byte[] input) {
        super(maxByteCount, input);
    }

    @Override
    public String getMessage() {
        return StringHelper.newBuilder(ResourceStrings.getString(303)).append(formatValue()).append(")").toString();
    }

}
