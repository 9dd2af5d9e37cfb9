/*
 * View side of a paged onboarding screen. The constructor creates an indicator presenter for the
 * owner's activity and hands it the pages. The view then inflates a pager, page indicators and a
 * next button before starting the presenter. Page changes mark the matching indicator active. When
 * the last page is reached and an extra page is configured, the indicators and button slide out,
 * and a task for the presenter runs once the hide animation's future completes.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import jersey.repackaged.jsr166e.CompletableFuture;

import app.nativebridge.StringDecoder;

public class OnboardingFragment extends OnboardingBaseFragment {
	public static final Logger2 log = LoggerFactory.getLogger(OnboardingFragment.class);
	public final OnboardingPagesFragment owner;
	public IndicatorHolder indicators;
	public ImageButton nextButton;
	public LinearLayout indicatorLayout;
	public ViewPager pager;

	public OnboardingFragment(OnboardingPagesFragment owner, boolean extraPage, ArrayList<DetailItem> pages) {
		this.owner = owner;
		// The presenter is built from the owner's activity, so construction fails without one.
		if (owner.getActivity() == null) {
			throw new IllegalStateException(StringDecoder.decodeString(1852));
		}

		// The new presenter is not kept here; the following lines read the inherited presenter
		// field, which this constructor call must have set.
		new OnboardingIndicatorPresenter(owner.getActivity(), this);
		// With extraPage, a blank trailing DetailItem(0, 0, true) is added to whatever pages the
		// presenter already holds.
		if (extraPage) {
			OnboardingIndicatorPresenter indicatorPresenter = (OnboardingIndicatorPresenter) presenter;
			indicatorPresenter.hasExtraPage = true;
			List<DetailItem> currentPages = indicatorPresenter.pages;
			if (currentPages != null) {
				currentPages.add(new DetailItem(0, 0, true));
			}
		}

		// Given pages replace the presenter's list. If the extra-page flag is set, the trailing
		// item is appended to this list too, so the caller's list grows by one.
		if (pages != null) {
			OnboardingIndicatorPresenter indicatorPresenter = (OnboardingIndicatorPresenter) presenter;
			indicatorPresenter.pages = pages;
			if (indicatorPresenter.hasExtraPage) {
				pages.add(new DetailItem(0, 0, true));
			}
		}
	}

	/**
	 * The listener is kept on the presenter as pageListener.
	 */
	public void setClickListener(Refreshable2 listener) {
		((OnboardingIndicatorPresenter) presenter).pageListener = listener;
	}

	@Override
	public void updateIndicators(int position) {
		IndicatorHolder holder = indicators;
		// Positions past the indicator list are ignored. Otherwise every indicator is reset to
		// inactive and the one at position made active, e.g. with three indicators and position 1
		// only the middle one is active.
		if (position < holder.indicatorViews.size()) {
			for (ImageView view : holder.indicatorViews) {
				view.setImageDrawable(holder.context.getResources()
											  .getDrawable(DrawableIds2.gv_onboarding_indicator_inactive));
				// Content descriptions carry the state for accessibility services.
				view.setContentDescription("inactive");
			}

			ImageView activeView = holder.indicatorViews.get(position);
			activeView.setImageDrawable(holder.context.getResources()
												.getDrawable(DrawableIds2.gv_onboarding_indicator_active));
			activeView.setContentDescription("active");
		}
	}

	/**
	 * The presenter starts last, once the pager, indicator layout and next button fields are
	 * assigned.
	 */
	public View createView(LayoutInflater inflater, ViewGroup parent) {
		View root = inflater.inflate(R.layout.gv_fragment_onboarding, parent, false);

		pager = (ViewPager) root.findViewById(ResourceIds7.gv_onboarding_viewpager);
		indicatorLayout = (LinearLayout) root.findViewById(ResourceIds7.gv_layout_page_indicators);
		nextButton = (ImageButton) root.findViewById(ResourceIds7.gv_button_next);
		// The next-button listener receives this fragment so it can act on the pager and
		// presenter.
		nextButton.setOnClickListener(new NextPageListener(this));
		presenter.start();

		return root;
	}

	/**
	 * Groups the context used to load indicator drawables, the indicator count, their layout and
	 * the image views; updateIndicators reads only the context and the views.
	 */
	public static class IndicatorHolder {
		public final Context context;
		public final int indicatorCount;
		public final LinearLayout container;
		public final List<ImageView> indicatorViews = new ArrayList<>();

		public IndicatorHolder(Context context, int indicatorCount, LinearLayout container) {
			this.context = context;
			this.indicatorCount = indicatorCount;
			this.container = container;
		}
	}

	/**
	 * On each page change the stored fragment is cast to OnboardingIndicatorPresenter, so despite
	 * its ActivityTask type it must be that presenter.
	 */
	public static class PageChangeListener implements ViewPager.OnPageChangeListener {
		public final ActivityTask fragment;

		public PageChangeListener(ActivityTask fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			log.info(StringDecoder.decodeString(1603), position);
			OnboardingIndicatorPresenter presenter = (OnboardingIndicatorPresenter) fragment;
			presenter.selectedPosition = position;
			presenter.view.updateIndicators(position);

			// With five pages, position 4 counts as the last.
			boolean atLast = position == presenter.pages.size() - 1;
			if (atLast && presenter.hasExtraPage) {
				OnboardingFragment view = (OnboardingFragment) presenter.view;
				// slide the indicators and the next button out of view
				CompletableFuture future = new CompletableFuture();
				int layoutWidth = view.indicatorLayout.getWidth();
				// A width of 0, as before layout, is replaced by 10000, so a shift is still
				// applied.
				int indicatorShift = layoutWidth == 0 ? 10000 : layoutWidth;
				int buttonWidth = view.nextButton.getWidth();
				int buttonShift = buttonWidth != 0 ? buttonWidth : 10000;
				// The indicators move left by ten times their width, the button right by twice its
				// own, e.g. 300 px gives -3000 and 48 px gives 96.
				view.indicatorLayout.animate().setDuration(150L).translationX(indicatorShift * -10);
				// The future goes only to the listener on the button's animation; LastPageRunnable
				// runs on the presenter once that future completes.
				view.nextButton.animate().setDuration(150L).translationX(buttonShift * 2)
						.setListener(new HideAnimationListener(view, future));
				future.thenRun(new LastPageRunnable(presenter));
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	}
}
