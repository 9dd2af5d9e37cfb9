/*
 * A contract whose type is set from a decoded string and whose number is 3.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class WriteRequest extends ContractBase
{
    public WriteRequest() {
        type = StringDecoder.decode(1839);
        number = 3;
    }
}
