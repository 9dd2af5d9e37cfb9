package app.core;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Hosts the onboarding pager: its view shows the pages of the device's kind, one page fragment
 * each. An activity that is a Refreshable2 hears when the onboarding is done.
 */
public class OnboardingPagesFragment extends Fragment {

    public OnboardingFragment onboarding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onboarding = new OnboardingFragment(this, false, null);
        if (getActivity() instanceof Refreshable2) {
            onboarding.setClickListener((Refreshable2) getActivity());
        }
        return onboarding.createView(inflater, container);
    }

    public PagerAdapter createAdapter(List<DetailItem> pages) {
        return new OnboardingPagerAdapter(getChildFragmentManager(), pages);
    }
}
