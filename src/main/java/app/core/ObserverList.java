package app.core;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Observers of values of type K, held weakly so that a registration never keeps an observer
 * alive.
 */
public class ObserverList<K, V> {
    public final List<WeakReference<V>> references = new ArrayList<>();
}
