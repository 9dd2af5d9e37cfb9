/*
 * Segment numbered 3 with a decoded type name. readHeader reads two BaseRecords from the same
 * reader, primary first and then secondary, so their order in the data decides which is which.
 * readBody then parses what follows into footer with a TokenElementParser.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class VersionThreeRecord extends AbstractFormattedSegment {
        
        public VersionThreeRecord(){
            this.type = StringDecoder.decode(2217);
            this.number = 3;
        }
        
        @Override
        public void readHeader(SegmentReader reader) throws InvalidDataException {
            this.primaryAccount = new BaseRecord();
            primaryAccount.read(reader);
            
            this.secondaryAccount = new BaseRecord();
            secondaryAccount.read(reader);
        }
        
        @Override
        public void readBody(SegmentReader reader) throws InvalidDataException {
            this.footer = new TokenElementParser();
            footer.parse(reader);
        }
    }
