/*
 * Abstract segment holding an operator code, two dates, a target account connection and text. It
 * cannot be read, because readFields always throws with a decoded message plus type and number. It
 * reports version 6 and maximum version 2.
 */
package app.core;

import app.nativebridge.StringDecoder;

public abstract class SepaRequestBase extends Segment
{
    public int operator;
    public YmdDate left;
    public YmdDate right;
    public AccountConnection target;
    public String text;

    @Override
    public void readFields(SegmentReader reader)
            throws InvalidDataException
    {
        throw new RuntimeException(StringHelper.newBuilder(StringDecoder.decodeString(1541)).append(type).append(number).toString());
    }

    @Override
    public int getVersion()
    {
        return 6;
    }

    @Override
    public int getMaxVersion()
    {
        return 2;
    }
}
