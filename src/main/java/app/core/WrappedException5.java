/*
 * ServiceException2 subtype that only passes a cause to its superclass.
 */
package app.core;

public class WrappedException5 extends ServiceException2 {

	public WrappedException5(Throwable cause) {
		super(cause);
	}

}
