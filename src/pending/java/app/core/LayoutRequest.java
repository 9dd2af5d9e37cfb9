/*
 * TanMediaSegment with number 1, a decoded type and a new MediaTypeRecord. readFields reads the
 * name, the details and the specification, in that fixed order.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class LayoutRequest extends TanMediaSegment {
    public LayoutRequest() {
        number = 1;
        type = StringDecoder.decode(645);
        mediaType = new MediaTypeRecord();
    }

    @Override
    public void readFields(final SegmentReader reader) throws InvalidDataException {
        readName(reader);
        readDetails(reader);
        readSpecification(reader);
    }

}
