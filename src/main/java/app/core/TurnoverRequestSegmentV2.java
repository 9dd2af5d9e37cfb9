/*
 * Version 2 request; since its number is not 1, it always writes the account type.
 */
package app.core;

public class TurnoverRequestSegmentV2 extends TurnoverRequestSegment {

    public TurnoverRequestSegmentV2() {
        this.number = 2;
    }
}
