/*
 * Gives a type name for a Coded value from the first generic interface its class declares. The
 * toString text of that Type is used as it is unless it starts with a fixed prefix, which is then
 * dropped.
 */
package app.core;

public class TypeNameResolver {
   public String typeNameOf(Coded value) {
      // Throws ArrayIndexOutOfBoundsException if the class itself declares no interface, since
      // interfaces inherited through a superclass are not listed.
      String className = value.getClass().getGenericInterfaces()[0].toString();
      // fixed 21-character prefix that is cut off when present
      char[] cs = new char[21];
      cs[20] = (char) (0x5960 ^ 0x594e);
      cs[0] = (char) (cs[20] ^ 0x45);
      cs[3] = (char) (cs[0] ^ 7);
      cs[18] = (char) (cs[3] ^ 2);
      cs[16] = (char) (cs[18] ^ 7);
      cs[17] = (char) (cs[18] ^ 1);
      cs[13] = (char) (cs[18] ^ 0);
      cs[11] = (char) (cs[18] ^ 8);
      cs[12] = (char) (cs[18] ^ 0x1b);
      cs[14] = (char) (cs[13] ^ 0xd);
      cs[19] = (char) (cs[18] ^ 0x1d);
      cs[15] = (char) (cs[3] ^ 0x18);
      cs[8] = (char) (cs[11] ^ 0x10);
      cs[1] = (char) (cs[19] ^ 0x1c);
      cs[9] = (char) (cs[1] ^ 2);
      cs[10] = (char) (cs[19] ^ 0x5d);
      cs[4] = (char) (cs[3] ^ 5);
      cs[7] = (char) (cs[14] ^ 9);
      cs[5] = (char) (cs[10] ^ 0x40);
      cs[6] = (char) (cs[13] ^ 0x40);
      cs[2] = (char) (cs[4] ^ 0x1d);
      // substring(21) matches the array length, so exactly the prefix is removed.
      return className.startsWith(new String(cs).intern()) ? className.substring(21) : className;
   }

   public String describe(Coded value) {
      return typeNameOf(value);
   }
}
