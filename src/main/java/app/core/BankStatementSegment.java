/*
 * A segment whose type and number 2 are set at construction, with all field reading passed to the
 * AbstractVersionSegment parent.
 */
package app.core;

import app.nativebridge.___8;

public class BankStatementSegment extends AbstractVersionSegment {
    public BankStatementSegment() {
        type = ___8.___66(2117);
        number = 2;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        super.readFields(reader);
    }
}
