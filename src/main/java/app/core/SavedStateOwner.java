package app.core;

/**
 * A {@code SavedStateOwner} declares that it has a {@link SavedStateStore}
 * attached to it.
 */
public interface SavedStateOwner extends LifecycleHolder {

	/**
	 * The {@link SavedStateStore} owned by this entity.
	 */
	SavedStateStore getSavedStateRegistry();
}
