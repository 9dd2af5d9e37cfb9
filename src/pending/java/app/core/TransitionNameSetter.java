package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;

public class TransitionNameSetter implements Runnable {
    
    public final Map names;
    public final ArrayList views;

    public TransitionNameSetter(final TransitionImpl transition,
			final ArrayList sharedElements,
			final Map namedElements) {
		views = sharedElements;
		names = namedElements;
	}

	@Override
    public void run() {
        for (int count = views.size(), i = 0; i < count; ++i) {
            final View view = (View) views.get(i);
            final String previousName = ViewSupport.getTransitionName(view);
            view.setTransitionName((String)this.names.get(previousName));
        }
    }
}
