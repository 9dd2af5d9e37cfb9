/*
 * Version-1 segment whose readFields skips two leading elements, moves to the next element and
 * reads the rest into a new FieldSerializerA kept in parts. Both the version and the maximum
 * version are 1.
 */
package app.core;

public class VersionOneRecord extends Segment{
        
        public FieldSerializerA parts;
        
        @Override
        public void readFields(SegmentReader reader) throws InvalidDataException {
            
            reader.skipElement();
            reader.skipElement();
            
            reader.skipToNextElement();
            parts = new FieldSerializerA();
            parts.read(reader);
            
        }
        
        @Override
        public int getVersion() {
            return 1;
        }
        
        @Override
        public int getMaxVersion() {
            return 1;
        }
    }
