/*
 * Checked exception with a message and an optional cause.
 */
package app.core;

public class AppException2 extends Exception
{
	public AppException2(String s) {
		super(s);
	}
	
	public AppException2(final String s, final Throwable t) {
		super(s, t);
	}
}
