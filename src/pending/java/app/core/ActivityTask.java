package app.core;

import android.app.Activity;

/**
 * Fixes the generic base to the onboarding view so subclasses need no type argument.
 */
public abstract class ActivityTask extends ActivityTaskBase<OnboardingBaseFragment> {
    public ActivityTask(Activity activity, OnboardingBaseFragment task) {
        super(activity, task);
    }

    public abstract void start();
}
