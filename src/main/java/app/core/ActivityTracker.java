/*
 * Tracks the current activity and how many activities are started, so the app can tell whether it
 * is in the foreground. Only onActivityStarted and onActivityStopped change the count, with
 * configChanging pairing the two calls around a configuration change.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static ActivityTracker instance;
    /**
     * Set when a stop comes from a configuration change, so that the restart that follows is not
     * counted a second time.
     */
    public boolean configChanging = false;
    public Activity currentActivity;
    public int startedCount = 0;

    public void onActivityDestroyed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public boolean isInBackground() {
        return this.startedCount <= 0;
    }

    public boolean shouldMoveTaskToBack() {
        return isInBackground();
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
        this.currentActivity = activity;
    }

    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    public void onActivityStarted(Activity activity) {
        if (!this.configChanging) {
            this.startedCount++;
        } else {
            this.configChanging = false;
        }
    }

    /**
     * For example, on rotation the stop sets configChanging instead of decrementing, and the next
     * start clears it instead of incrementing, so startedCount stays at 1.
     */
    public void onActivityStopped(Activity activity) {
        if (!activity.isChangingConfigurations()) {
            this.startedCount--;
        } else {
            this.configChanging = true;
        }
    }
}
