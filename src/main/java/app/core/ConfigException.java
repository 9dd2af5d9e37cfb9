package app.core;

/**
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
public class ConfigException extends Exception {
	
	/**
	 * Constructor.
	 * @param message exception message.
	 */
	public ConfigException(String message) {
		super(message);
	}
}
