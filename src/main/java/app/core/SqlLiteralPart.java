/*
 * Request record with text, an ascending flag and a length defaulting to -1. Reading always throws
 * with a decoded message plus type and number. It reports version 6 and maximum version 3.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SqlLiteralPart extends RequestRecord
{
    public String text;
    public boolean ascending = false;
    public int length = -1;

    @Override
    public void readFields(SegmentReader reader)
            throws InvalidDataException
    {
        throw new RuntimeException(StringHelper.newBuilder(StringDecoder.decodeString(177)).append(type).append(number).toString());
    }

    @Override
    public int getVersion()
    {
        return 6;
    }

    @Override
    public int getMaxVersion()
    {
        return 3;
    }
}
