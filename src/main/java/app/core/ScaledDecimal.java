/*
 * Decimal held as an unscaled long and an exponent. The unscaled part is limited to eighteen
 * digits and the exponent to the range -1000 to 1000, with both checked whenever values are set.
 */
package app.core;

import app.nativebridge.StringDecoder;

public final class ScaledDecimal extends DecimalScale {
    public static final ScaledDecimal ZERO = new ScaledDecimal(0, 0);

    static {
        new ScaledDecimal(1L, 0);
        new ScaledDecimal(-999999999999999999L, 0);
    }

    public ScaledDecimal(String value) {
        super(value, false);
    }

    public ScaledDecimal(long unscaled, int exponent) {
        set(unscaled, exponent);
    }

    public ScaledDecimal add(ScaledDecimal other) {
        return add(other.unscaled, other.exponent);
    }

    @Override
    public void set(long unscaled, int exponent) {
        // Fields are stored before validating, so a failing call leaves them holding the
        // out-of-range values.
        this.unscaled = unscaled;
        this.exponent = exponent;
        // The limit is eighteen nines, so 10^18 is rejected while -999999999999999999 is accepted.
        if (unscaled < -999999999999999999L || unscaled > 999999999999999999L) {
            throw new ArithmeticException("out of precision 2: " + this);
        }
        if (exponent < -1000 || exponent > 1000) {
            throw new ArithmeticException(StringDecoder.decode(1031) + this);
        }
    }

    public ScaledDecimal negate() {
        // Negation stays in range because the limits are symmetric.
        return new ScaledDecimal(-this.unscaled, this.exponent);
    }

    public boolean isEmpty() {
        // Only the unscaled part is tested, so any exponent with unscaled 0 counts as empty.
        return unscaled == 0;
    }

    public boolean isBlank() { return isEmpty(); }

    public boolean isPositive() {
        return unscaled > 0;
    }
}
