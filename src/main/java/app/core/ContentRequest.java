/*
 * Request with number 2. Reading is left entirely to the parent's optional-pair logic.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ContentRequest extends OptionalPairElement {
    public ContentRequest() {
        type = StringDecoder.decode(2153);
        number = 2;
    }

    @Override
    public void readFrom(SegmentReader sr) throws InvalidDataException {
        super.readFrom(sr);
    }
}
