package app.core;

/**
 * An item that can be recognised again across loads.
 */
public interface Identifiable
{
	/** What identifies the item; by default the item itself. */
	default Object getIdentifier() {
		return this;
	}

	/** Whether this item stands for the other one; by default when they are equal. */
	default boolean matches(Identifiable other) {
		return equals(other);
	}
}
