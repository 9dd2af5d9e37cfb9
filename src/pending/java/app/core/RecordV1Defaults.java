/*
 * VersionTwoRecordBase subclass that sets number 1 and a decoded type string.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class RecordV1Defaults extends VersionTwoRecordBase{
        
        public RecordV1Defaults(){
            this.type = StringDecoder.decode(1971);
            this.number = 1;
        }
    }
