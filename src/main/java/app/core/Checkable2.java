/*
 * Declares a single boolean check, isValid, for implementers to answer.
 */
package app.core;

public interface Checkable2 {
	boolean isValid();
}
