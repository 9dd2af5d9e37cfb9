package app.core;

/**
 * Standing order change request in segment version 3; all field handling comes from SegmentBase2.
 */
public class ChangeRecordThree extends SegmentBase2 {

    public ChangeRecordThree() {
        type = "HKDAN";
        number = 3;
    }
}
