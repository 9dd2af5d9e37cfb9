package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the names of the classes a SavedStateStore re-creates after a restart and saves them as
 * that store's restarter entry.
 */
public final class StoreRecreator implements SavedStateStore.StateProvider {
    public final Set<String> mClasses = new LinkedHashSet<>();

    public StoreRecreator(SavedStateStore store) {
        store.providers.putIfAbsent("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(mClasses));
        return bundle;
    }
}
