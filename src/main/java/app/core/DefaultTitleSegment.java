/*
 * An EncodedMessage preset with a looked-up type string and the number 2.
 */
package app.core;

import app.nativebridge.___8;

public class DefaultTitleSegment extends EncodedMessage {

    public DefaultTitleSegment() {
        type = ___8.___66(986);
        number = 2;
    }
}
