/*
 * Shows the entries of one stored send protocol as an expandable list and lets the user share or
 * copy the protocol as text. SendeprotokollListeActivity or a restored state sets protokollId.
 * populateEntries loads the protocol and its entries from the protocol database, turns each entry
 * into an ExpandingState with a label and icon, and hands them to a SendLogAdapter. The loaded
 * protokoll is kept in a field, so both menu actions format that same protocol through
 * CurrencyFormatter.
 */
package com.jaldavik.smob.android.sendeprotokoll;

import app.core.R;
import app.core.StringResourceIds;
import android.app.Fragment;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.jaldavik.mobile.android.base.view.expandingLayout.ExpandingListView;
import com.jaldavik.smob.android.model.Protokoll;
import com.jaldavik.smob.android.model.ProtokollEintrag;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.nativebridge.StringDecoder;

import app.core.AppState;
import app.core.BiometricSupport;
import app.core.CurrencyFormatter;
import app.core.DatabaseWrapper;
import app.core.ExpandingState;
import app.core.MenuIds;
import app.core.MessageToaster;
import app.core.ProtokollDatabase;
import app.core.ResourceIds6;
import app.core.ResourceIds7;
import app.core.SendLogAdapter;

public class SendeprotokollEintraegeFragment extends Fragment {

    /**
     * Saved and restored under KEY_PROTOKOLL_ID. SendeprotokollListeActivity also sets it directly
     * before calling populateEntries.
     */
    public long protokollId;
    /**
     * The protocol last loaded by populateEntries; null when the database session or the protocol
     * is missing.
     */
    public Protokoll protokoll;

    /**
     * Creates the fragment with an empty argument bundle, so getArguments() is non-null for these
     * instances and the activity can store the id in it.
     */
    public static SendeprotokollEintraegeFragment newInstance(final Context context) {
        return (SendeprotokollEintraegeFragment) Fragment.instantiate(context,
                SendeprotokollEintraegeFragment.class.getName(), new Bundle());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        this.setHasOptionsMenu(true);

        if (savedInstanceState != null) {
            this.protokollId = savedInstanceState.getLong("KEY_PROTOKOLL_ID");
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(MenuIds.sendeprotokoll_eintraege, menu);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sendeprotokoll_eintraege, container, false);
    }

    /**
     * Formats the current protocol as text for both actions. Sharing writes the text to
     * transferprotocol.txt in the cache's sharefiles folder and passes that file to
     * BiometricSupport.shareFile; any failure is ignored without feedback. Copying puts the text
     * on the clipboard and shows a success toast, or a too-large toast if anything throws. The
     * call ends in the superclass, so other items keep their default handling.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        String protokollText;
        protokollText = CurrencyFormatter.formatProtokoll(this.protokoll, getActivity());

        if (item.getItemId() == ResourceIds7.MenuSendeprotokollVersenden) {
            final Context context = this.getContext();
            final String shareToFileMsg = getString(StringResourceIds.action_share);
            // When the formatter yields null, sharing is skipped without feedback.
            if (protokollText != null) {
                try {
                    final File filesdir = new File(context.getCacheDir(),
                            "sharefiles");
                    // The mkdirs result is ignored; an existing folder is fine, and a real failure
                    // surfaces as an exception from FileOutputStream.
                    filesdir.mkdirs();
                    final FileOutputStream fout = new FileOutputStream(filesdir + "/transferprotocol.txt");
                    try {
                        // getBytes uses the platform default charset.
                        fout.write(protokollText.getBytes());
                    } finally {
                        // Closing in finally releases the file even when the write throws.
                        fout.close();
                    }

                    BiometricSupport.shareFile("android.intent.action.SEND", context,
                            shareToFileMsg, new File(new File(context.getCacheDir(),
                                    "sharefiles"), "transferprotocol.txt"));
                } catch (final Exception e) {
                    // nix
                }
            }
        } else if (item.getItemId() == ResourceIds7.MenuSendeprotokollKopieren) {
            try {
                final ClipboardManager clipboard = (ClipboardManager) this.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                final ClipData clip = ClipData.newPlainText("transferprotocol.txt", protokollText);
                clipboard.setPrimaryClip(clip);
                MessageToaster.showToastResource(this.getActivity(), StringResourceIds.protokoll_in_zwischenablage);
            } catch (final Throwable e) {
                MessageToaster.showToastResource(this.getActivity(), StringResourceIds.protokoll_zwischenablage_zu_gross);
            }

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("KEY_PROTOKOLL_ID", this.protokollId);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        populateEntries();
    }

    /**
     * Loads the protocol for protokollId and rebuilds the list adapter. It returns early, without
     * touching the view, when there is no session or no such protocol. It needs the fragment's
     * view to exist, since it finds the list through getView().
     */
    public final void populateEntries() {
        final DatabaseWrapper database = AppState.accountSync.protocolDao.session;
        this.protokoll = database == null ? null : ProtokollDatabase.gibProtokoll(database, this.protokollId);
        if (this.protokoll == null) {
            return;
        }
        final DatabaseWrapper entriesDatabase = AppState.accountSync.protocolDao.session;
        // Entries are loaded in a separate query for the same id and attached to the loaded
        // protocol.
        this.protokoll.entries = entriesDatabase != null
                ? ProtokollDatabase.gibProtokollEintraege(entriesDatabase, this.protokollId) : null;

        final Protokoll protokoll = this.protokoll;

        final ArrayList<ExpandingState> expandingList = new ArrayList<ExpandingState>();

        for (final ProtokollEintrag eintrag : protokoll.entries) {
            final ProtokollEintrag.TYPE art;
            String text;
            int symbol = 0;
            // For protocol types with ordinals 0, 2, 3 and 4, each entry is labelled sent or
            // received by its own type, with a matching arrow icon. All other types use a label
            // taken from the entry content and a cloud icon.
            switch (protokoll.type.ordinal()) {
                case 0:
                case 2:
                case 3:
                case 4:

                    art = eintrag.type;

                    if (art == ProtokollEintrag.TYPE.SEND) {
                        text = getActivity().getString(StringResourceIds.gesendet);
                        symbol = ResourceIds6.ic_call_made_black_24dp1;
                    } else {
                        text = getActivity().getString(StringResourceIds.empfangen);
                        symbol = ResourceIds6.ic_call_received_black_24dp1;
                    }
                    break;
                default: {
                    // The label is the content before the first occurrence of the decoded marker;
                    // for example, a marker at index 5 gives the first five characters. Without a
                    // marker, the label is "Cloud".
                    final int index = eintrag.content.indexOf(StringDecoder.decode(1512));
                    if (index != -1) {
                        text = eintrag.content.substring(0, index);
                    } else {
                        text = "Cloud";
                    }
                    symbol = ResourceIds6.ic_cloud_black_24dp1;
                }

            }
            final ExpandingState state = new ExpandingState(text, symbol, 0,
                    eintrag.content);
            expandingList.add(state);

        }

        final SendLogAdapter adapter = new SendLogAdapter(getActivity(),
                expandingList);
        // The list view comes from the layout inflated in onCreateView.
        final ExpandingListView elv = (ExpandingListView) getView().findViewById(ResourceIds7.sendeprotokoll_eintraege_expanding_list_view);
        elv.setAdapter(adapter);
    }
}
