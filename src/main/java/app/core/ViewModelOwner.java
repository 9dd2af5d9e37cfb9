package app.core;

/**
 * Implementers supply the default ViewModelProvider.Factory for their view models.
 */
public interface ViewModelOwner {
	ViewModelProvider.Factory getDefaultViewModelProviderFactory();
}
