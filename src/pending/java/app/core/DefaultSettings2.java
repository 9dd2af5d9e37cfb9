/*
 * A settings segment preset with an identifier obtained from StringDecoder and version 2.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultSettings2 extends SettingsSegment
{
    public DefaultSettings2() {
        this.identifier = StringDecoder.___66(1632);
        this.version = 2;
    }
}
