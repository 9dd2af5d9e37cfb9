/*
 * Reads integer attributes from the values map of a TransitionValues object and falls back to a
 * fixed default when the object or the entry is absent. Each lookup key is built at run time in a
 * char array: one seed character comes from XORing two constants, and every other character is an
 * earlier one XORed with a small mask. The array is then turned into an interned String. The
 * static initializer builds two such strings into keys once, at class load, while lookupInt and
 * getIntAt rebuild their own key on every call.
 */
package app.core;

import java.util.Map;

public abstract class AttributeReader extends AttributeBase {
  /**
   * Holds the two interned strings built by the static initializer: index 0 comes from a 40-char
   * array and index 1 from a 36-char array.
   */
  public static final String[] keys;

  static {
    String[] result = new String[2];
    char[] firstChars = new char[40];
    // The seed character: XORing the two sign-extended constants cancels their shared high bits,
    // so the result fits in a char, and every other slot derives from it directly or through a
    // chain.
    firstChars[8] = (char) (0xffffcac1 ^ 0xffffcab7);
    // These assignments must keep their order, because each reads a slot set earlier; moving one
    // above its source would read the default zero char and change the resulting string.
    firstChars[20] = (char) (firstChars[8] ^ 0x19);
    // An XOR with 0 copies the source character unchanged.
    firstChars[27] = (char) (firstChars[20] ^ 0);
    firstChars[4] = (char) (firstChars[8] ^ 0x19);
    firstChars[32] = (char) (firstChars[20] ^ 0x1c);
    firstChars[24] = (char) (firstChars[32] ^ 0x12);
    firstChars[12] = (char) (firstChars[27] ^ 0xd);
    firstChars[23] = (char) (firstChars[32] ^ 0x14);
    firstChars[31] = (char) (firstChars[8] ^ 0x1f);
    firstChars[13] = (char) (firstChars[24] ^ 8);
    firstChars[28] = (char) (firstChars[8] ^ 0x18);
    firstChars[34] = (char) (firstChars[23] ^ 5);
    firstChars[16] = (char) (firstChars[31] ^ 0x1d);
    firstChars[10] = (char) (firstChars[8] ^ 5);
    firstChars[38] = (char) (firstChars[16] ^ 0);
    firstChars[25] = (char) (firstChars[8] ^ 2);
    firstChars[2] = (char) (firstChars[16] ^ 0x10);
    firstChars[6] = (char) (firstChars[24] ^ 5);
    firstChars[22] = (char) (firstChars[23] ^ 6);
    firstChars[0] = (char) (firstChars[24] ^ 0);
    firstChars[14] = (char) (firstChars[27] ^ 3);
    firstChars[35] = (char) (firstChars[28] ^ 7);
    firstChars[29] = (char) (firstChars[27] ^ 0x55);
    firstChars[9] = (char) (firstChars[28] ^ 7);
    firstChars[17] = (char) (firstChars[0] ^ 0x18);
    firstChars[18] = (char) (firstChars[20] ^ 0x3f);
    firstChars[7] = (char) (firstChars[35] ^ 0x53);
    firstChars[15] = (char) (firstChars[31] ^ 0);
    firstChars[33] = (char) (firstChars[9] ^ 0);
    firstChars[30] = (char) (firstChars[17] ^ 0xf);
    firstChars[19] = (char) (firstChars[27] ^ 0x1d);
    firstChars[3] = (char) (firstChars[6] ^ 0x16);
    firstChars[21] = (char) (firstChars[0] ^ 0x11);
    firstChars[26] = (char) (firstChars[4] ^ 6);
    firstChars[11] = (char) (firstChars[33] ^ 0);
    firstChars[37] = (char) (firstChars[18] ^ 0x39);
    firstChars[5] = (char) (firstChars[18] ^ 0x39);
    firstChars[36] = (char) (firstChars[28] ^ 2);
    firstChars[1] = (char) (firstChars[22] ^ 0xf);
    firstChars[39] = (char) (firstChars[18] ^ 0x29);
    // All 40 slots are assigned by this point, so the String carries no leftover zero chars;
    // intern() returns the canonical instance for that content.
    result[0] = new String(firstChars).intern();
    // The second key uses the same scheme on a 36-char array, seeded at slot 11.
    char[] secondChars = new char[36];
    secondChars[11] = (char) (0xffffb01c ^ 0xffffb075);
    secondChars[5] = (char) (secondChars[11] ^ 0);
    secondChars[20] = (char) (secondChars[5] ^ 6);
    secondChars[23] = (char) (secondChars[11] ^ 0xe);
    secondChars[28] = (char) (secondChars[23] ^ 9);
    secondChars[0] = (char) (secondChars[28] ^ 0xf);
    secondChars[31] = (char) (secondChars[0] ^ 4);
    secondChars[25] = (char) (secondChars[0] ^ 0x15);
    secondChars[8] = (char) (secondChars[20] ^ 0x19);
    secondChars[35] = (char) (secondChars[8] ^ 4);
    secondChars[6] = (char) (secondChars[5] ^ 0xd);
    secondChars[21] = (char) (secondChars[23] ^ 0x17);
    secondChars[13] = (char) (secondChars[31] ^ 0xc);
    secondChars[27] = (char) (secondChars[5] ^ 6);
    secondChars[3] = (char) (secondChars[11] ^ 0x1b);
    secondChars[4] = (char) (secondChars[21] ^ 0x1f);
    secondChars[30] = (char) (secondChars[3] ^ 0x11);
    secondChars[22] = (char) (secondChars[13] ^ 8);
    secondChars[2] = (char) (secondChars[11] ^ 0xd);
    secondChars[16] = (char) (secondChars[28] ^ 0x1a);
    secondChars[1] = (char) (secondChars[25] ^ 0x1a);
    secondChars[7] = (char) (secondChars[6] ^ 0x5e);
    secondChars[12] = (char) (secondChars[16] ^ 0x16);
    secondChars[18] = (char) (secondChars[22] ^ 0x31);
    secondChars[17] = (char) (secondChars[35] ^ 0xb);
    secondChars[29] = (char) (secondChars[7] ^ 0);
    secondChars[10] = (char) (secondChars[2] ^ 0x17);
    secondChars[9] = (char) (secondChars[22] ^ 8);
    secondChars[34] = (char) (secondChars[10] ^ 0x16);
    secondChars[32] = (char) (secondChars[12] ^ 0xc);
    secondChars[26] = (char) (secondChars[13] ^ 0);
    secondChars[33] = (char) (secondChars[5] ^ 0x1d);
    secondChars[14] = (char) (secondChars[22] ^ 0xd);
    secondChars[19] = (char) (secondChars[23] ^ 0x15);
    secondChars[24] = (char) (secondChars[11] ^ 8);
    secondChars[15] = (char) (secondChars[23] ^ 0xe);
    // All 36 slots are set before the conversion, as with the first key.
    result[1] = new String(secondChars).intern();
    // The final field is assigned once, only after both strings are complete.
    keys = result;
  }

