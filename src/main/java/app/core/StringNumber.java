/*
 * Number that keeps its value as a string and parses it on every conversion. Equality and hashing
 * use the string, so "1" and "1.0" are different keys.
 */
package app.core;

import java.math.BigDecimal;

public final class StringNumber extends Number {
  public final String value;

  public StringNumber(String value) {
    this.value = value;
  }

  @Override
  public double doubleValue() {
    return Double.parseDouble(value);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj instanceof StringNumber) {
      StringNumber that = (StringNumber) obj;
      return this.value == that.value || this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public float floatValue() {
    return Float.parseFloat(value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public int intValue() {
    // Falls back from int to long to BigDecimal. Example: "4294967297" fails as an int, parses as
    // a long and truncates to 1; "2.5" reaches BigDecimal and gives 2.
    int v;
    try {
      v = Integer.parseInt(value);
    } catch (NumberFormatException nfe) {
      try {
        v = (int) Long.parseLong(value);
      } catch (NumberFormatException nfe2) {
        v = new BigDecimal(value).intValue();
      }
    }
    return v;
  }

  @Override
  public long longValue() {
    long v;
    try {
      v = Long.parseLong(value);
    } catch (NumberFormatException nfe2) {
      v = new BigDecimal(value).longValue();
    }
    return v;
  }

  @Override
  public String toString() {
    return value;
  }
}
