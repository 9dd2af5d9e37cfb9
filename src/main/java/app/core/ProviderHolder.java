/*
 * Builds the shared TypeNameResolver once, during class initialisation. It loads a class by a name
 * assembled in a char array, creates an instance with the no-argument constructor and casts it. If
 * loading, instantiating or casting fails with one of the caught exceptions, a plain
 * TypeNameResolver is used instead, so provider is non-null whenever initialisation completes.
 */
package app.core;

public class ProviderHolder {

   /**
    * Assigned exactly once in the static block below; it may hold a subclass of TypeNameResolver.
    */
   public final static TypeNameResolver provider;

   static {
      TypeNameResolver resolver = null;
      try {
         // Each character is derived by XOR from one filled earlier, so these assignments must
         // stay in this order.
         char[] cs = new char[49];
         cs[18] = (char) (0x10ff ^ 0x10d1);
         cs[24] = (char) (cs[18] ^ 0x40);
         cs[14] = (char) (cs[18] ^ 0);
         cs[31] = (char) (cs[18] ^ 0x42);
         cs[28] = (char) (cs[14] ^ 0x7c);
         cs[36] = (char) (cs[18] ^ 0x41);
         cs[29] = (char) (cs[31] ^ 9);
         cs[0] = (char) (cs[28] ^ 0x39);
         cs[46] = (char) (cs[24] ^ 3);
         cs[32] = (char) (cs[24] ^ 0xb);
         cs[42] = (char) (cs[36] ^ 0);
         cs[16] = (char) (cs[42] ^ 0x19);
         cs[47] = (char) (cs[31] ^ 0x1c);
         cs[40] = (char) (cs[0] ^ 8);
         cs[21] = (char) (cs[24] ^ 0x1a);
         cs[2] = (char) (cs[47] ^ 4);
         cs[10] = (char) (cs[16] ^ 0x1a);
         cs[11] = (char) (cs[47] ^ 0x15);
         cs[4] = (char) (cs[16] ^ 0x1f);
         cs[13] = (char) (cs[32] ^ 0x11);
         cs[35] = (char) (cs[28] ^ 0x3b);
         cs[25] = (char) (cs[4] ^ 8);
         cs[12] = (char) (cs[18] ^ 0x4d);
         cs[27] = (char) (cs[35] ^ 0x47);
         cs[20] = (char) (cs[40] ^ 0xd);
         cs[6] = (char) (cs[42] ^ 0x41);
         cs[39] = (char) (cs[32] ^ 4);
         cs[15] = (char) (cs[14] ^ 0x44);
         cs[8] = (char) (cs[39] ^ 4);
         cs[3] = (char) (cs[32] ^ 9);
         cs[44] = (char) (cs[35] ^ 0x10);
         cs[45] = (char) (cs[16] ^ 0x3f);
         cs[9] = (char) (cs[36] ^ 9);
         cs[19] = (char) (cs[9] ^ 0xf);
         cs[38] = (char) (cs[25] ^ 0x27);
         cs[22] = (char) (cs[8] ^ 0);
         cs[37] = (char) (cs[31] ^ 2);
         cs[33] = (char) (cs[45] ^ 0x2a);
         cs[48] = (char) (cs[8] ^ 9);
         cs[7] = (char) (cs[2] ^ 6);
         cs[1] = (char) (cs[10] ^ 3);
         cs[43] = (char) (cs[42] ^ 0x1d);
         cs[41] = (char) (cs[48] ^ 0x18);
         cs[5] = (char) (cs[0] ^ 5);
         cs[26] = (char) (cs[20] ^ 2);
         cs[17] = (char) (cs[5] ^ 3);
         cs[30] = (char) (cs[27] ^ 0x48);
         cs[23] = (char) (cs[41] ^ 6);
         cs[34] = (char) (cs[41] ^ 0);
         // Class.newInstance calls the no-argument constructor. An exception thrown by that
         // constructor is not among those caught below and would fail class initialisation.
         resolver = (TypeNameResolver) Class.forName(new String(cs).intern()).newInstance();
      } catch (final ClassCastException | ClassNotFoundException | InstantiationException |
                     IllegalAccessException ignored) { }
      // Fallback used when the lookup, construction or cast failed.
      provider = resolver != null ? resolver : new TypeNameResolver();
   }
}
