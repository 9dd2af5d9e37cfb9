package app.core;

import app.nativebridge.StringDecoder;

/**
 * Kind-two block with number 2, its type taken through StringDecoder.
 */
public class FileKindTwo extends AbstractKindTwo {
    public FileKindTwo()
    {
        type = StringDecoder.decode(325);
        this.number = 2;
    }
}
