package app.core;

import android.app.Activity;

/**
 * Lets the activity rebuild its menu after the list became empty or filled.
 */
public class EmptyStateRunnable implements Runnable {

    public final Activity activity;

    public EmptyStateRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.invalidateOptionsMenu();
    }
}
