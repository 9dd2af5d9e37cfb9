/*
 * Holds a decimal as an unscaled long and a power-of-ten exponent. It parses text with a comma or
 * a point, adds at the finer exponent, and renders the comma wire form through format(), which
 * most text accessors forward to. equals and hashCode compare by numeric value, so 1250e-2 and
 * 125e-1 are equal and hash alike.
 */
package app.core;

/**
 * Dezimalzahl aus ganzzahligem Wert und Zehnerexponent: der Wert ist
 * <code>unscaled * 10^exponent</code>, "12,50" also 1250 mit Exponent -2.
 */
public class DecimalScale {

    public long unscaled;

    public int exponent;

    public DecimalScale() {
    }

    /**
     * @param value Zahl mit Dezimalkomma, bei <code>point</code> mit Dezimalpunkt
     */
    public DecimalScale(String value, boolean point) {
        char separator = point ? '.' : ',';
        String text = value.trim();
        boolean negative = text.startsWith("-");
        if (negative || text.startsWith("+")) {
            text = text.substring(1);
        }
        int index = text.indexOf(separator);
        String digits = index < 0 ? text : text.substring(0, index) + text.substring(index + 1);
        // For "12,50" the comma is at index 2 in a text of length 5, so the exponent is 2-5+1 = -2
        // and the digits are "1250".
        int exp = index < 0 ? 0 : index - text.length() + 1;
        if (digits.length() == 0) {
            throw new NumberFormatException(value);
        }
        // Only ASCII digits pass, so a second separator, an inner sign or a grouping mark throws;
        // an empty number such as "-" or "," already threw above.
        for (int i = 0; i < digits.length(); i++) {
            if (digits.charAt(i) < '0' || digits.charAt(i) > '9') {
                throw new NumberFormatException(value);
            }
        }
        // Digit strings beyond Long.MAX_VALUE make Long.parseLong throw NumberFormatException.
        long number = Long.parseLong(digits);
        set(negative ? -number : number, exp);
    }

    public void set(long unscaled, int exponent) {
        this.unscaled = unscaled;
        this.exponent = exponent;
    }

    /**
     * Addiert <code>unscaled * 10^exponent</code> im kleineren der beiden Exponenten.
     */
    public ScaledDecimal add(long unscaled, int exponent) {
        long a = this.unscaled;
        long b = unscaled;
        int exp = Math.min(this.exponent, exponent);
        // Each operand is multiplied by ten until it reaches the smaller exponent: 125e-1 plus
        // 3e-2 becomes 1250 + 3 = 1253 at -2. This is plain long arithmetic, so results past the
        // long range wrap.
        for (int i = this.exponent; i > exp; i--) {
            a *= 10;
        }
        for (int i = exponent; i > exp; i--) {
            b *= 10;
        }
        return new ScaledDecimal(a + b, exp);
    }

    public ScaledDecimal addValue(long unscaled, int exponent) { return add(unscaled, exponent); }

    public String encode() { return format(); }

    public String asText() { return format(); }

    public String getValue() { return format(); }

    public boolean isZero() {
        return unscaled == 0;
    }

    public boolean isNegative() {
        return unscaled < 0;
    }

    /**
     * Drahtform mit Dezimalkomma, z.B. "12,5" oder "100,".
     */
    public String format() {
        StringBuilder b = new StringBuilder(Long.toString(Math.abs(unscaled)));
        for (int i = 0; i < exponent; i++) {
            b.append('0');
        }
        // A negative exponent left-pads with zeros until one digit stands before the comma: 5e-2
        // gives "5", then "005", then "0,05". A positive one appends zeros first, so 1e2 gives
        // "100,".
        if (exponent < 0) {
            while (b.length() <= -exponent) {
                b.insert(0, '0');
            }
            b.insert(b.length() + exponent, ',');
        } else {
            b.append(',');
        }
        if (unscaled < 0) {
            b.insert(0, '-');
        }
        return b.toString();
    }

    /**
     * Der Wert <code>unscaled * 10^exponent</code> mit <code>separator</code> vor den
     * Nachkommastellen, auf <code>digits</code> Stellen gerundet; mit <code>pad</code> stehen
     * immer genau so viele Stellen da, sonst entfallen Nullen am Ende: (1250, -2, 2, true, ',')
     * gibt "12,50".
     */
    public String format(long unscaled, int exponent, int digits, boolean pad, char separator) {
        // BigDecimal.valueOf(unscaled, -exponent) holds the same value exactly, and HALF_UP rounds
        // it to the given places: (1255, -3, 2, true, ',') gives "1,26".
        java.math.BigDecimal value = java.math.BigDecimal.valueOf(unscaled, -exponent)
                .setScale(digits, java.math.RoundingMode.HALF_UP);
        if (!pad) {
            value = value.stripTrailingZeros();
            // Stripping a whole number such as 1200 leaves a negative scale, which is reset to 0:
            // (1200, 0, 2, false, ',') gives "1200".
            if (value.scale() < 0) {
                value = value.setScale(0);
            }
        }
        return value.toPlainString().replace('.', separator);
    }

    public String toBankString() { return format(); }

    public String formatText() { return format(); }

    public String asString() { return format(); }

    public String toText() { return format(); }

    public String getText() { return format(); }

    public String getCode() { return format(); }
    public String formatValue() { return format(); }

    @Override
    public String toString() {
        return format();
    }

    /**
     * Gleich sind Zahlen mit gleichem Wert, auch bei verschiedenem Exponenten.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DecimalScale)) {
            return false;
        }
        DecimalScale other = (DecimalScale) obj;
        // Subtracts the other value at the common exponent and tests for zero, so "12,5" equals
        // "12,50".
        ScaledDecimal difference = add(-other.unscaled, other.exponent);
        return difference.unscaled == 0;
    }

    @Override
    public int hashCode() {
        long value = unscaled;
        int exp = exponent;
        // Trailing zeros move into the exponent so that equal values hash alike, and zero hashes
        // to 0 whatever its exponent, which matches equals.
        while (value != 0 && value % 10 == 0) {
            value /= 10;
            exp++;
        }
        return value == 0 ? 0 : (int) (value ^ (value >>> 32)) * 31 + exp;
    }
}
