/*
 * Request preset that sets a decoded type and the number five.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ListDefaults extends ExtendedRequest {

    public ListDefaults() {
        super();
        this.type = StringDecoder.decode(784);
        this.number = 5;
    }
}
