package app.core;

import app.nativebridge.StringDecoder;

/**
 * Kind-two block with type 2, named through StringDecoder.
 */
public class FileKindTwo extends AbstractKindTwo {
    public FileKindTwo()
    {
        name = StringDecoder.decode(325);
        this.type = 2;
    }
}
