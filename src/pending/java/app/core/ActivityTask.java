package app.core;

import android.app.Activity;

/**
 * Fixes the generic base to TaskRequest so subclasses need no type argument.
 */
public abstract class ActivityTask extends ActivityTaskBase<TaskRequest> {
    public ActivityTask(Activity activity, TaskRequest task) {
        super(activity, task);
    }
}