  /**
   * Returns the Integer stored under the generated key, or 8 when transitionValues is null or
   * nothing is stored; a stored value of another type makes the cast throw ClassCastException.
   */
  public int lookupInt(TransitionValues transitionValues) {
    if (transitionValues == null) {
      return 8;
    }

    // The map field is read directly, so if it is itself null, the get below throws
    // NullPointerException.
    Map<String, Object> values = transitionValues.values;
    // The lookup key is rebuilt on every call with the same XOR-chain scheme, seeded at slot 26.
    char[] chars = new char[40];
    chars[26] = (char) (0x12a6 ^ 0x12cf);
    chars[20] = (char) (chars[26] ^ 6);
    chars[7] = (char) (chars[26] ^ 0x53);
    chars[24] = (char) (chars[7] ^ 0x5b);
    chars[21] = (char) (chars[7] ^ 0x4a);
    chars[10] = (char) (chars[24] ^ 0x12);
    chars[30] = (char) (chars[24] ^ 0x17);
    chars[38] = (char) (chars[10] ^ 7);
    chars[32] = (char) (chars[10] ^ 0);
    chars[31] = (char) (chars[21] ^ 0x19);
    chars[34] = (char) (chars[7] ^ 0x58);
    chars[15] = (char) (chars[10] ^ 0x1a);
    chars[12] = (char) (chars[34] ^ 0);
    chars[5] = (char) (chars[34] ^ 0xb);
    chars[1] = (char) (chars[31] ^ 7);
    chars[39] = (char) (chars[31] ^ 0x10);
    chars[23] = (char) (chars[24] ^ 6);
    chars[14] = (char) (chars[23] ^ 0xb);
    chars[28] = (char) (chars[39] ^ 0x17);
    chars[35] = (char) (chars[21] ^ 0x19);
    chars[0] = (char) (chars[15] ^ 8);
    chars[27] = (char) (chars[39] ^ 0x16);
    chars[22] = (char) (chars[28] ^ 0xf);
    chars[16] = (char) (chars[26] ^ 0x1d);
    chars[33] = (char) (chars[27] ^ 6);
    chars[4] = (char) (chars[21] ^ 0x1f);
    chars[6] = (char) (chars[14] ^ 8);
    chars[2] = (char) (chars[6] ^ 0);
    chars[9] = (char) (chars[26] ^ 0);
    chars[18] = (char) (chars[1] ^ 0x3e);
    chars[25] = (char) (chars[16] ^ 0);
    chars[13] = (char) (chars[18] ^ 0x39);
    chars[17] = (char) (chars[15] ^ 0x10);
    chars[19] = (char) (chars[26] ^ 0x1b);
    chars[29] = (char) (chars[2] ^ 0x5e);
    chars[8] = (char) (chars[16] ^ 2);
    chars[3] = (char) (chars[31] ^ 0x1b);
    chars[37] = (char) (chars[28] ^ 7);
    chars[36] = (char) (chars[37] ^ 5);
    chars[11] = (char) (chars[26] ^ 0);
    // Casting a missing entry gives null rather than an exception, which the next line turns into
    // the default.
    Integer width = (Integer) values.get(new String(chars).intern());

    // A present value is unboxed, so a stored 12 returns 12, and a missing entry returns 8.
    return width != null ? width : 8;
  }

