package app.core;

import app.nativebridge.___8;

/**
 * Sets only its own code and version 1; everything else comes from DokumenteAnfordernBpdSegment.
 */
public class ConstantSegment extends DokumenteAnfordernBpdSegment {
    public ConstantSegment() {
        this.code = ___8.___66(2074);
        this.version = 1;
    }
}
