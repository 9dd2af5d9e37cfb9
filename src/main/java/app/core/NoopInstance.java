package app.core;

/**
 * Holds no state, so the shared INSTANCE can stand in for new ones.
 */
public final class NoopInstance implements Tag {

	/**
	 * Shared instance
	 */
	public static final NoopInstance INSTANCE = new NoopInstance();
}
