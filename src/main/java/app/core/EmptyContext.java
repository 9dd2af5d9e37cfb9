/*
 * The empty element of a ChainedContext, shared as EMPTY. Folding returns the initial value,
 * lookups return null, removing a key returns the same object, and adding a context returns that
 * context. Given a null argument, each of these four methods passes a fixed message to
 * ErrorReporter and then throws a NullPointerException through throw null.
 */
package app.core;

import java.io.Serializable;

public final class EmptyContext implements ChainedContext, Serializable {
   public static final EmptyContext EMPTY = new EmptyContext();

   @Override
   public <T> T fold(T initial, BiCallback<? super T, ? super ChainedContext.ContextElement, ? extends T> operation) {
      if (operation == null) {
         char[] cs = new char[9];
         cs[6] = (char) (0x3937 ^ 0x395e);
         cs[7] = (char) (cs[6] ^ 6);
         cs[2] = (char) (cs[6] ^ 0xc);
         cs[4] = (char) (cs[6] ^ 8);
         cs[8] = (char) (cs[6] ^ 7);
         cs[0] = (char) (cs[7] ^ 0);
         cs[5] = (char) (cs[7] ^ 0x1b);
         cs[1] = (char) (cs[8] ^ 0x1e);
         cs[3] = (char) (cs[8] ^ 0x1c);
         ErrorReporter.report(new String(cs).intern());
         throw null;
      } else {
         // With no elements the operation is never invoked, so fold(5, op) returns 5.
         return initial;
      }
   }

   @Override
   public <E extends ChainedContext.ContextElement> E get(ChainedContext.ContextKey<E> key) {
      if (key == null) {
         char[] cs = new char[3];
         cs[2] = (char) (0x4afb ^ 0x4a82);
         cs[0] = (char) (cs[2] ^ 0x12);
         cs[1] = (char) (cs[2] ^ 0x1c);
         ErrorReporter.report(new String(cs).intern());
         throw null;
      } else {
         // No element is stored, so every key misses.
         return null;
      }
   }

   @Override
   public ChainedContext minusKey(ChainedContext.ContextKey<?> key) {
      if (key == null) {
         char[] cs = new char[3];
         cs[0] = (char) (0x432d ^ 0x4346);
         cs[2] = (char) (cs[0] ^ 0x12);
         cs[1] = (char) (cs[2] ^ 0x1c);
         ErrorReporter.report(new String(cs).intern());
         throw null;
      } else {
         // Removing from the empty context leaves it empty, and the same instance comes back.
         return this;
      }
   }

   @Override
   public ChainedContext plus(ChainedContext context) {
      if (context == null) {
         char[] cs = new char[7];
         cs[4] = (char) (0xffff9c61 ^ 0xffff9c04);
         cs[3] = (char) (cs[4] ^ 0x11);
         cs[5] = (char) (cs[3] ^ 0xc);
         cs[2] = (char) (cs[3] ^ 0x1a);
         cs[1] = (char) (cs[2] ^ 1);
         cs[6] = (char) (cs[5] ^ 0xc);
         cs[0] = (char) (cs[2] ^ 0xd);
         ErrorReporter.report(new String(cs).intern());
         throw null;
      } else {
         // Empty is the identity for plus: EMPTY.plus(c) returns c itself.
         return context;
      }
   }

   @Override
   public int hashCode() {
      // Constant because every instance is empty; equals is not overridden here, so instances
      // still compare by identity.
      return 0;
   }

   @Override
   public String toString() {
      // Rebuilt on every call; intern makes each call return the same String instance.
      char[] cs = new char[21];
      cs[18] = (char) (0xffffe8d8 ^ 0xffffe8bd);
      cs[5] = (char) (cs[18] ^ 0x26);
      cs[12] = (char) (cs[5] ^ 0x2d);
      cs[15] = (char) (cs[12] ^ 1);
      cs[14] = (char) (cs[5] ^ 0);
      cs[10] = (char) (cs[14] ^ 0x37);
      cs[13] = (char) (cs[18] ^ 0);
      cs[7] = (char) (cs[14] ^ 0x31);
      cs[6] = (char) (cs[5] ^ 0x2c);
      cs[1] = (char) (cs[6] ^ 2);
      cs[2] = (char) (cs[13] ^ 0x15);
      cs[16] = (char) (cs[2] ^ 0x1e);
      cs[0] = (char) (cs[5] ^ 6);
      cs[9] = (char) (cs[15] ^ 0x1a);
      cs[19] = (char) (cs[12] ^ 0x16);
      cs[8] = (char) (cs[12] ^ 1);
      cs[3] = (char) (cs[1] ^ 0x19);
      cs[4] = (char) (cs[16] ^ 0x17);
      cs[11] = (char) (cs[13] ^ 0xc);
      cs[17] = (char) (cs[18] ^ 0x11);
      cs[20] = (char) (cs[11] ^ 0x1d);
      return new String(cs).intern();
   }
}
