package app.core;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import java.util.List;

import app.nativebridge.ResourceStrings;

/**
 * Sets up the onboarding pager and its row of page indicator dots.
 */
public class OnboardingIndicatorPresenter extends ActivityTask {

    /**
     * Listener that does nothing, so pageListener is never null.
     */
    public static final Refreshable2 noOpListener = new Refreshable2() {

        @Override
        public void refresh() {
        }
    };

    public Refreshable2 pageListener;

    public List<DetailItem> pages;
    public boolean hasExtraPage;
    public int selectedPosition;

    /**
     * Registers itself as the view's presenter. The page list depends on whether the device is a
     * tablet or a phone.
     */
    public OnboardingIndicatorPresenter(Activity activity, OnboardingFragment view) {
        super(activity, view);
        pageListener = noOpListener;
        view.presenter = this;

        // Use different pageTypes for Tablet and Mobile Devices
        if (BankingUtils.isTablet(this.activity)) {
            pages = OnboardingPage.createPages();
        } else {
            pages = OnboardingLayout.createPages();
        }
    }

    @Override
    public void start() {
        List<DetailItem> pages = this.pages;
        boolean hasExtraPage = this.hasExtraPage;
        OnboardingFragment screen = (OnboardingFragment) view;
        screen.pager.setAdapter(screen.owner.createAdapter(pages));
        int size = pages.size();
        // The extra page gets no dot. For example, 5 pages with hasExtraPage give 4 dots.
        int indicatorCount = hasExtraPage ? size - 1 : size;
        OnboardingFragment.IndicatorHolder indicator = new OnboardingFragment.IndicatorHolder(screen.owner.getActivity(), indicatorCount, screen.indicatorLayout);
        screen.indicators = indicator;
        int dotCount = indicator.indicatorCount;
        // Every dot starts with the inactive drawable, tag and description.
        for (int i = 0; i < dotCount; i++) {
            List<ImageView> dots = indicator.indicatorViews;
            ImageView dot = new ImageView(indicator.context);
            dot.setLayoutParams(new LinearLayout.LayoutParams(indicator.context.getResources()
                    .getDimensionPixelSize(R.dimen.gv_onboarding_indicator_width),
                    indicator.context.getResources().getDimensionPixelSize(R.dimen.gv_onboarding_indicator_height)));
            dot.setScaleType(ImageView.ScaleType.CENTER);
            dot.setImageDrawable(indicator.context.getResources().getDrawable(ResourceIds6.gv_onboarding_indicator_inactive));
            dot.setTag(ResourceStrings.getString(2144));
            dot.setContentDescription("inactive");
            dots.add(dot);
        }
        // Dots and spacers alternate, so n dots get n-1 spacers of the same size. For example, 4
        // dots make 7 children.
        for (int i = 0; i < indicator.indicatorViews.size(); i++) {
            ImageView dot = indicator.indicatorViews.get(i);
            indicator.container.addView(dot);
            // a spacer between two dots, none after the last one
            if (i < indicator.indicatorViews.size() - 1) {
                LinearLayout container = indicator.container;
                Space space = new Space(indicator.context);
                space.setLayoutParams(new LinearLayout.LayoutParams(indicator.context.getResources()
                        .getDimensionPixelSize(R.dimen.gv_onboarding_indicator_width),
                        indicator.context.getResources().getDimensionPixelSize(R.dimen.gv_onboarding_indicator_height)));
                container.addView(space);
            }
        }
        screen.pager.addOnPageChangeListener(new OnboardingFragment.PageChangeListener(screen.presenter));
        // Starts on the first page and tells the view that position 0 is selected.
        selectedPosition = 0;
        ((OnboardingFragment) view).pager.setCurrentItem(0);

        view.updateIndicators(selectedPosition);
    }
}
