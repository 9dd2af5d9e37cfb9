/*
 * Holds one final reference; loading the class first runs Bootstrap.ensureInitialized.
 */
package app.core;

import app.nativebridge.Bootstrap;

public final class ValueHolder2 {
    public final Object value;

    static {
        Bootstrap.ensureInitialized();
    }

    public ValueHolder2(EventBus eventBus, Object value) {
        this.value = value;
    }
}
