/*
 * Version 2 of the turnover response, read exactly like version 1.
 */
package app.core;

public class TurnoverResponseSegmentV2 extends TurnoverResponseSegmentV1 {

    public TurnoverResponseSegmentV2() {
        this.number = 2;
    }
}
