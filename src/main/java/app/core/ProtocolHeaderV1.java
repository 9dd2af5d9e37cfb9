/*
 * Segment subclass that only sets its type from a decoded string and its number to 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ProtocolHeaderV1 extends AbstractSepaSegment2
{
    public ProtocolHeaderV1()
    {
        type = StringDecoder.decode(1916);
        number = 1;
    }
}
