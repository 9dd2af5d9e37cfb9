/*
 * Abstract segment base reporting version 2. readFields skips two elements, moves to the next
 * group and reads one element, or two when number is 2 or more; for example, number 1 reads one
 * and number 3 reads two. The values read are not kept.
 */
package app.core;

public abstract class VersionedRecordBase extends Segment{
        
        @Override
        public void readFields(SegmentReader reader) throws InvalidDataException {
            
            reader.skipElement();
            reader.skipElement();
            
            reader.skipToNextGroup();
            
            reader.readElement();
            if(this.number >= 2) {
                reader.readElement();
            }
        }
        
        @Override
        public int getVersion() {
            return 2;
        }
        
        @Override
        public int getMaxVersion() {
            return 2;
        }
    }
