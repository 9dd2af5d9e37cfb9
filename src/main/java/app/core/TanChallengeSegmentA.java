package app.core;

/**
 * The bank's TAN answer (HITAN) in version 1; read like version 2.
 */
public class TanChallengeSegmentA extends OptionalRecord {
    public TanChallengeSegmentA() {
        number = 1;
    }
}
