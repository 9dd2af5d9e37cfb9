/*
 * Reads and writes a segment of three fields: a nested AbweichendeKontoverbindung element, an id
 * and a name. writeSegment emits them after separators in the same order that readFields reads
 * them.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class IdSegment extends SegmentBase3 {
    public AbweichendeKontoverbindung child = null;
    public String id = null;
    public String name = null;
    
    /**
     * The name given here is replaced if readFields runs later.
     */
    public IdSegment(String name) {
        super();
        type = StringDecoder.decode(1479);
        number = 1;
        this.name = name;
    }
    
    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        child = new AbweichendeKontoverbindung();
        child.read(reader);
        id = reader.readString();
        name = reader.readString();
    }
    
    @Override
    public void writeSegment(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);

        writer.writePlus();
        // child is only created in readFields. A segment built with the constructor needs child
        // assigned before writing, or this call throws NullPointerException.
        child.write(writer);

        writer.writePlus();
        writer.writeEscaped(id);

        writer.writePlus();
        writer.writeEscaped(name);

        writer.writeApostrophe();
    }
}
