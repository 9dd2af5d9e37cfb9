/*
 * Serializable Logger2 base that adds only toString: the runtime class name, a suffix from
 * StringDecoder, then the literal "NOP)".
 */
package app.core;

import java.io.Serializable;

import app.nativebridge.StringDecoder;

public abstract class NopObject implements Logger2, Serializable {

    @Override
    public String toString() {
        String base = getClass().getName();
        String suffix = StringDecoder.decode(861);
        return base + suffix + "NOP)";
    }
}
