/*
 * A segment whose constructor sets its type from a decoded string and number 1; read skips exactly
 * two fields.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class EmptyPayload extends ShortSegment
{
    public EmptyPayload()
    {
        type = StringDecoder.decode(1438);
        number = 1;
    }

    @Override
    public void read(SegmentReader sr) throws InvalidDataException
    {
        sr.skipField();
        sr.skipField();
    }
}
