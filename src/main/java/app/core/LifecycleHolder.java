/*
 * Lets callers get a LifecycleRegistry, which can move lifecycle state, instead of a plain
 * Lifecycle.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Deprecated; exposes the implementer's LifecycleRegistry.
 */
@Deprecated
public interface LifecycleHolder extends LifecycleOwner {
    
  LifecycleRegistry getLifecycle();

}
