/*
 * Segment numbered 5 with a decoded type string. Its readFields skips two elements, moves to the
 * next group and reads the remainder into a new FieldSerializerB stored in payload.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class RecordV5Defaults extends VersionedRecordBaseC{
        
        public RecordV5Defaults(){
            this.number = 5;
            this.type = StringDecoder.decode(1882);
        }
        
        @Override
        public void readFields(SegmentReader reader) throws InvalidDataException {
            reader.skipElement();
            reader.skipElement();
            reader.skipToNextGroup();
            this.payload = new FieldSerializerB();
            this.payload.read(reader);
        }
    }
