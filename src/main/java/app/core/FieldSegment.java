/*
 * Writes one segment: the header, the entry, then up to four optional fields, each after a
 * separator, and finally a terminator. Reading is not supported and throws.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class FieldSegment extends Segment {
    public BaseRecordImpl entry;
    
    public String primary = null;
    
    public Boolean flag = null;
    
    public int index = -1;
    
    public String alternate = null;
    
    public FieldSegment() {
        type = StringDecoder.decode(1848);
        number = 2;
    }
    
    @Override
    public void readFields(SegmentReader reader) {
        throw new RuntimeException("Method parseSegment() not implemented");
    }
    
    @Override
    public void writeSegment(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        
        writer.writePlus();
        entry.write(writer);
        
        // how many of the optional fields follow
        int version;
        // The highest set field decides how many separators follow. Trailing unset fields are left
        // out, while unset fields before a set one still get an empty slot. Example: with only
        // index 5 set, version is 3, so three separators are written; the first two stay empty and
        // the third is followed by 5. An empty alternate does not count.
        if (alternate != null && alternate.length() != 0) {
            version = 4;
        } else if (index != -1) {
            version = 3;
        } else if (flag != null) {
            version = 2;
        } else if (primary != null) {
            version = 1;
        } else {
            version = 0;
        }
        
        if (version >= 1) {
            writer.writePlus();
            if (primary != null) {
                writer.writeEscaped(primary);
            }
        }
        
        if (version >= 2) {
            writer.writePlus();
            if (flag != null) {
                writer.writeBoolean(flag.booleanValue());
            }
        }
        
        if (version >= 3) {
            writer.writePlus();
            // Any index other than -1 opens this slot, but only a non-negative one writes a
            // number, so -2 leaves the slot empty.
            if (index >= 0) {
                writer.writeInt(index);
            }
        }
        
        if (version >= 4) {
            writer.writePlus();
            if (alternate != null) {
                writer.writeEscaped(alternate);
            }
        }
        
        writer.writeApostrophe();
    }
}
