/*
 * Record whose constructor only sets its type code and segment number 1.
 */
package app.core;

import app.nativebridge.___8;

public class AmountSegment extends ReadWriteRecord {
    public AmountSegment() {
        this.type = ___8.___66(1369);
        this.number = 1;
    }
}
