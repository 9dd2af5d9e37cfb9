package app.core;

/**
 * Deprecated; exposes the implementer's LifecycleTracker.
 */
@Deprecated
public interface LifecycleHolder extends LifecycleSource {
    
  LifecycleTracker getLifecycle();

}
