package app.core;

/**
 * The bank's TAN answer (HITAN) in version 5; read like version 4.
 */
public class TanChallengeSegmentE extends ResponseSegment {
    public TanChallengeSegmentE() {
        number = 5;
    }
}
