/*
 * Unchecked exception that requires both a message and a cause; a null argument is reported to
 * ErrorReporter and then rejected with a NullPointerException.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public final class ChainedRuntimeException extends RuntimeException
{

	// The arguments are checked in order before the superclass constructor runs.
	public ChainedRuntimeException(String message, Throwable cause) {
		// The message is checked first, so when both are null only the message is reported.
		super(checkMessage(message), checkCause(cause));
	}

	private static String checkMessage(String message) {
		if (message == null) {
			ErrorReporter.parameterIsNull("message");
			throw null;
		}
		return message;
	}

	private static Throwable checkCause(Throwable cause) {
		if (cause == null) {
			ErrorReporter.parameterIsNull(ResourceStrings.get(2196));
			throw null;
		}
		return cause;
	}

}
