/*
 * Prints log lines to standard error; logError also prints the exception's stack trace.
 */
package app.core;

import app.nativebridge.StringDecoder;

public final class Log3 {
	public static boolean enabled;
	public static CallerResolver resolver;

	public static final void logMessage(String msg) {
		System.err.println(StringDecoder.getString(1179) + msg);
	}

	public static final void logError(String msg, Throwable exception) {
		System.err.println(msg);
		System.err.println("Reported exception:");
		exception.printStackTrace();
	}

	/**
	 * Makes SecurityManager's protected getClassContext public; it returns the classes of the
	 * methods on the current call stack.
	 */
	public static final class CallerResolver extends SecurityManager {
		@Override
		public Class<?>[] getClassContext() {
			return super.getClassContext();
		}
	}
}
