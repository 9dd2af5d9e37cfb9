/*
 * Applies transition names to paired views when run. For each of the first count positions, it
 * names views[i] with names[i] and targets[i] with sharedElements[i]. Every list must hold at
 * least count elements, or an IndexOutOfBoundsException is thrown.
 */
package app.core;

import androidx.fragment.app.FragmentTransitionImpl;
import android.view.View;

import java.util.ArrayList;

public class ViewTransitionRunnable implements Runnable {
    public final int count;
    public final ArrayList names;
    public final ArrayList sharedElements;
    public final ArrayList targets;
    public final ArrayList views;

    public ViewTransitionRunnable(FragmentTransitionImpl self, int count, ArrayList views, ArrayList names, ArrayList targets, ArrayList sharedElements) {
        this.count = count;
        this.views = views;
        this.names = names;
        this.targets = targets;
        this.sharedElements = sharedElements;
    }

    @Override
    public void run() {
        for (int i = 0; i < this.count; i++) {
            // The source view is named through the ViewAnimations helper, while the target view is
            // set directly on the View.
            ViewAnimations.setTransitionName((View) this.views.get(i), (String) this.names.get(i));
            ((View) this.targets.get(i)).setTransitionName((String) this.sharedElements.get(i));
        }
    }
}
