/*
 * Hosts a protocol list fragment and a protocol entries fragment in one container and switches
 * between them by hiding one and showing the other. Selecting a protocol calls
 * onProtokollSelected, which stores the id in the entries fragment, reloads it and shows its pane
 * under the chosen title; back returns to the list. Both fragments are found by tag, so restored
 * instances are reused after recreation, and the visible pane and title are carried over in the
 * saved state.
 */
package com.jaldavik.smob.android.sendeprotokoll;

import app.core.R;
import app.core.StringResourceIds;
import android.app.FragmentTransaction;
import android.os.Bundle;

import com.jaldavik.smob.android.app.StarMoneyActivity;

import app.nativebridge.StringDecoder;

import app.core.ResourceIds7;

public class SendeprotokollListeActivity extends StarMoneyActivity implements
        SendeprotokollListeFragment.ProtokollSelectionListener {

    /**
     * Title shown with the entries pane. It is reset to the list title whenever the list pane is
     * shown.
     */
    public String title = StringDecoder.decode(156);

    /**
     * Returns the tagged instance if the fragment manager has one; otherwise it returns a new
     * fragment that has not been added. Hiding or showing the result relies on onCreate having
     * added it.
     */
    public final SendeprotokollEintraegeFragment findOrCreateEntriesFragment() {
        final SendeprotokollEintraegeFragment fragment = (SendeprotokollEintraegeFragment) getFragmentManager()
                .findFragmentByTag("SendeprotokollEintragFragment");
        return fragment != null ? fragment : SendeprotokollEintraegeFragment
                .newInstance(this);
    }

    public final SendeprotokollListeFragment findOrCreateListFragment() {
        final SendeprotokollListeFragment fragment = (SendeprotokollListeFragment) getFragmentManager()
                .findFragmentByTag("SendeprotokollListeFragment");
        return fragment != null ? fragment : SendeprotokollListeFragment.newInstance(this);
    }

    @Override
    public void onProtokollSelected(final long id, final String title) {
        final SendeprotokollEintraegeFragment entriesFragment = findOrCreateEntriesFragment();
        // The id goes into the arguments and straight into the field, because the fragment's
        // onCreate reads it only from a saved state, not from its arguments.
        entriesFragment.getArguments().putLong("KEY_PROTOKOLL_ID", id);
        entriesFragment.protokollId = entriesFragment.getArguments().getLong("KEY_PROTOKOLL_ID");
        entriesFragment.populateEntries();
        this.title = title;
        showEntriesPane(true);
    }

    @Override
    public void onBackPressed() {
        // Back from the entries pane returns to the list instead of leaving the activity.
        if (findOrCreateEntriesFragment().isVisible()) {
            showEntriesPane(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container_root_fullscreen);
        // On first start, both fragments are added to the same container and the transaction runs
        // at once, so the following showEntriesPane finds them by tag.
        if (savedInstanceState == null) {
            final SendeprotokollListeFragment protokollListFragment = findOrCreateListFragment();
            final SendeprotokollEintraegeFragment entriesFragment = findOrCreateEntriesFragment();
            FragmentTransaction transaction = getFragmentManager()
                    .beginTransaction()
                    .add(ResourceIds7.main_fragment_container_id, protokollListFragment,
                            "SendeprotokollListeFragment")
                    .add(ResourceIds7.main_fragment_container_id, entriesFragment,
                            "SendeprotokollEintragFragment");
            transaction.commit();
            getFragmentManager().executePendingTransactions();

            showEntriesPane(false);
        } else {
            // After recreation, the fragment manager restores the fragments itself; only the title
            // and the visible pane are reapplied.
            this.title = savedInstanceState.getString("KEY_TITLE");
            showEntriesPane(savedInstanceState
                    .getBoolean("KEY_EINTREAGEFRAGMENT_VISIBLE"));
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Records which pane is visible so onCreate can show it again.
        outState.putBoolean("KEY_EINTREAGEFRAGMENT_VISIBLE",
                findOrCreateEntriesFragment().isVisible());
        outState.putString("KEY_TITLE", this.title);
    }

    /**
     * First hides both panes, then shows the requested one and hides the other in a second
     * transaction. Showing the list also resets title to the protocol list string. Either way, the
     * activity title is then set from title.
     */
    public final void showEntriesPane(final boolean show) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction()
                .hide(findOrCreateEntriesFragment())
                .hide(findOrCreateListFragment());
        transaction.commit();

        if (show) {
            transaction = getFragmentManager().beginTransaction()
                    .show(findOrCreateEntriesFragment())
                    .hide(findOrCreateListFragment());
            transaction.commit();
        } else {
            this.title = getString(StringResourceIds.option_sendeprotokolle);
            transaction = getFragmentManager().beginTransaction()
                    .show(findOrCreateListFragment())
                    .hide(findOrCreateEntriesFragment());
            transaction.commit();
        }
        setTitle(this.title);
    }

}
