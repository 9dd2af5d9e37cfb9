/*
 * Record whose type comes from decoded string 627 and whose number is 3; it adds nothing else.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SegmentAddress extends AbstractRecord {

    public SegmentAddress() {
        super();
        this.type = StringDecoder.decode(627);
        this.number = 3;
    }

}
