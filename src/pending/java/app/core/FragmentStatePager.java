package app.core;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

/**
 * Keeps one fragment per position, tagged from the container id and the item id. Changes gather in
 * one pending transaction that finishUpdate commits.
 */
public abstract class FragmentStatePager extends PageAdapter {
    public final FragmentManager fragmentManager;
    public final int behavior;

    /**
     * Created lazily by instantiateItem, destroyItem or setPrimaryItem, and reset to null after
     * every commit.
     */
    public FragmentTransaction currentTransaction = null;
    public Fragment currentPrimary = null;

    /**
     * This constructor sets behavior to 0, so the setUserVisibleHint branches run instead of
     * setMaxLifecycle.
     */
    @Deprecated
    public FragmentStatePager(FragmentManager fm) {
        this.fragmentManager = fm;
        behavior = 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        
        if (currentTransaction == null) {
            currentTransaction = this.fragmentManager.beginTransaction();
        }
    	long itemId = getItemId(position);
    	// The tag has to be the same for the same item every time, so a fragment the manager still
    	// holds is reattached instead of being added twice.
    	String tag = makeFragmentName(container.getId(), itemId);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            currentTransaction.attach(fragment);
        } else {
            fragment = createItem(position);
            currentTransaction.add(container.getId(), fragment, makeFragmentName(container.getId(), itemId));
        }
        
