package app.core;

import android.app.Activity;

/**
 * Fixes the response type to AbstractResponseHolder for activity-bound subclasses.
 */
public abstract class ActivityBoundTask extends ActivityTaskBase<AbstractResponseHolder>
{
    public ActivityBoundTask(Activity activity, AbstractResponseHolder response) {
        super(activity, response);

    }

    public abstract void bindView();
}
