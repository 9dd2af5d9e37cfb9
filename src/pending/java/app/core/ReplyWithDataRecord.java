/*
 * ReplyWithData whose constructor sets number 4 and a type from StringDecoder.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ReplyWithDataRecord extends ReplyWithData {

    public ReplyWithDataRecord() {
        number = 4;
        type = StringDecoder.decode(1880);
    }
}
