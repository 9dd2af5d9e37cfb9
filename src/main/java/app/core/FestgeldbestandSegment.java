/*
 * A fixed-term deposit read by FestgeldSegment, with type HIFGB and number 1.
 */
package app.core;

/**
 * Festgeldbestand rueckmelden (HIFGB).
 */
public class FestgeldbestandSegment extends FestgeldSegment {

    public FestgeldbestandSegment() {
        type = "HIFGB";
        number = 1;
    }
}
