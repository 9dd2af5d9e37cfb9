/*
 * A value type for a repeat cycle. Two rules are equal when both their unit and their interval
 * match, so rules can be compared or used as map keys.
 */
package app.core;

import com.jaldavik.smob.android.model.TransferTypes;

/**
 * A standing order's cycle: every {@code interval} weeks or months.
 */
public class RepeatRule {

    public final TransferTypes.TimeUnit unit;

    public final int interval;

    public RepeatRule(TransferTypes.TimeUnit unit, int interval) {
        this.unit = unit;
        this.interval = interval;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RepeatRule)) {
            return false;
        }
        RepeatRule other = (RepeatRule) o;
        // The unit is an enum constant, so comparing with == is enough, and two null units count
        // as equal.
        return unit == other.unit && interval == other.interval;
    }

    @Override
    public int hashCode() {
        // For example, a null unit with interval 2 hashes to 0 * 31 + 2 = 2.
        return (unit == null ? 0 : unit.hashCode()) * 31 + interval;
    }
}
