package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * State kept for screens across their re-creation, by key; a screen that finishes removes its
 * entry.
 */
public final class StateStore {
    public static final StateStore INSTANCE = new StateStore();

    public final Map<String, Object> entries = new HashMap<>();

    public synchronized Object remove(String key) {
        return entries.remove(key);
    }
}
