/*
 * Segment whose code comes from StringDecoder.___66(1681), with segment version fixed at 4.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class NetworkSettings extends SettingsSegment {
    public NetworkSettings() {
        this.segmentCode = StringDecoder.___66(1681);
        this.segmentVersion = 4;
    }
}
