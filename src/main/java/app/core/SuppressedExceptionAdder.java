/*
 * Attaches one throwable to another as suppressed and refuses nulls: a null in either argument is
 * reported through ErrorReporter and then raises a NullPointerException.
 */
package app.core;

public class SuppressedExceptionAdder extends ThrowableHelper {

   @Override
   public void addSuppressed(Throwable thrown, Throwable suppressed) {
      if (thrown == null) {
         char[] array = new char[5];
         array[1] = (char) (0xffffdd6d ^ 0xffffdd0c);
         array[0] = (char) (array[1] ^ 2);
         array[3] = (char) (array[1] ^ 0x12);
         array[4] = (char) (array[1] ^ 4);
         array[2] = (char) (array[1] ^ 0x14);
         ErrorReporter.reportNull(new String(array).intern());
         throw null;
      }
      if (suppressed != null) {
         // Throwable.addSuppressed rejects a throwable suppressing itself with
         // IllegalArgumentException, so passing the same object twice fails here.
         thrown.addSuppressed(suppressed);
         return;
      }
      // Reached only when suppressed is null.
      char[] array = new char[9];
      array[6] = (char) (0xffffd1d1 ^ 0xffffd1b8);
      array[3] = (char) (array[6] ^ 0xc);
      array[8] = (char) (array[3] ^ 0xb);
      array[5] = (char) (array[6] ^ 0x1d);
      array[2] = (char) (array[8] ^ 0xd);
      array[7] = (char) (array[2] ^ 0xc);
      array[4] = (char) (array[5] ^ 4);
      array[0] = (char) (array[6] ^ 0xc);
      array[1] = (char) (array[8] ^ 0x16);
      ErrorReporter.reportNull(new String(array).intern());
      throw null;
   }

}
