/*
 * Checks at run time that a value is a ResultHolder2 whose function arity equals an expected
 * count, and returns the value unchanged on success. On failure it builds a ClassCastException
 * whose message joins the value's class name, an infix text and a type text with the count
 * appended. It reports that exception through ErrorReporter, tagged with this class's name, and
 * then throws it. A null value always passes.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.internal.FunctionBase;

public class TypeChecker {

  /**
   * Arity comes from the first test that matches: FunctionBase's getArity wins over every
   * interface check, fixed interfaces then map to 0 through 22, and anything else counts as -1.
   * For example, a ResultHolder2 that is a Function1 but not a FunctionBase passes with
   * maxArgCount 1 and throws with 2. A ResultHolder2 that matches none of these types passes only
   * when maxArgCount is -1.
   */
  public static Object checkType(Object value, int maxArgCount) {
    boolean result = (value == null
        || (value instanceof ResultHolder2
        && (value instanceof FunctionBase ? ((FunctionBase) value).getArity()
        : value instanceof ResultInvoker ? 0
        : value instanceof Function1 ? 1
        : value instanceof BiCallback ? 2
        : value instanceof TernaryFunction ? 3
        : value instanceof FourArgFunction ? 4
        : value instanceof FiveArgFunction ? 5
        : value instanceof SixArgCallback ? 6
        : value instanceof Function7 ? 7
        : value instanceof OctaFunction ? 8
        : value instanceof Function9 ? 9
        : value instanceof Function10 ? 10
        : value instanceof Function12 ? 11
        : value instanceof Function122 ? 12
        : value instanceof Function13 ? 13
        : value instanceof Function14 ? 14
        : value instanceof Function15 ? 15
        : value instanceof Function16 ? 16
        : value instanceof Function17 ? 17
        : value instanceof Function18 ? 18
        : value instanceof Function19 ? 19
        : value instanceof Function20 ? 20
        : value instanceof Function21 ? 21
        : value instanceof Function22 ? 22
        : -1) == maxArgCount));

    if (!result) {
      // Each character is derived by XOR from a constant or from an entry assigned on an earlier
      // line, so these assignments must keep their order. Moving one ahead of its source would
      // read an unset zero char.
      char[] typeChars = new char[29];
      typeChars[22] = (char) (0x7335 ^ 0x7340);
      typeChars[24] = (char) (typeChars[22] ^ 0x16);
      typeChars[3] = (char) (typeChars[24] ^ 0xf);
      typeChars[20] = (char) (typeChars[3] ^ 0x42);
      typeChars[1] = (char) (typeChars[3] ^ 3);
      typeChars[4] = (char) (typeChars[3] ^ 5);
      typeChars[17] = (char) (typeChars[22] ^ 0x1a);
      typeChars[18] = (char) (typeChars[24] ^ 0xd);
      typeChars[0] = (char) (typeChars[24] ^ 8);
      typeChars[14] = (char) (typeChars[0] ^ 8);
      typeChars[11] = (char) (typeChars[18] ^ 8);
      typeChars[23] = (char) (typeChars[4] ^ 7);
      typeChars[26] = (char) (typeChars[17] ^ 6);
      typeChars[19] = (char) (typeChars[3] ^ 0x1f);
      typeChars[13] = (char) (typeChars[14] ^ 0xd);
      typeChars[25] = (char) (typeChars[19] ^ 7);
      typeChars[16] = (char) (typeChars[14] ^ 0xa);
      typeChars[7] = (char) (typeChars[4] ^ 3);
      typeChars[28] = (char) (typeChars[16] ^ 7);
      typeChars[27] = (char) (typeChars[24] ^ 0xc);
      typeChars[9] = (char) (typeChars[7] ^ 7);
      typeChars[21] = (char) (typeChars[14] ^ 0x25);
      typeChars[5] = (char) (typeChars[7] ^ 4);
      typeChars[12] = (char) (typeChars[22] ^ 0);
      typeChars[6] = (char) (typeChars[21] ^ 0x68);
      typeChars[2] = (char) (typeChars[17] ^ 0x1b);
      typeChars[8] = (char) (typeChars[14] ^ 0x15);
      typeChars[15] = (char) (typeChars[8] ^ 2);
      typeChars[10] = (char) (typeChars[22] ^ 0x5b);
      // The expected count is appended to the built text to form the type part of the message.
      final String type = StringHelper.concatInt(new String(typeChars).intern(), maxArgCount);

      // value cannot be null here, because null passes the check above.
      String className = value.getClass().getName();
      // Built the same way as typeChars: each entry depends on one assigned before it.
      char[] infixChars = new char[19];
      infixChars[18] = (char) (0xffffbd93 ^ 0xffffbdb3);
      infixChars[1] = (char) (infixChars[18] ^ 0x43);
      infixChars[12] = (char) (infixChars[1] ^ 2);
      infixChars[2] = (char) (infixChars[12] ^ 0);
      infixChars[4] = (char) (infixChars[12] ^ 0xf);
      infixChars[11] = (char) (infixChars[1] ^ 0);
      infixChars[17] = (char) (infixChars[12] ^ 0xe);
      infixChars[0] = (char) (infixChars[2] ^ 0x41);
      infixChars[10] = (char) (infixChars[2] ^ 0x41);
      infixChars[16] = (char) (infixChars[1] ^ 0x17);
      infixChars[14] = (char) (infixChars[4] ^ 0x1a);
      infixChars[7] = (char) (infixChars[14] ^ 0x54);
      infixChars[8] = (char) (infixChars[17] ^ 0xd);
      infixChars[3] = (char) (infixChars[7] ^ 0x4e);
      infixChars[13] = (char) (infixChars[8] ^ 0x11);
      infixChars[9] = (char) (infixChars[2] ^ 4);
      infixChars[5] = (char) (infixChars[13] ^ 0x1c);
      infixChars[6] = (char) (infixChars[1] ^ 0x17);
      infixChars[15] = (char) (infixChars[3] ^ 0x4e);

      ClassCastException ex = new ClassCastException(
          StringHelper.concatTriple(className, new String(infixChars).intern(), type));

      // Reporting comes before the throw, so ErrorReporter gets the exception even if a caller
      // catches it.
      ErrorReporter.report(ex, TypeChecker.class.getName());

      throw ex;
    }
    return value;
  }
}
