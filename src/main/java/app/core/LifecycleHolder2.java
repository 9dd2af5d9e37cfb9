/*
 * Lifecycle owner whose registry is created on the first getLifecycle call and then reused.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
public class LifecycleHolder2 implements LifecycleOwner {

    public LifecycleRegistry lifecycleRegistry = null;

    @Override
    public Lifecycle getLifecycle() {
        if (lifecycleRegistry == null)
            lifecycleRegistry = new LifecycleRegistry(this);

        return lifecycleRegistry;
    }
}
