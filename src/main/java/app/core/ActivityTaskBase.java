package app.core;

import android.app.Activity;

/**
 * A presenter: works for the view it is built with, inside that view's activity.
 */
public abstract class ActivityTaskBase<V> {
    public final Activity activity;
    public final V view;

    public ActivityTaskBase(Activity activity, V view) {
        this.activity = activity;
        this.view = view;
    }
}
