package app.core;

/**
 * Provides a short text describing the receiver.
 */
public interface Labeled2
{

	/**
	 * Returns a short text describing the receiver.
	 * 
	 * @return The short text describing the receiver.
	 */
	String getLabel();

}
