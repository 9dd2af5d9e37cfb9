/*
 * Subclass of ErrorInfoHolder that only passes its ErrorInfo on to the superclass constructor.
 */
package app.core;

public class BaseWrapper extends ErrorInfoHolder {
    public BaseWrapper(ErrorInfo errorObj) {
		super(errorObj);
	}
}
