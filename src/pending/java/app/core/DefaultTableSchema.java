/*
 * Schema whose name comes from a decoded string, with type 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultTableSchema extends TableSchema {
    public DefaultTableSchema() {
        name = StringDecoder.___66(1869);
        type = 1;
    }
}
