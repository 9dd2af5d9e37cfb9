/*
 * Holds the fragment, tag, transaction type and container id of a fragment transaction to be run
 * later. All fields are final, so a held transaction cannot be altered.
 */
package app.core;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.base.helper.FragmentTransactionType;

/**
 * A fragment transaction held back until the activity resumes its fragments.
 */
public class PendingFragmentTransaction {

    public final Fragment fragment;
    public final String tag;
    public final FragmentTransactionType type;
    public final int containerId;

    public PendingFragmentTransaction(Fragment fragment, String tag, FragmentTransactionType type) {
        // Leaves the container id at 0.
        this(fragment, tag, type, 0);
    }

    public PendingFragmentTransaction(Fragment fragment, String tag, FragmentTransactionType type, int containerId) {
        this.fragment = fragment;
        this.tag = tag;
        this.type = type;
        this.containerId = containerId;
    }
}