        // Fragments that are not primary start with their menu hidden and are marked not visible
        // to the user. setPrimaryItem turns both on for the current fragment.
        if (fragment != currentPrimary) {
            fragment.setMenuVisibility(false);
            if (behavior ==  1) { 
                currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            } else {
                fragment.setUserVisibleHint(false);
            }
        }
        return fragment;
    }

    public abstract Fragment createItem(int position);

    /**
     * The item id becomes part of the fragment tag. Returning something other than the position
     * changes which stored fragment is found.
     */
    public long getItemId(int position) {
        return position;
    }

    // The container needs a view id because fragment tags are derived from it.
    @Override
    public void startUpdate(ViewGroup container) {
        if (container.getId() != View.NO_ID) {
            return;
        }
        // The message text is assembled from encoded characters at runtime.
        char[] leadChars = new char[23];
        leadChars[9] = (char) (0xffffe8e8 ^ 0xffffe8c8);
        leadChars[6] = (char) (leadChars[9] ^ 0x47);
        leadChars[3] = (char) (leadChars[6] ^ 0x10);
        leadChars[1] = (char) (leadChars[3] ^ 0x1e);
        leadChars[18] = (char) (leadChars[9] ^ 0x50);
        leadChars[19] = (char) (leadChars[18] ^ 4);
        leadChars[11] = (char) (leadChars[18] ^ 0x19);
        leadChars[2] = (char) (leadChars[9] ^ 0x45);
        leadChars[21] = (char) (leadChars[19] ^ 6);
        leadChars[20] = (char) (leadChars[9] ^ 0x45);
        leadChars[5] = (char) (leadChars[21] ^ 0x13);
        leadChars[15] = (char) (leadChars[5] ^ 0);
        leadChars[4] = (char) (leadChars[9] ^ 0x70);
        leadChars[16] = (char) (leadChars[3] ^ 0x13);
        leadChars[13] = (char) (leadChars[3] ^ 0x1f);
        leadChars[8] = (char) (leadChars[20] ^ 0x17);
        leadChars[7] = (char) (leadChars[5] ^ 4);
        leadChars[14] = (char) (leadChars[3] ^ 0x57);
        leadChars[17] = (char) (leadChars[3] ^ 0x16);
        leadChars[12] = (char) (leadChars[17] ^ 0x15);
        leadChars[22] = (char) (leadChars[6] ^ 0x47);
        leadChars[10] = (char) (leadChars[8] ^ 5);
        leadChars[0] = (char) (leadChars[1] ^ 0x3f);
        String leadText = new String(leadChars).intern();
        String selfText = String.valueOf(this);
        char[] tailChars = new char[19];
        tailChars[6] = (char) (0xffffaaac ^ 0xffffaade);
        tailChars[14] = (char) (tailChars[6] ^ 0x17);
        tailChars[3] = (char) (tailChars[6] ^ 3);
        tailChars[18] = (char) (tailChars[6] ^ 0x16);
        tailChars[1] = (char) (tailChars[18] ^ 0x16);
        tailChars[0] = (char) (tailChars[14] ^ 0x45);
        tailChars[13] = (char) (tailChars[6] ^ 0x1b);
        tailChars[17] = (char) (tailChars[13] ^ 0);
        tailChars[11] = (char) (tailChars[14] ^ 0x45);
        tailChars[5] = (char) (tailChars[14] ^ 0xc);
        tailChars[7] = (char) (tailChars[1] ^ 0x17);
        tailChars[16] = (char) (tailChars[3] ^ 0x51);
        tailChars[4] = (char) (tailChars[14] ^ 0x10);
        tailChars[2] = (char) (tailChars[5] ^ 0xc);
        tailChars[10] = (char) (tailChars[1] ^ 0x13);
        tailChars[9] = (char) (tailChars[10] ^ 0x41);
        tailChars[15] = (char) (tailChars[5] ^ 0x1e);
        tailChars[12] = (char) (tailChars[18] ^ 0x12);
        tailChars[8] = (char) (tailChars[3] ^ 2);
        String message = leadText + selfText + new String(tailChars).intern();
        // Reached only for a container without an id. The message includes this adapter's
        // toString().
        throw new IllegalStateException(message);
    }

    /**
     * Detaches rather than removes, so the fragment stays in the manager under its tag and
     * instantiateItem can attach it again.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    	Fragment fragment = (Fragment) object;
    	if (currentTransaction == null) {
            currentTransaction = this.fragmentManager.beginTransaction();
        }

        currentTransaction.detach(fragment);

        // Clearing the primary means the next setPrimaryItem call treats whatever fragment it gets
        // as a change.
        if (fragment.equals(currentPrimary)) {
            currentPrimary = null;
        }
    }

    /**
     * Compares by identity. getView() is null before the fragment has created its view, so no view
     * matches it yet.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        final Fragment fragment = (Fragment) object;
        // Repeated calls with the same fragment do nothing. Only a change hides the old primary
        // and shows the new one.
        if (fragment != currentPrimary) {
            if (currentPrimary != null) {
                currentPrimary.setMenuVisibility(false);
                if (behavior == 1) {
                    if (currentTransaction == null) {
                        currentTransaction = this.fragmentManager.beginTransaction();
                    }
                    currentTransaction.setMaxLifecycle(currentPrimary, Lifecycle.State.STARTED);
                } else {
                    currentPrimary.setUserVisibleHint(false);
                }
            }
            fragment.setMenuVisibility(true);
            if (behavior == 1) {
                if (currentTransaction == null) {
                    currentTransaction = this.fragmentManager.beginTransaction();
                }
                currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }
            currentPrimary = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // If the synchronous commit throws IllegalStateException, the same transaction is
        // committed asynchronously instead.
        if (currentTransaction != null) {
        	try {
        		currentTransaction.commitNow();
        	} catch (IllegalStateException e) {
        		currentTransaction.commit();
        	}
            currentTransaction = null;
        }
    }

    /**
     * Returns null, so the adapter saves no state of its own, and restoreState ignores whatever it
     * receives.
     */
    @Override
	public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * The tag is a fixed 17-character prefix, then the view id, a one-character separator and the
     * item id.
     */
    public static String makeFragmentName(int viewId, long id) {
        // The name parts are assembled from encoded characters at runtime.
        char[] prefixChars = new char[17];
        prefixChars[16] = (char) (0xffffcb19 ^ 0xffffcb23);
        prefixChars[8] = (char) (prefixChars[16] ^ 0x49);
        prefixChars[15] = (char) (prefixChars[8] ^ 1);
        prefixChars[3] = (char) (prefixChars[15] ^ 0);
        prefixChars[12] = (char) (prefixChars[3] ^ 0x11);
        prefixChars[7] = (char) (prefixChars[3] ^ 0x48);
        prefixChars[6] = (char) (prefixChars[16] ^ 0x5e);
        prefixChars[10] = (char) (prefixChars[7] ^ 0x53);
        prefixChars[11] = (char) (prefixChars[7] ^ 0x4e);
        prefixChars[5] = (char) (prefixChars[12] ^ 0xa);
        prefixChars[2] = (char) (prefixChars[16] ^ 0x5e);
        prefixChars[14] = (char) (prefixChars[12] ^ 6);
        prefixChars[0] = (char) (prefixChars[10] ^ 8);
        prefixChars[4] = (char) (prefixChars[16] ^ 0x55);
        prefixChars[9] = (char) (prefixChars[0] ^ 0x16);
        prefixChars[13] = (char) (prefixChars[9] ^ 0x1f);
        prefixChars[1] = (char) (prefixChars[7] ^ 0x54);
        String prefix = new String(prefixChars).intern();
        char[] separatorChars = {(char) (0xffffdd9c ^ 0xffffdda6)};
        return prefix + viewId + new String(separatorChars).intern() + id;
    }
}
