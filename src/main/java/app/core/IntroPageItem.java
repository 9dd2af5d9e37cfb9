/*
 * Segment whose constructor sets a type string from StringDecoder and number 2.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class IntroPageItem extends HbciBaseSegment {

    public IntroPageItem() {
        this.type = StringDecoder.___66(824);
        this.number = 2;
    }

}
