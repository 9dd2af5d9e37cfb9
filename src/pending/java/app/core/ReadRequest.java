/*
 * A request whose name is set from a decoded string and whose type is 2.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ReadRequest extends RequestBase
{
    public ReadRequest() {
        super();
        name = StringDecoder.decode(1973);
        type = 2;
    }
}
