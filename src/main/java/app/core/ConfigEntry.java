package app.core;

public class ConfigEntry {
	public String title;
	public String message;
	/**
	 * The constructor does not set this, so it stays 0 until assigned.
	 */
	public int code;

	/**
	 * @param title
	 *            titel for message
	 * @param message
	 *            message text
	 *
	 */
	public ConfigEntry(String title, String message) {
		super();
		this.title = title;
		this.message = message;
	}

}
