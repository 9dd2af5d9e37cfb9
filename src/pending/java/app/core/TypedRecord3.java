/*
 * A version 4 record with a fixed name; it skips two ints and a group, then reads its content as
 * an ExtendedBlock.
 */
package app.core;

import app.nativebridge.___8;

public class TypedRecord3 extends BaseBinaryBlock {
    public TypedRecord3() {
        this.version = 4;
        this.name = ___8.___66(678);
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        reader.readInt();
        reader.readInt();
        reader.skipGroup();
        this.content = new ExtendedBlock();
        this.content.readFields(reader);
    }
}
