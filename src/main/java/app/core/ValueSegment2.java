/*
 * Record whose constructor only sets segment number 5 and its type code.
 */
package app.core;

import app.nativebridge.___8;

public class ValueSegment2 extends TypeFiveRecord {

    public ValueSegment2() {
        this.number = 5;
        this.type = ___8.___66(1273);
    }
}
