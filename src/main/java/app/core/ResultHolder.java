/*
 * Holds a CameraFeature state, whether it was fulfilled and a details string in final fields;
 * toString renders all three on one line.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ResultHolder {
    public final CameraFeature state;
    public final boolean fulfilled;
    public final String details;

    public ResultHolder(CameraFeature stateIn, boolean fulfilledIn, String detailsIn) {
        this.state = stateIn;
        this.fulfilled = fulfilledIn;
        this.details = detailsIn;
    }

    @Override
    public String toString() {
        // The builder starts with a decoded prefix. details is wrapped in single quotes, and the
        // text ends with a closing brace.
        StringBuilder builder = StringHelper.newBuilder(StringDecoder.decode(132));

        builder.append(this.state);

        builder.append(", mFulfilled=");
        builder.append(this.fulfilled);

        builder.append(", mDetails='");
        builder.append(this.details);

        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }
}
