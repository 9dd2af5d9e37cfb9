package app.core;

/**
 * Navigator gives access to a selected object.
 */
public interface Navigator {

	boolean hasNext();

	/**
	 * Returns the currently selected object.
	 */
	KeyValuePair getSelected();

	/**
	 * Selects the given object.
	 */
	boolean select(KeyValuePair target);

}
