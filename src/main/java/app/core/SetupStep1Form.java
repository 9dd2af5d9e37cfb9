/*
 * Field writer preset with a decoded type name, number 3 and a new SimpleRecord2.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SetupStep1Form extends OptionalFieldWriter {
    public SetupStep1Form() {
        type = StringDecoder.decode(963);
        number = 3;
        record = new SimpleRecord2();
    }
}
