/*
 * Writes the base short-message segment, with its type from ___8.___66(182) and number 1, then
 * closes it with writeApostrophe.
 */
package app.core;

import app.nativebridge.___8;

public class ShortMessageRecord extends ShortMessageBase {
    public ShortMessageRecord() {
        this.type = ___8.___66(182);
        this.number = 1;
    }

    @Override
    public void write(MessageWriter segmentWriter) throws ParseException2 {
        super.write(segmentWriter);
        segmentWriter.writeApostrophe();
    }
}
