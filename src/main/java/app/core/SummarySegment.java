/*
 * BaseSegment3 subclass fixed at number 3, with a type string from ResourceStrings.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public class SummarySegment extends BaseSegment3 {

    public SummarySegment() {
        number = 3;
        type = ResourceStrings.___66(1823);
    }
    
}
