package app.core;

import java.util.ArrayList;

/**
 * Onboarding pages, each pairing a string with a drawable.
 */
public enum OnboardingLayout {

    FLAT(new DetailItem(StringResourceIds2.gv_onboarding_flat, DrawableIds2.gv_onboarding_flat)),
    PARALLEL(new DetailItem(StringResourceIds2.gv_onboarding_parallel, DrawableIds2.gv_onboarding_parallel)),
    ALIGN(new DetailItem(StringResourceIds2.gv_onboarding_align, DrawableIds2.gv_onboarding_align)),
    ;

    public final DetailItem layout;

    OnboardingLayout(DetailItem layout) {
        this.layout = layout;
    }

    /**
     * Returns a new list in declaration order, so reordering the constants reorders the pages.
     */
    public static ArrayList<DetailItem> getOnboardingItems() {
        ArrayList<DetailItem> all = new ArrayList<>(values().length);
        for (OnboardingLayout l : values()) {
            all.add(l.layout);
        }
        LicenseStub.isEnabled();
        return all;
    }

    public static ArrayList<DetailItem> createPages() {
        return getOnboardingItems();
    }

}
