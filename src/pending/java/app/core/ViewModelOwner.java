package app.core;

/**
 * Implementers supply the default ModelProvider.Factory for their view models.
 */
public interface ViewModelOwner {
	ModelProvider.Factory getDefaultViewModelProviderFactory();
}
