/*
 * Per-activity callbacks that ActivityLifecycleDispatcher registers on API 29 and later. The
 * post-start and post-resume events run after the activity's own handlers and notify the shared
 * AppLifecycleOwner through activityStarted and activityResumed.
 */
package app.core;

import android.app.Activity;

public class PostCallbackForwarder extends ActivityCallbacksAdapter {
    public final ActivityLifecycleDispatcher dispatcher;

    public PostCallbackForwarder(ActivityLifecycleDispatcher activityLifecycleDispatcher) {
        this.dispatcher = activityLifecycleDispatcher;
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        this.dispatcher.owner.activityStarted();
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        this.dispatcher.owner.activityResumed();
    }
}
