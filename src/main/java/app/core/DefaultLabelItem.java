/*
 * A RecordSegment preset with a fixed type string and number 3.
 */
package app.core;

import app.nativebridge.___8;

public class DefaultLabelItem extends RecordSegment {
    public DefaultLabelItem() {
        this.type = ___8.___66(2235);
        this.number = 3;
    }
}
