/*
 * Unchecked exception that wraps any exception or throwable as its cause under one fixed resource
 * message.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public class WrappedException extends RuntimeException {
	public WrappedException(Exception e) {
		super(ResourceStrings.getString(657), e);
	}

	public WrappedException(Throwable e) {
		super(ResourceStrings.getString(657), e);
	}
}
