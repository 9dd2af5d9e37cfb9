/*
 * Unchecked exception carrying a message and the Throwable that caused it.
 */
package app.core;

public class WrappedException4 extends RuntimeException {
	public WrappedException4(String name, Throwable cause) {
		super(name, cause);
	}
}
