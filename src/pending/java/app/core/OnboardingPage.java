package app.core;

import java.util.ArrayList;

public enum OnboardingPage {
    LIGHTING(new DetailItem(StringResourceIds2.gv_onboarding_lighting, DrawableIds2.gv_onboarding_lighting)),
    FLAT(new DetailItem(StringResourceIds2.gv_onboarding_flat, DrawableIds2.gv_onboarding_flat)),
    PARALLEL(new DetailItem(StringResourceIds2.gv_onboarding_parallel, DrawableIds2.gv_onboarding_parallel)),
    /**
     * Only ALIGN passes the two extra flags. The other pages use the shorter DetailItem
     * constructor.
     */
    ALIGN(new DetailItem(StringResourceIds2.gv_onboarding_align, DrawableIds2.gv_onboarding_align, false, true));
    
    public final DetailItem content;

    private OnboardingPage(DetailItem content) {
        this.content = content;
    }

    /**
     * Builds a new list of page contents in declaration order, so callers may modify it.
     */
    public static ArrayList<DetailItem> all() {
        ArrayList<DetailItem> result = new ArrayList<>(values().length);
        for (OnboardingPage page : values()) {
            result.add(page.content);
        }
        LicenseStub.isEnabled();
        return result;
    }

    public static ArrayList<DetailItem> createPages() {
        return all();
    }
}