  /**
   * Returns one element of an int array stored in the map, or -1 when v is null or no array is
   * stored. index is not range-checked, so a value outside 0..length-1 throws
   * ArrayIndexOutOfBoundsException. A stored element equal to -1 looks the same as absence.
   */
  public static int getIntAt(TransitionValues v, int index) {
    if (v == null) {
      return -1;
    }

    Map<String, Object> values = v.values;
    // This key is built the same way, in 36 chars seeded at slot 29.
    char[] chars = new char[36];
    chars[29] = (char) (0x5830 ^ 0x580a);
    chars[18] = (char) (chars[29] ^ 0x6a);
    chars[24] = (char) (chars[29] ^ 0x5b);
    chars[10] = (char) (chars[18] ^ 0x23);
    chars[16] = (char) (chars[29] ^ 0x4e);
    chars[20] = (char) (chars[18] ^ 0x3f);
    chars[30] = (char) (chars[16] ^ 0x17);
    chars[31] = (char) (chars[10] ^ 0x16);
    chars[27] = (char) (chars[29] ^ 0x55);
    chars[26] = (char) (chars[10] ^ 0x1a);
    chars[21] = (char) (chars[29] ^ 0x4a);
    chars[14] = (char) (chars[16] ^ 0x18);
    chars[8] = (char) (chars[20] ^ 0x19);
    chars[32] = (char) (chars[20] ^ 1);
    chars[11] = (char) (chars[18] ^ 0x39);
    chars[28] = (char) (chars[27] ^ 1);
    chars[1] = (char) (chars[8] ^ 0x18);
    chars[19] = (char) (chars[24] ^ 0x13);
    chars[0] = (char) (chars[24] ^ 0);
    chars[23] = (char) (chars[24] ^ 6);
    chars[6] = (char) (chars[21] ^ 0x14);
    chars[2] = (char) (chars[6] ^ 0);
    chars[34] = (char) (chars[20] ^ 0xa);
    chars[12] = (char) (chars[14] ^ 0xe);
    chars[4] = (char) (chars[27] ^ 0);
    chars[7] = (char) (chars[0] ^ 0x5b);
    chars[15] = (char) (chars[26] ^ 0);
    chars[22] = (char) (chars[24] ^ 0);
    chars[35] = (char) (chars[1] ^ 0x1c);
    chars[17] = (char) (chars[11] ^ 0x10);
    chars[5] = (char) (chars[14] ^ 5);
    chars[13] = (char) (chars[7] ^ 0x53);
    chars[25] = (char) (chars[15] ^ 0x1d);
    chars[33] = (char) (chars[16] ^ 0);
    chars[3] = (char) (chars[13] ^ 0x1b);
    chars[9] = (char) (chars[20] ^ 6);
    int[] position = (int[]) values.get(new String(chars).intern());

    // For example, with {10, 20} stored, index 1 returns 20; with nothing stored, any index
    // returns -1.
    return position == null ? -1 : position[index];
  }
}
