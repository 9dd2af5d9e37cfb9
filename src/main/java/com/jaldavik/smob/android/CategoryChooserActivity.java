/*
 * Shows a category chooser or category detail fragment, picked by the PARAM_CALL_VIEW_ID extra of
 * an intent. That intent is either the one that started the activity, read in onCreate, or the
 * data of an ActivityResultHolder delivered through the EventBus to onEvent. Any other view id
 * finishes the activity with RESULT_OK.
 */
package com.jaldavik.smob.android;

import androidx.fragment.app.FragmentTransaction;
import app.core.R;
import android.content.Intent;
import android.os.Bundle;

import com.jaldavik.smob.android.app.StarMoneyFragmentActivity;

import app.nativebridge.___8;

import app.core.ActivityResultHolder;
import app.core.CategoryChooserFragment;
import app.core.CategoryDetailFragment;
import app.core.EventBus;
import app.core.ResourceIds7;

public class CategoryChooserActivity extends StarMoneyFragmentActivity {

    /**
     * Copies the optional long extra and the edit-mode flag into the fragment arguments only when
     * present, so a fragment can tell a missing value from a default. Id 0 gives the chooser and 1
     * the detail; 99 or any other id, such as 5, gives null, which sets RESULT_OK and finishes.
     */
    public final void showFragment(int id, Intent intent) {
        Bundle arguments = new Bundle();

        final String key = ___8.___66(254);
        if (intent.hasExtra(key)) {
            arguments.putLong(key, intent.getLongExtra(key, -1));
        }

        if (intent.hasExtra("PARAM_EDIT_MODE_ONLY")) {
            arguments.putBoolean("PARAM_EDIT_MODE_ONLY", intent.getBooleanExtra("PARAM_EDIT_MODE_ONLY", false));
        }

        switch (id) {
            case 0:
                currentFragment = CategoryChooserFragment.newInstance(this, arguments);
                break;
            case 1:
                currentFragment = CategoryDetailFragment.newInstance(this, arguments);
                break;
            case 99:
                currentFragment = null;
                break;
            default:
                currentFragment = null;
        }

        if (currentFragment != null) {
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Added with no tag and never replaced, so a fragment shown through an event sits on
            // top of the one already there.
            transaction.add(ResourceIds7.main_fragment_container_id, currentFragment, null);
            transaction.commit();
        } else {
            setResult(RESULT_OK);
            finish();
        }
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

        // Every instance registers for events; the first fragment is shown only on a fresh start,
        // after recreation the fragment is restored by the fragment manager.
        EventBus.getDefault().register(this, false, 0);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            int id = intent.getIntExtra("PARAM_CALL_VIEW_ID", 0);
            showFragment(id, intent);
        }
    }

    /**
     * Receives ActivityResultHolder events and reads the view id from their data intent; a missing
     * id defaults to 0, which shows the chooser.
     */
    public void onEvent(final ActivityResultHolder receipt) {
        final int id = receipt.data.getIntExtra("PARAM_CALL_VIEW_ID", 0);
        showFragment(id, receipt.data);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stays registered across ordinary pauses and unregisters when the activity is finishing
        // or recreated for a configuration change; the new instance registers in onCreate.
        if (isFinishing() || isChangingConfigurations()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
