package app.core;

/**
 * The onboarding view: driven by its presenter, it marks the page the pager shows.
 */
public abstract class OnboardingBaseFragment extends BaseHolder<ActivityTask> {

    public abstract void updateIndicators(int position);
}
