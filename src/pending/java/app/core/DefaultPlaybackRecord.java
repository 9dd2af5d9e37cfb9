/*
 * Playback config whose constructor sets type 1 and a decoded name.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultPlaybackRecord extends DefaultConfig {
    public DefaultPlaybackRecord() {
        this.type = 1;
        this.name = StringDecoder.decode(1083);
    }
}
