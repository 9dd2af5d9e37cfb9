/*
 * A TerminatorSegment preset with a fixed type string and number 3.
 */
package app.core;

import app.nativebridge.___8;

public class DefaultTextItem extends TerminatorSegment {
    public DefaultTextItem() {
        this.type = ___8.___66(911);
        this.number = 3;
    }
}
