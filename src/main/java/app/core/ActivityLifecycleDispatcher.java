/*
 * Updates the shared AppLifecycleOwner as activities pause and stop by decrementing its
 * resumedCount and startedCount, while PostCallbackForwarder supplies the matching increments.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.ReportFragment;

public class ActivityLifecycleDispatcher extends ActivityCallbacksAdapter {
    public final AppLifecycleOwner owner;

    public ActivityLifecycleDispatcher(AppLifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        // onActivityPreCreated fires only on API 29 and later, so on those versions each activity
        // gets its own forwarder.
        activity.registerActivityLifecycleCallbacks(new PostCallbackForwarder(this));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Before API 29, the activity's ReportFragment reports to owner.activityCallbacks
            // instead.
            ReportFragment.get(activity).setProcessListener(this.owner.activityCallbacks);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        int resumedCount = --this.owner.resumedCount;
        if (resumedCount == 0) {
            AppLifecycleOwner owner = this.owner;
            // When the last resumed activity pauses, the owner's pause runnable is posted 700 ms
            // later rather than run at once.
            owner.handler.postDelayed(owner.delayedPauseRunnable, 700L);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        int startedCount = --this.owner.startedCount;
        if (startedCount == 0 && this.owner.pausePending) {
            // ON_STOP goes out only when no activity is started and a pause is already pending;
            // stopPending then records that it was sent.
            this.owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            this.owner.stopPending = true;
        }
    }
}
