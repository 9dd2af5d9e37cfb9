/*
 * TypedRecordBase subclass that sets number 2 and a decoded type string.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class RecordV2Defaults extends TypedRecordBase {
        
        public RecordV2Defaults(){
            this.type = StringDecoder.decode(713);
            this.number = 2;
        }
    }
