package app.core;

/**
 * A checked exception that carries only a detail message, with no cause.
 */
public class ConfigException2 extends Exception {

	/**
	 * @param message
	 *            Detail message
	 */
	public ConfigException2(String message) {
		super(message);
	}
}
