/*
 * Block segment at version 6 with a resource-string type; writing is left entirely to BlockWriter.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public class NamedDefaultMessage extends BlockWriter {
    public NamedDefaultMessage() {
        this.type = ResourceStrings.getString(931);
        this.number = 6;
    }

    @Override
    public void writeSegment2(MessageWriter writer) throws InvalidDataException {
        super.writeSegment2(writer);
    }
}
