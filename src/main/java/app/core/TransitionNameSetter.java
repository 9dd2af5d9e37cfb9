/*
 * Renames shared-element views: each view's current transition name is used as a key into the map,
 * and the mapped value becomes the view's new transition name.
 */
package app.core;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransitionImpl;
import android.view.View;

import java.util.ArrayList;
import java.util.Map;

public class TransitionNameSetter implements Runnable {
    
    public final Map names;
    public final ArrayList views;

    public TransitionNameSetter(final FragmentTransitionImpl transition,
			final ArrayList sharedElements,
			final Map namedElements) {
		views = sharedElements;
		names = namedElements;
	}

	@Override
    public void run() {
        for (int count = views.size(), i = 0; i < count; ++i) {
            final View view = (View) views.get(i);
            final String previousName = ViewCompat.getTransitionName(view);
            // A name missing from the map sets the transition name to null, and the cast expects
            // the map's values to be strings.
            view.setTransitionName((String)this.names.get(previousName));
        }
    }
}
