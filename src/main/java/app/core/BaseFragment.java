/*
 * Base fragment for screens that share options-menu and lifecycle handling through a MenuHelper.
 * onCreate builds the helper and configures the host's action bar. onStart and onStop forward to
 * the helper, and onViewCreated asks the activity to rebuild its menu when the helper reports a
 * pending refresh. Subclasses supply the view through createView, and the result is kept in
 * rootView until onDestroyView. Because menuHelper stays null until onCreate, trackFragment and
 * setHasOptionsMenu must not run before it.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.base.app.SFApplication;

import java.lang.ref.WeakReference;

public abstract class BaseFragment extends Fragment implements FragmentCallback {
  public MenuHelper menuHelper;
  public View rootView;
  public boolean viewCreated = false;
  public Activity hostActivity = null;
  
  /**
   * Records a child fragment once, compared by identity, and only when the helper has a parent.
   * Weak references let finished children be garbage collected.
   */
  public void trackFragment(Fragment fragment) {
    MenuHelper helper = menuHelper;
    if (helper.parent != null) {
      boolean tracked = false;
      for (WeakReference<Fragment> reference : helper.childFragments) {
        if (reference.get() == fragment) {
          tracked = true;
          break;
        }
      }
      if (!tracked) {
        helper.childFragments.add(new WeakReference<>(fragment));
      }
    }
  }

  /**
   * Needs an attached activity, since getActivity() supplies both the resources and the theme used
   * to resolve the drawable.
   */
  public Drawable getDrawableCompat(int resourceId) {
    return getActivity().getResources().getDrawable(resourceId, getActivity().getTheme());
  }

  public BaseFragment() {
    super();
    menuHelper = null;
    rootView = null;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Stores the host only when the context is an Activity; any other context leaves hostActivity
    // null.
    this.hostActivity = (context instanceof Activity ? (Activity) context : null);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    menuHelper = new MenuHelper(this);
    // The restart check runs before the action bar is configured from the application's feature
    // manager.
    AppUtils.restartIfRequested(getActivity(), true);
    SFApplication instance = SFApplication.getInstance();
    AppUtils.configureActionBar(instance.getFeatureManager().getActionBarConfig(), getActivity());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    getActivity().getWindow().getDecorView().clearFocus();
    rootView = createView(inflater, container, savedInstanceState);
    return this.rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    rootView = null;
  }

  @Override
  public void onRefresh() {
  }

  @Override
  public void onFragmentReady(Fragment fragment) {
  }

  @Override
  public void onStart() {
    super.onStart();
    menuHelper.start();
  }

  @Override
  public void onStop() {
    super.onStop();
    menuHelper.stop();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewCreated = true;
    if (menuHelper.needsMenuRefresh()) {
      getActivity().supportInvalidateOptionsMenu();
    }
  }

  @Override
  public void setHasOptionsMenu(boolean hasMenu) {
    MenuHelper helper = menuHelper;
    OptionsMenuParent menuParent = null;
    if (hasMenu) {
      // let a parent fragment forward its menu callbacks to this fragment
      Fragment parentFragment = helper.fragment.getParentFragment();
      if (parentFragment instanceof OptionsMenuParent) {
        menuParent = (OptionsMenuParent) parentFragment;
      }
      if (menuParent != null) {
        menuParent.registerChild(helper.fragment);
      }
    }
    super.setHasOptionsMenu(hasMenu);
  }

  public abstract View createView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState);

}
