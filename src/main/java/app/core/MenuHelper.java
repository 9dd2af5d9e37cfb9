package app.core;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a fragment's options menu in step with its life: the parent fragment that shows the
 * menu, the child fragments whose entries it shows, and whether the menu must be rebuilt.
 */
public class MenuHelper {

    public final Fragment fragment;
    public OptionsMenuParent parent;
    public final List<WeakReference<Fragment>> childFragments = new ArrayList<>();
    public boolean started = false;

    public MenuHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    public void start() {
        started = true;
        Fragment parentFragment = fragment.getParentFragment();
        parent = parentFragment instanceof OptionsMenuParent ? (OptionsMenuParent) parentFragment : null;
    }

    public void stop() {
        started = false;
        for (int i = childFragments.size() - 1; i >= 0; i--) {
            if (childFragments.get(i).get() == null) {
                childFragments.remove(i);
            }
        }
    }

    /**
     * A fragment with menu entries needs the activity's menu rebuilt once its view exists.
     */
    public boolean needsMenuRefresh() {
        return fragment.hasOptionsMenu() && fragment.isMenuVisible();
    }

    public boolean isEnabled() {
        return needsMenuRefresh();
    }
}
