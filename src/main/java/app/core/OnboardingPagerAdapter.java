/*
 * Feeds a ViewPager with one OnboardingPageFragmentStandard per DetailItem. Fragment adds,
 * attaches and detaches are batched into one FragmentTransaction that is committed in startUpdate
 * or finishUpdate. Fragments are tagged from the container id and the position, so a page seen
 * before is reattached instead of rebuilt. setPrimaryItem keeps at most one fragment with its menu
 * and user visibility on.
 */
package app.core;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import app.nativebridge.StringDecoder;

import net.melviren.android.vision.onboarding.OnboardingPageFragmentStandard;

public class OnboardingPagerAdapter extends PagerAdapter {
	public final FragmentManager fragmentManager;
	public final List<DetailItem> pages;
	
	public FragmentTransaction currentTransaction = null;
	public Fragment currentPrimaryItem = null;
	
	public OnboardingPagerAdapter(FragmentManager fm, List<DetailItem> pages) {
		super();

		fragmentManager = fm;
		this.pages = pages;
	}

	public int getCount() {
		return pages.size();
	}

	public void finishUpdate(ViewGroup container) {
		// Fragment tags are built from the container id, so a container without an id is rejected.
		if (container.getId() == View.NO_ID) {
			throw new IllegalStateException("ViewPager with adapter " + this
					+ " requires a view id");
		}
		if (currentTransaction != null) {
			// Commits with state loss allowed, then runs pending transactions at once, so the
			// fragments are in place when this returns.
			currentTransaction.commitAllowingStateLoss();
			currentTransaction = null;
			fragmentManager.executePendingTransactions();
		}
	}

	public Object instantiateItem(ViewGroup container, int position) {
		if (currentTransaction == null) {
			currentTransaction = fragmentManager.beginTransaction();
		}
		
		// The position serves as the item id, so a tag names the same page only while pages keeps
		// its order.
		long itemId = (long) position;
		String fragmentName = makeFragmentName(container.getId(), itemId);
		
		Fragment fragment = fragmentManager.findFragmentByTag(fragmentName);
		
		if (fragment != null) {
			currentTransaction.attach(fragment);
		} else {
			DetailItem page = pages.get(position);
			
			fragment = new OnboardingPageFragmentStandard();
			Bundle args = new Bundle();
			// The page reaches the fragment as a Parcelable argument under the key GV_PAGE.
			args.putParcelable("GV_PAGE", page);
			fragment.setArguments(args);
			currentTransaction.add(container.getId(), fragment, makeFragmentName(container.getId(), itemId));
		}

		// New and reattached fragments start hidden; only setPrimaryItem makes one visible.
		if (fragment != currentPrimaryItem) {
			fragment.setMenuVisibility(false);
			FragmentVisibility.FragmentHelper.setUserVisible(fragment, false);
		}
		
		return fragment;
	}

	/**
	 * Example: container id 7 and position 2 give the decoded prefix followed by 7:2.
	 */
	public static String makeFragmentName(int viewId, long id) {
		return StringDecoder.decode(2220) + viewId + ":" + id;
	}

	public boolean isViewFromObject(View view, Object object) {
		return ((Fragment) object).getView() == view;
	}

	/**
	 * No pager state is kept; fragments are found again by their tags.
	 */
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	public Parcelable saveState() {
        return null;
    }

	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		Fragment fragment = (Fragment) object;
		
		if (fragment != currentPrimaryItem) {
			if (currentPrimaryItem != null) {
				currentPrimaryItem.setMenuVisibility(false);
				FragmentVisibility.FragmentHelper.setUserVisible(currentPrimaryItem, false);
			}
			
			if (fragment != null) {
				fragment.setMenuVisibility(true);
				FragmentVisibility.FragmentHelper.setUserVisible(fragment, true);
			}
			
			currentPrimaryItem = fragment;
		}
	}

	public void destroyItem(ViewGroup container, int position, Object object) {
		if (currentTransaction == null) {
			currentTransaction = fragmentManager.beginTransaction();
		}
		
		// Detaching instead of removing keeps the fragment in the manager, so instantiateItem can
		// find it by tag and reattach it.
		currentTransaction.detach((Fragment) object);
	}

	public void startUpdate(ViewGroup container) {
		// Commits any transaction still open before a new update begins.
		if (currentTransaction != null) {
			currentTransaction.commitAllowingStateLoss();
			currentTransaction = null;
			fragmentManager.executePendingTransactions();
		}
	}
}
