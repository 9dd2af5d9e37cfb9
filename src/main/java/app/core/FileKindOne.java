/*
 * Kind-one block with number 1 that takes its type from StringDecoder.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class FileKindOne extends EntryListBlock {
    public FileKindOne()
    {
        type = StringDecoder.decode(1764);
        this.number = 1;
    }
}
