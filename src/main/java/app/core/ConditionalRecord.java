/*
 * Reads a count and one amount, plus a second amount only when the reader still has data;
 * construction fixes the type and number 1.
 */
package app.core;

import app.nativebridge.___8;

public class ConditionalRecord extends BaseBinaryPart {
    public int dataCount;
    public Amount amount;
    public Amount optionalAmount;

    public ConditionalRecord() {
        this.type = ___8.___66(1287);
        this.number = 1;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        this.dataCount = reader.readInt();
        this.amount = new Amount();
        this.amount.readFields(reader);
        if (!reader.isAtEnd()) {
            this.optionalAmount = new Amount();
            this.optionalAmount.readFields(reader);
        }
    }
}
