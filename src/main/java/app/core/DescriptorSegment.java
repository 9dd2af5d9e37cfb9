/*
 * Versioned segment whose constructor only sets its type code and segment number 1.
 */
package app.core;

import app.nativebridge.___8;

public class DescriptorSegment extends BaseVersionedSegment {
    public DescriptorSegment() {
        this.type = ___8.___66(527);
        this.number = 1;
    }
}
