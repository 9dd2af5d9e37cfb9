package app.core;

import app.nativebridge.___8;

/**
 * Sets only its own type and number 1; everything else comes from DokumenteAnfordernBpdSegment.
 */
public class ConstantSegment extends DokumenteAnfordernBpdSegment {
    public ConstantSegment() {
        this.type = ___8.___66(2074);
        this.number = 1;
    }
}
