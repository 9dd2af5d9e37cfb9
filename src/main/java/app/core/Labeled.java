/*
 * Declares a single accessor that returns a label as a CharSequence.
 */
package app.core;

public interface Labeled
{

	public abstract CharSequence getLabel();

}
