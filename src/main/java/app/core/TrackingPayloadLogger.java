/*
 * Tracking filter that formats the builder's parameter map after a decoded prefix and then returns
 * the same builder unchanged. The shared instance is held in INSTANCE.
 */
package app.core;

import java.util.Map;

import app.nativebridge.StringDecoder;

public final class TrackingPayloadLogger implements TrackingFilters.Filter {
    public static final TrackingPayloadLogger INSTANCE = new TrackingPayloadLogger();

    @Override
    public final ParamsBuilder apply(ParamsBuilder trackMe) {
        // the built text is not used any further
        StringBuilder append = StringHelper.newBuilder(StringDecoder.decode(1750));
        Map<String, String> toMap = trackMe.toMap();
        append.append(MapFormatter.format(toMap)).toString();
        return trackMe;
    }
}
