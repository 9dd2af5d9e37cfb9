/*
 * Checked exception that only wraps a cause, with no message or state of its own.
 */
package app.core;

public class WrappedException3 extends Exception {

  public WrappedException3(Throwable cause) {
    super(cause);

  }

}
