/*
 * Resolves six charsets by name while the class initializes. Each name, and a label paired with
 * it, is rebuilt from a char array filled by XOR steps. Each charset comes from Charset.forName
 * and is then passed with its label to ErrorReporter.checkNotNullValue. Only the first one is
 * published, as the static field charset. Because all of this runs in the static initializer, a
 * failed lookup or check aborts initialization of the whole class, and every later use of the
 * class fails as well.
 */
package app.core;

import java.nio.charset.Charset;

public final class CharsetConstants {

  /**
   * Assigned exactly once, from the first lookup. Reading it forces the whole static block to run
   * first, including the five lookups that follow the assignment.
   */
  public static final Charset charset;

  static {
    // The array length equals the name length, and each of the five slots is written once. The
    // first value XORs two int constants whose upper bits are equal and cancel, leaving a value
    // that fits a char. Every later slot is XORed from a slot already written, so these lines must
    // keep their order.
    char[] firstName = new char[5];
    firstName[0] = (char) (0xffffa8a4 ^ 0xffffa8f1);
    firstName[4] = (char) (firstName[0] ^ 0x6d);
    firstName[1] = (char) (firstName[4] ^ 0x6c);
    firstName[2] = (char) (firstName[0] ^ 0x13);
    firstName[3] = (char) (firstName[1] ^ 0x79);
    // new String copies the array, and intern returns the pooled instance of that text. For an
    // illegal or unsupported name, Charset.forName throws an unchecked exception rather than
    // returning null. Inside a static initializer, that surfaces as ExceptionInInitializerError.
    Charset firstCharset = Charset.forName(new String(firstName).intern());
    // The label is filled in scattered index order, but each index from 0 to 23 is written exactly
    // once, so no slot keeps the default zero char. Each step reads only slots already assigned
    // above it.
    char[] firstLabel = new char[24];
    firstLabel[21] = (char) (0x40d6 ^ 0x40ee);
    firstLabel[9] = (char) (firstLabel[21] ^ 0x57);
    firstLabel[7] = (char) (firstLabel[21] ^ 0x16);
    firstLabel[14] = (char) (firstLabel[9] ^ 0xa);
    firstLabel[8] = (char) (firstLabel[21] ^ 0x5e);
    firstLabel[16] = (char) (firstLabel[8] ^ 0x44);
    firstLabel[6] = (char) (firstLabel[14] ^ 0x11);
    firstLabel[5] = (char) (firstLabel[9] ^ 0xa);
    firstLabel[12] = (char) (firstLabel[5] ^ 4);
    firstLabel[4] = (char) (firstLabel[9] ^ 0x1c);
    firstLabel[13] = (char) (firstLabel[14] ^ 8);
    firstLabel[2] = (char) (firstLabel[7] ^ 0x4f);
    firstLabel[11] = (char) (firstLabel[16] ^ 0x6c);
    firstLabel[10] = (char) (firstLabel[8] ^ 0x14);
    firstLabel[15] = (char) (firstLabel[4] ^ 0x5b);
    firstLabel[1] = (char) (firstLabel[11] ^ 0x26);
    firstLabel[22] = (char) (firstLabel[11] ^ 0x6c);
    firstLabel[20] = (char) (firstLabel[21] ^ 0x15);
    firstLabel[0] = (char) (firstLabel[21] ^ 0x7b);
    firstLabel[18] = (char) (firstLabel[1] ^ 0x3c);
    firstLabel[23] = (char) (firstLabel[8] ^ 0x4f);
    firstLabel[3] = (char) (firstLabel[9] ^ 0x1d);
    firstLabel[19] = (char) (firstLabel[16] ^ 0x64);
    firstLabel[17] = (char) (firstLabel[9] ^ 0x3a);
    // The resolved charset and its label are passed together, and this call completes before the
    // field is assigned. The field is therefore set only after the first check returns normally.
    ErrorReporter.checkNotNullValue(firstCharset, new String(firstLabel).intern());
    // From here on the charsets stay in locals that end with the block; only this first one
    // outlives the initializer.
    charset = firstCharset;
    // The second block repeats the pattern for a six-slot name. It seeds one slot from two
    // constants with cancelling upper bits, then derives each other slot from one set earlier. All
    // six slots are written.
    char[] secondName = new char[6];
    secondName[4] = (char) (0xffffb11d ^ 0xffffb12c);
    secondName[3] = (char) (secondName[4] ^ 0x1c);
    secondName[0] = (char) (secondName[4] ^ 0x64);
    secondName[1] = (char) (secondName[0] ^ 1);
    secondName[5] = (char) (secondName[4] ^ 7);
    secondName[2] = (char) (secondName[1] ^ 0x12);
    // This lookup runs after the field is assigned. A failure here still aborts class
    // initialization, so the assigned value never becomes reachable.
    Charset secondCharset = Charset.forName(new String(secondName).intern());
    // Each of the 25 label slots, 0 to 24, is assigned once, in an order where every right-hand
    // slot is already filled.
    char[] secondLabel = new char[25];
    secondLabel[24] = (char) (0x4870 ^ 0x4859);
    secondLabel[3] = (char) (secondLabel[24] ^ 0x5b);
    secondLabel[0] = (char) (secondLabel[24] ^ 0x6a);
    secondLabel[7] = (char) (secondLabel[3] ^ 0x5c);
    secondLabel[11] = (char) (secondLabel[0] ^ 0xd);
    secondLabel[16] = (char) (secondLabel[3] ^ 0x50);
    secondLabel[8] = (char) (secondLabel[7] ^ 0x48);
    secondLabel[6] = (char) (secondLabel[0] ^ 0x37);
    secondLabel[1] = (char) (secondLabel[11] ^ 0x26);
    secondLabel[15] = (char) (secondLabel[11] ^ 0x66);
    secondLabel[20] = (char) (secondLabel[7] ^ 3);
    secondLabel[21] = (char) (secondLabel[16] ^ 0x13);
    secondLabel[4] = (char) (secondLabel[8] ^ 0x15);
    secondLabel[13] = (char) (secondLabel[6] ^ 0x19);
    secondLabel[18] = (char) (secondLabel[6] ^ 0x20);
    secondLabel[2] = (char) (secondLabel[4] ^ 0x12);
    secondLabel[19] = (char) (secondLabel[11] ^ 8);
    secondLabel[5] = (char) (secondLabel[8] ^ 3);
    secondLabel[10] = (char) (secondLabel[2] ^ 0x13);
    secondLabel[23] = (char) (secondLabel[4] ^ 0x51);
    secondLabel[9] = (char) (secondLabel[6] ^ 0x1b);
    secondLabel[22] = (char) (secondLabel[6] ^ 0x42);
    secondLabel[14] = (char) (secondLabel[24] ^ 0x4c);
    secondLabel[12] = (char) (secondLabel[22] ^ 0x57);
    secondLabel[17] = (char) (secondLabel[13] ^ 0x38);
    // As with the first charset, the label goes alongside the resolved charset to the same
    // checking call.
    ErrorReporter.checkNotNullValue(secondCharset, new String(secondLabel).intern());
    // The third name has eight slots, each written once, all derived from the seed at slot 6 or
    // from slots set after it.
    char[] thirdName = new char[8];
    thirdName[6] = (char) (0x30b4 ^ 0x30f6);
    thirdName[4] = (char) (thirdName[6] ^ 0x73);
    thirdName[0] = (char) (thirdName[6] ^ 0x17);
    thirdName[2] = (char) (thirdName[6] ^ 4);
    thirdName[3] = (char) (thirdName[4] ^ 0x1c);
    thirdName[5] = (char) (thirdName[4] ^ 7);
    thirdName[7] = (char) (thirdName[4] ^ 0x74);
    thirdName[1] = (char) (thirdName[7] ^ 0x11);
    // The same forName rules apply. An unknown or malformed name ends the initializer here, and
    // the later blocks do not run.
    Charset thirdCharset = Charset.forName(new String(thirdName).intern());
    // All 27 label slots, 0 to 26, are assigned exactly once, in the same chained XOR order as the
    // labels above.
    char[] thirdLabel = new char[27];
    thirdLabel[14] = (char) (0x2899 ^ 0x28fc);
    thirdLabel[22] = (char) (thirdLabel[14] ^ 0x53);
    thirdLabel[16] = (char) (thirdLabel[14] ^ 0x47);
    thirdLabel[9] = (char) (thirdLabel[14] ^ 0xa);
    thirdLabel[3] = (char) (thirdLabel[9] ^ 0x1d);
    thirdLabel[26] = (char) (thirdLabel[9] ^ 0x46);
    thirdLabel[11] = (char) (thirdLabel[26] ^ 0x67);
    thirdLabel[7] = (char) (thirdLabel[14] ^ 0x4b);
    thirdLabel[10] = (char) (thirdLabel[26] ^ 0x5b);
    thirdLabel[20] = (char) (thirdLabel[16] ^ 0xf);
    thirdLabel[17] = (char) (thirdLabel[7] ^ 0x7b);
    thirdLabel[21] = (char) (thirdLabel[16] ^ 0x13);
    thirdLabel[5] = (char) (thirdLabel[11] ^ 0x2b);
    thirdLabel[2] = (char) (thirdLabel[3] ^ 0x13);
    thirdLabel[6] = (char) (thirdLabel[17] ^ 0x21);
    thirdLabel[13] = (char) (thirdLabel[11] ^ 0x23);
    thirdLabel[15] = (char) (thirdLabel[20] ^ 5);
    thirdLabel[4] = (char) (thirdLabel[5] ^ 0x16);
    thirdLabel[12] = (char) (thirdLabel[7] ^ 0x4f);
    thirdLabel[18] = (char) (thirdLabel[13] ^ 0x39);
    thirdLabel[0] = (char) (thirdLabel[17] ^ 0x16);
    thirdLabel[19] = (char) (thirdLabel[10] ^ 0x34);
    thirdLabel[25] = (char) (thirdLabel[4] ^ 0x51);
    thirdLabel[8] = (char) (thirdLabel[15] ^ 0x4e);
    thirdLabel[23] = (char) (thirdLabel[6] ^ 0x36);
    thirdLabel[24] = (char) (thirdLabel[26] ^ 0x6c);
    thirdLabel[1] = (char) (thirdLabel[20] ^ 0x45);
    ErrorReporter.checkNotNullValue(thirdCharset, new String(thirdLabel).intern());
    // The fourth name also has eight slots. Its seed sits at slot 0, and each further slot reads
    // one already assigned.
    char[] fourthName = new char[8];
    fourthName[0] = (char) (0xffff9a22 ^ 0xffff9a77);
    fourthName[5] = (char) (fourthName[0] ^ 0x63);
    fourthName[3] = (char) (fourthName[5] ^ 0x1b);
    fourthName[1] = (char) (fourthName[3] ^ 0x79);
    fourthName[7] = (char) (fourthName[1] ^ 0x11);
    fourthName[6] = (char) (fourthName[3] ^ 0x61);
    fourthName[2] = (char) (fourthName[5] ^ 0x70);
    fourthName[4] = (char) (fourthName[0] ^ 0x64);
    // The fourth lookup and its check follow the same order as the earlier ones: resolve first,
    // then check with the label built right after.
    Charset fourthCharset = Charset.forName(new String(fourthName).intern());
    char[] fourthLabel = new char[27];
    fourthLabel[4] = (char) (0xffffaaa5 ^ 0xffffaad6);
    fourthLabel[10] = (char) (fourthLabel[4] ^ 1);
    fourthLabel[9] = (char) (fourthLabel[10] ^ 0x1d);
    fourthLabel[18] = (char) (fourthLabel[4] ^ 0x27);
    fourthLabel[17] = (char) (fourthLabel[10] ^ 0x27);
    fourthLabel[25] = (char) (fourthLabel[10] ^ 0x50);
    fourthLabel[0] = (char) (fourthLabel[25] ^ 0x61);
    fourthLabel[2] = (char) (fourthLabel[17] ^ 0x34);
    fourthLabel[11] = (char) (fourthLabel[0] ^ 0xd);
    fourthLabel[8] = (char) (fourthLabel[11] ^ 0x28);
    fourthLabel[16] = (char) (fourthLabel[4] ^ 0x51);
    fourthLabel[13] = (char) (fourthLabel[4] ^ 0x1e);
    fourthLabel[23] = (char) (fourthLabel[9] ^ 0x23);
    fourthLabel[5] = (char) (fourthLabel[10] ^ 0x17);
    fourthLabel[1] = (char) (fourthLabel[23] ^ 0x24);
    fourthLabel[6] = (char) (fourthLabel[11] ^ 0x3a);
    fourthLabel[20] = (char) (fourthLabel[4] ^ 0x5e);
    fourthLabel[15] = (char) (fourthLabel[16] ^ 0xa);
    fourthLabel[7] = (char) (fourthLabel[5] ^ 0x4b);
    fourthLabel[24] = (char) (fourthLabel[1] ^ 0x2d);
    fourthLabel[14] = (char) (fourthLabel[25] ^ 0x47);
    fourthLabel[22] = (char) (fourthLabel[8] ^ 0x50);
    fourthLabel[19] = (char) (fourthLabel[20] ^ 0x6b);
    fourthLabel[26] = (char) (fourthLabel[22] ^ 0x1f);
    fourthLabel[12] = (char) (fourthLabel[22] ^ 0x57);
    fourthLabel[21] = (char) (fourthLabel[12] ^ 0x50);
    fourthLabel[3] = (char) (fourthLabel[22] ^ 0x44);
    ErrorReporter.checkNotNullValue(fourthCharset, new String(fourthLabel).intern());
    // The fifth name is seeded at slot 2. Its other slots are chained from slots written earlier
    // in this block, so reordering these lines would read unset zero chars.
    char[] fifthName = new char[8];
    fifthName[2] = (char) (0xfffffe10 ^ 0xfffffe3d);
    fifthName[1] = (char) (fifthName[2] ^ 0x7e);
    fifthName[3] = (char) (fifthName[2] ^ 0x6c);
    fifthName[0] = (char) (fifthName[2] ^ 0x78);
    fifthName[4] = (char) (fifthName[0] ^ 6);
    fifthName[7] = (char) (fifthName[3] ^ 8);
    fifthName[6] = (char) (fifthName[1] ^ 0x1a);
    fifthName[5] = (char) (fifthName[0] ^ 0x16);
    // The fifth lookup is followed by its label build and check, matching every other block.
    Charset fifthCharset = Charset.forName(new String(fifthName).intern());
    char[] fifthLabel = new char[27];
    fifthLabel[2] = (char) (0xfffffa7c ^ 0xfffffa1d);
    fifthLabel[10] = (char) (fifthLabel[2] ^ 0x13);
    fifthLabel[1] = (char) (fifthLabel[2] ^ 9);
    fifthLabel[9] = (char) (fifthLabel[2] ^ 0xe);
    fifthLabel[4] = (char) (fifthLabel[1] ^ 0x1b);
    fifthLabel[15] = (char) (fifthLabel[2] ^ 0x49);
    fifthLabel[18] = (char) (fifthLabel[1] ^ 0x3b);
    fifthLabel[26] = (char) (fifthLabel[4] ^ 0x5a);
    fifthLabel[0] = (char) (fifthLabel[2] ^ 0x22);
    fifthLabel[8] = (char) (fifthLabel[15] ^ 0x4e);
    fifthLabel[5] = (char) (fifthLabel[0] ^ 0x26);
    fifthLabel[24] = (char) (fifthLabel[8] ^ 0x2f);
    fifthLabel[11] = (char) (fifthLabel[9] ^ 0x21);
    fifthLabel[16] = (char) (fifthLabel[24] ^ 0x6b);
    fifthLabel[7] = (char) (fifthLabel[1] ^ 0x46);
    fifthLabel[14] = (char) (fifthLabel[8] ^ 3);
    fifthLabel[25] = (char) (fifthLabel[9] ^ 0x4d);
    fifthLabel[19] = (char) (fifthLabel[8] ^ 0x4b);
    fifthLabel[13] = (char) (fifthLabel[2] ^ 0xc);
    fifthLabel[6] = (char) (fifthLabel[0] ^ 0x37);
    fifthLabel[17] = (char) (fifthLabel[10] ^ 0x27);
    fifthLabel[22] = (char) (fifthLabel[7] ^ 0x6d);
    fifthLabel[3] = (char) (fifthLabel[18] ^ 0x21);
    fifthLabel[20] = (char) (fifthLabel[24] ^ 8);
    fifthLabel[12] = (char) (fifthLabel[18] ^ 0x32);
    fifthLabel[21] = (char) (fifthLabel[10] ^ 0x21);
    fifthLabel[23] = (char) (fifthLabel[12] ^ 0x28);
    ErrorReporter.checkNotNullValue(fifthCharset, new String(fifthLabel).intern());
    // The sixth and longest name has ten slots, each written once, starting from the seed at slot
    // 1.
    char[] sixthName = new char[10];
    sixthName[1] = (char) (0xffffbb9d ^ 0xffffbbce);
    sixthName[8] = (char) (sixthName[1] ^ 0x7e);
    sixthName[5] = (char) (sixthName[8] ^ 0x15);
    sixthName[2] = (char) (sixthName[1] ^ 0x1c);
    sixthName[9] = (char) (sixthName[1] ^ 0x62);
    sixthName[3] = (char) (sixthName[2] ^ 0x62);
    sixthName[0] = (char) (sixthName[3] ^ 0x64);
    sixthName[7] = (char) (sixthName[0] ^ 0x70);
    sixthName[6] = (char) (sixthName[8] ^ 0x18);
    sixthName[4] = (char) (sixthName[0] ^ 0x71);
    // This is the last charset resolved. Like the others after the first, it is kept only in a
    // local.
    Charset sixthCharset = Charset.forName(new String(sixthName).intern());
    // Each of the 29 label slots, 0 to 28, is assigned once, each from a slot set before it.
    char[] sixthLabel = new char[29];
    sixthLabel[22] = (char) (0xffffe144 ^ 0xffffe17c);
    sixthLabel[4] = (char) (sixthLabel[22] ^ 0x4b);
    sixthLabel[7] = (char) (sixthLabel[22] ^ 0x16);
    sixthLabel[18] = (char) (sixthLabel[22] ^ 0x6b);
    sixthLabel[5] = (char) (sixthLabel[18] ^ 0x36);
    sixthLabel[1] = (char) (sixthLabel[22] ^ 0x50);
    sixthLabel[3] = (char) (sixthLabel[7] ^ 0x5c);
    sixthLabel[8] = (char) (sixthLabel[18] ^ 0x35);
    sixthLabel[20] = (char) (sixthLabel[4] ^ 0x5e);
    sixthLabel[27] = (char) (sixthLabel[3] ^ 0x50);
    sixthLabel[0] = (char) (sixthLabel[3] ^ 0x31);
    sixthLabel[13] = (char) (sixthLabel[18] ^ 0x3e);
    sixthLabel[24] = (char) (sixthLabel[18] ^ 0x6a);
    sixthLabel[12] = (char) (sixthLabel[1] ^ 9);
    sixthLabel[2] = (char) (sixthLabel[7] ^ 0x4f);
    sixthLabel[23] = (char) (sixthLabel[8] ^ 0x53);
    sixthLabel[26] = (char) (sixthLabel[3] ^ 0x43);
    sixthLabel[16] = (char) (sixthLabel[0] ^ 0x61);
    sixthLabel[11] = (char) (sixthLabel[12] ^ 0x2f);
    sixthLabel[6] = (char) (sixthLabel[8] ^ 0x12);
    sixthLabel[21] = (char) (sixthLabel[23] ^ 0xd);
    sixthLabel[10] = (char) (sixthLabel[1] ^ 0x1a);
    sixthLabel[9] = (char) (sixthLabel[6] ^ 0x1b);
    sixthLabel[19] = (char) (sixthLabel[9] ^ 0x20);
    sixthLabel[14] = (char) (sixthLabel[24] ^ 0x5c);
    sixthLabel[17] = (char) (sixthLabel[23] ^ 0x7c);
    sixthLabel[15] = (char) (sixthLabel[26] ^ 0x19);
    sixthLabel[28] = (char) (sixthLabel[5] ^ 0x4c);
    sixthLabel[25] = (char) (sixthLabel[12] ^ 0x4c);
    // This is the initializer's last step. Class initialization completes only if all six lookups
    // and all six checks return normally.
    ErrorReporter.checkNotNullValue(sixthCharset, new String(sixthLabel).intern());
  }

}
