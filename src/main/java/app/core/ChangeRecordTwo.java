package app.core;

/**
 * Standing order change request in segment version 2; all field handling comes from SegmentBase2.
 */
public class ChangeRecordTwo extends SegmentBase2 {

    public ChangeRecordTwo() {
        type = "HKDAN";
        number = 2;
    }
}
