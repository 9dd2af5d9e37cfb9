package app.core;

import app.nativebridge.StringDecoder;

/**
 * Segment whose read skips two fields and keeps nothing from them.
 */
public class EmptyPayload extends ShortSegment
{
    public EmptyPayload()
    {
        name = StringDecoder.decode(1438);
        version = 1;
    }

    @Override
    public void read(SegmentReader sr) throws InvalidDataException
    {
        sr.skipField();
        sr.skipField();
    }
}
