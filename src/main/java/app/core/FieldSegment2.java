/*
 * Record whose constructor only sets segment number 1 and its type code.
 */
package app.core;

import app.nativebridge.___8;

public class FieldSegment2 extends TypeOneRecord {
    public FieldSegment2() {
        this.number = 1;
        this.type = ___8.___66(1706);
    }
}
