/*
 * A checked exception whose getCause always returns null and whose toString gives the standard
 * Throwable text.
 */
package app.core;

public class NoCauseException extends Exception {

   public NoCauseException() {
      super();
   }

   public NoCauseException(String message) {
      super(message);
   }

   public Throwable getCause() {
      return null;
   }

   public String toString() {
      return new StringBuffer(super.toString()).toString();
   }

}
