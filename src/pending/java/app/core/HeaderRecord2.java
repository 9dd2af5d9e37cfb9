package app.core;

import app.nativebridge.StringDecoder;

/**
 * Record number 2; the header holds two SimpleRecord2 entries and the body a token-parsed footer.
 */
public class HeaderRecord2 extends VersionedRecordBaseB {
    public TokenElementParser footer;

    public HeaderRecord2() {
        type = StringDecoder.decode(2187);
        number = 2;
    }

    @Override
    public void readBody(SegmentReader r) throws InvalidDataException {
        footer = new TokenElementParser();
        footer.parse(r);
    }

    @Override
    public void readHeader(SegmentReader r) throws InvalidDataException {
        // The primary account is read before the secondary because both come from the same reader
        // in sequence.
        primaryAccount = new SimpleRecord2();
        primaryAccount.read(r);
        secondaryAccount = new SimpleRecord2();
        secondaryAccount.read(r);
    }
}
