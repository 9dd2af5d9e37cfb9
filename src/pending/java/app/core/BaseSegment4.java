package app.core;

import app.nativebridge.StringDecoder;

/**
 * A segment that can be neither read nor written. Both operations fail with InvalidDataException,
 * and the message names the segment's type and number.
 */
public abstract class BaseSegment4 extends Segment implements Labeled2
{
    public String text;
    public String pattern;
    public String type4;
    public ScaledDecimal subElement;
    public String format;
    public String version9;
    public Boolean required;
    public String name;
    public String note;
    public Amount segmentRef;
    public String description;
    public String reference7;
    public StringTriplet element;
    public Amount amount;
    public String lengthSpec;
    public String code;
    public String title;
    public Integer count;
    public String suffix;
    public String prefix;
    public String label;
    public Integer minCount;
    public Integer maxCount;
    public Integer maxLength;
    public Boolean optional;
    public AbweichendeKontoverbindung abweichendeKontoverbindung;
    public String property;
    public Boolean version10;
    public String identifier;
    public AbweichendeKontoverbindung parser;
    public ScaledDecimal ownerElement;



    /**
     * Reading always fails, so a concrete subclass has to override this before the segment can be
     * parsed.
     */
    @Override
    public void readFields(final SegmentReader reader)
        throws InvalidDataException
    {
        throw new InvalidDataException(new StringBuilder()
            .append("Method writeSegment() not implemented for ")
            .append("Segment ")
            .append(type)
            .append(number)
            .toString());
    }


    /**
     * Writing always fails too, so serializing this segment needs an override.
     */
    @Override
    public void writeSegment2(final MessageWriter writer)
        throws InvalidDataException
    {
        throw new InvalidDataException(new StringBuilder()
            .append("Method writeSegment() not implemented for ")
            .append("Segment ")
            .append(type)
            .append(number)
            .toString());
    }


    @Override
    public int getVersion()
    {
        return 2;
    }


    @Override
    public int getMaxVersion()
    {
        return 1;
    }


    /**
     * The value comes from the decoded string table, not from the property field.
     */
    @Override
    public String getLabel()
    {
        return StringDecoder.decode(1840);
    }
}
