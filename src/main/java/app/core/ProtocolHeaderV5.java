/*
 * Segment subclass that only sets its type from a decoded string and its number to 5.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ProtocolHeaderV5 extends SubmitResponse
{
    public ProtocolHeaderV5()
    {
        type = StringDecoder.decode(2210);
        number = 5;
    }
}
