/*
 * Activity that shows a single BausparkontoDetailsFragment in the root fragment container.
 * onCreate sets the layout and adds the fragment on a fresh start; after recreation it adds the
 * fragment only when the fragment manager has no fragment under the looked-up tag.
 */
package com.jaldavik.smob.android;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.core.R;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaldavik.smob.android.app.StarMoneyActivity;

import app.nativebridge.___8;

import app.core.BausparkontoDetailsFragment;
import app.core.ResourceIds7;

/**
 * Enthält BausparkontoDetailsFragment
 *
 * @see BausparkontoDetailsFragment
 */
public class BausparkontoDetails extends StarMoneyActivity {

    public final void showMainFragment() {
        // The fragment is built with the application context and added, not replaced, under a
        // fixed tag.
        final BausparkontoDetailsFragment fragment = BausparkontoDetailsFragment
                .newInstance(getApplicationContext());

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(ResourceIds7.main_fragment_container_id, fragment, ___8.___66(618));
        transaction.commit();
    }

    /**
     * (non-Javadoc)
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_container_root);

        // After recreation the fragment manager usually restores the fragment, so a new one is
        // added only when the tag lookup finds none.
        if (savedInstanceState != null) {
            final FragmentManager fm = getSupportFragmentManager();
            final Fragment myFragment = fm.findFragmentByTag("BAUSPARKONTODETAILS_MAIN_VIEW");
            if (myFragment == null) {
                showMainFragment();
            }
        } else {
            showMainFragment();
        }
    }
}
