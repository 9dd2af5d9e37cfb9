/*
 * A WrappedException2 built from a message alone, adding nothing else.
 */
package app.core;

public class SaldoException extends WrappedException2 {
   public SaldoException(String theMessage) {
      super(theMessage);
   }
}
