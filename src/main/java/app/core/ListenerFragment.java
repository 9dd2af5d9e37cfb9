/*
 * Fragment base holding result callbacks in insertion order, with each callback kept at most once.
 */
package app.core;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class ListenerFragment<S> extends Fragment {
    public final LinkedHashSet<ResultCallback2<S>> listeners = new LinkedHashSet<ResultCallback2<S>>();
}
