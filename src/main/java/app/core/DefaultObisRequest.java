/*
 * Empty segment whose constructor sets a decoded type string and number 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultObisRequest extends EmptySegment
{
    public DefaultObisRequest()
    {
        this.type = StringDecoder.decode(190); //$NON-NLS-1$

        this.number = 1;
    }
}
