/*
 * Settings preset: a name from StringDecoder and type 4.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultSettings extends BaseSettings
{
    public DefaultSettings()
    {
        name = StringDecoder.___66(882);
        type = 4;
    }
}
