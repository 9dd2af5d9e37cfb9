/*
 * Checked exception that only passes its detail message to Exception.
 */
package app.core;

public class DataException2 extends Exception {
	public DataException2(String detailMessage) {
		super(detailMessage);
	}
}
