/*
 * Base for segments that are only ever written: readFields always throws. writeSegment2 emits the
 * header and then the fields in a fixed order, puts a plus sign before each field and ends with an
 * apostrophe. auftragsreferenz, version6, segmentType and security are used without null checks,
 * so they must be set before writing.
 */
package app.core;

import java.util.Calendar;

import app.nativebridge.___8;

abstract public class HbciBaseSegment extends Segment {

    public AccountConnection auftragsreferenz;
    public AccountConnection version6;
    public String segmentType;
    public String segmentSubtype;
    public Amount security;
    public int securityFunction = -1;
    public int optionalCode = -1;
    public StringListValue optionalElement;
    public Calendar date;

    @Override
    public void readFields(SegmentReader sr) throws InvalidDataException {
        throw new RuntimeException(___8.___66(401));
    }

    @Override
    public void writeSegment2(MessageWriter mw) throws InvalidDataException {
        this.writeHeader(mw);

        mw.writePlus();

        auftragsreferenz.writeTo(mw);

        mw.writePlus();

        version6.writeTo(mw);

        mw.writePlus();

        // The type is upper-cased, and for segment numbers above 2 it is also passed through
        // BankingUtils.toUpperAsciiGerman.
        mw.writeEscaped(number > 2 ? BankingUtils.toUpperAsciiGerman(segmentType.toUpperCase()) : segmentType.toUpperCase());

        mw.writePlus();

        // A null subtype still gets its plus separator below, leaving an empty element, so the
        // later fields keep their positions.
        if (segmentSubtype != null) {
            mw.writeEscaped(number > 2 ? BankingUtils.toUpperAsciiGerman(segmentSubtype.toUpperCase()) : segmentSubtype.toUpperCase());
        }

        mw.writePlus();

        security.writeTo(mw);

        mw.writePlus();

        mw.writeInt(securityFunction);

        mw.writePlus();

        // optionalCode stays empty at its default of -1; securityFunction above is written
        // whatever its value.
        if (optionalCode > -1) {
            mw.writeInt(optionalCode);
        }

        mw.writePlus();

        if (optionalElement != null) {
            optionalElement.writeTo(mw);
        }

        mw.writePlus();

        mw.writeRaw(TextHelper.formatDate(date));

        mw.writeApostrophe();
    }
}
