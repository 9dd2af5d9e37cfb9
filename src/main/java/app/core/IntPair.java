/*
 * Holds a fraction as two ints and turns a double into the nearest such fraction through its
 * continued-fraction convergents; the Number methods divide first by second.
 */
package app.core;

/**
 * A rational number as stored in TIFF/EXIF: numerator first, denominator second.
 */
public class IntPair extends Number {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    /**
     * The closest fraction with numerator and denominator in int range, by continued fractions.
     */
    public static IntPair fromDouble(double value) {
        // Values at or beyond the int limits clamp to plus or minus Integer.MAX_VALUE over 1.
        if (value >= Integer.MAX_VALUE) {
            return new IntPair(Integer.MAX_VALUE, 1);
        }
        if (value <= -Integer.MAX_VALUE) {
            return new IntPair(-Integer.MAX_VALUE, 1);
        }
        boolean negative = value < 0;
        double rest = Math.abs(value);
        long h0 = 0, h1 = 1, k0 = 1, k1 = 0;
        for (int i = 0; i < 64; i++) {
            long a = (long) Math.floor(rest);
            long h2 = a * h1 + h0;
            long k2 = a * k1 + k0;
            // A convergent that no longer fits in an int ends the loop, so the last one that fit
            // is kept.
            if (h2 > Integer.MAX_VALUE || k2 > Integer.MAX_VALUE) {
                break;
            }
            h0 = h1; h1 = h2; k0 = k1; k1 = k2;
            double frac = rest - a;
            // The loop stops when the remainder is about zero or the fraction matches within
            // 1e-12: 0.75 gives 0/1, then 1/1, then 3/4, and stops there.
            if (frac < 1e-12 || Math.abs((double) h1 / k1 - Math.abs(value)) < 1e-12) {
                break;
            }
            rest = 1 / frac;
        }
        return new IntPair((int) (negative ? -h1 : h1), (int) k1);
    }

    @Override
    public double doubleValue() {
        return (double) first / (double) second;
    }

    @Override
    public float floatValue() {
        return (float) doubleValue();
    }

    @Override
    public int intValue() {
        return first / second;
    }

    @Override
    public long longValue() {
        // Dividing as longs makes Integer.MIN_VALUE over -1 give 2147483648 instead of
        // overflowing; a zero second throws ArithmeticException here and in intValue.
        return (long) first / (long) second;
    }

    @Override
    public String toString() {
        return second == 1 ? Integer.toString(first) : first + "/" + second;
    }
}
