/*
 * Checked exception that keeps its cause in its own public field rather than Throwable's chain,
 * and appends the cause's message to toString.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class WrappedException2 extends Exception {

	public WrappedException2() {
		super();
	}
	
	public WrappedException2(String msg) {
		super(msg);
	}
	
	public WrappedException2(String msg, Throwable cause) {
		super(msg);
		this.cause = cause;
	}
	
	public Throwable cause;
	
	@Override
	public Throwable getCause() {
		return cause;
	}
	
	@Override
	public String toString() {
		StringBuffer b = new StringBuffer(super.toString());

		// Only the cause's message is appended, not its type.
		if (cause != null) {
			b.append(StringDecoder.decode(1596));
			b.append(cause.getMessage());
		}
		return b.toString();
	}
}
