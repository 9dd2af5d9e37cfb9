/*
 * Lists the turnovers of the selected account from a loader over the turnover content provider and
 * reports the chosen one to its host. onListItemClick records the tapped row before the base class
 * handles the click. onResult then stores the item as the selected turnover in the shared account
 * state and passes the recorded position to the callbacks. The callbacks come from the attached
 * context when it is a CallbackProvider offering them; otherwise a do-nothing implementation is
 * used, so the field is never null. refresh restarts loader 1, the same one onCreate starts.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;

import com.jaldavik.smob.android.data.TurnoverContentProvider;
import com.jaldavik.smob.android.model.Umsatz;

/**
 * The turnovers of the selected account. A tap selects the turnover and tells the host its
 * position.
 */
public class MasterListFragment extends ListFragmentBase implements RefreshableFragment {

    public interface MasterListCallbacks extends HoldingsCallbacks {
        void onPositionSelected(int position);

        /**
         * Stands in whenever no host callbacks exist. It selects nothing, claims no fragment as
         * master, and saves and restores no state.
         */
        class NoOpCallbacks implements MasterListCallbacks {
            @Override
            public void onPositionSelected(int position) {
            }

            @Override
            public boolean isMasterFragment(Fragment fragment) {
                return false;
            }

            @Override
            public Parcelable saveState() {
                return null;
            }

            @Override
            public void restoreState(Parcelable state) {
            }
        }
    }

    /**
     * Starts as the no-op callbacks, so calls made before attach or after detach need no null
     * check.
     */
    public MasterListCallbacks callbacks = new MasterListCallbacks.NoOpCallbacks();
    /**
     * Stays -1 until a row is tapped.
     */
    public int selectedPosition = -1;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Asks the context for the callbacks by interface. A context that is not a
        // CallbackProvider, or that returns anything other than MasterListCallbacks, leads to the
        // no-op callbacks.
        FragmentCallback resolved = context instanceof CallbackProvider
                ? ((CallbackProvider) context).getCallback(MasterListCallbacks.class) : null;
        callbacks = resolved instanceof MasterListCallbacks ? (MasterListCallbacks) resolved
                : new MasterListCallbacks.NoOpCallbacks();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host's callbacks on detach keeps the fragment from reporting to an activity
        // it has left.
        callbacks = new MasterListCallbacks.NoOpCallbacks();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter starts without a cursor.
        adapter = new TurnoverAdapter(requireContext());
        // Uses loader id 1 with no arguments and this fragment as its callbacks; refresh restarts
        // this same id.
        LoaderManager.getInstance(this).initLoader(1, null, this);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        Bundle arguments = getArguments();
        // The search menu appears only when the arguments ask for it. On a tablet it also needs
        // this fragment to be the one the host calls master; on a phone the argument alone
        // decides.
        if (arguments != null && arguments.getBoolean("ARG_SHOW_OPTIONS_MENU", false)
                && (!AppUtils.isTablet(getActivity()) || callbacks.isMasterFragment(this))) {
            inflater.inflate(MenuIds.search_list, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull android.view.MenuItem item) {
        if (item.getItemId() == ResourceIds7.menu_list_filter) {
            showListFilter();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onListItemClick(@NonNull ListView l, @NonNull View v, int position, long id) {
        // Stored before the base class handles the click, so onResult can report the position.
        selectedPosition = position;
        super.onListItemClick(l, v, position, id);
    }

    @Override
    public void onResult(Object item) {
        // Makes the item the selected turnover in the shared account state, then tells the host
        // the position recorded in onListItemClick.
        AppState.accountSync.selectedUmsatz = (Umsatz) item;
        callbacks.onPositionSelected(selectedPosition);
    }

    @Override
    public HoldingsCallbacks getCallbacks() {
        return callbacks;
    }

    @Override
    public Uri getContentUri() {
        // The content URI of the provider with the path segment turnovers appended.
        return Uri.parse(TurnoverContentProvider.contentUri.toString() + "/turnovers");
    }

    @Override
    public void refresh() {
        // Reloads only while the fragment is added; otherwise nothing happens.
        if (isAdded()) {
            LoaderManager.getInstance(this).restartLoader(1, null, this);
        }
    }

    public void refreshList() {
        refresh();
    }

    /**
     * One row per turnover: the counterparty, then booking date and amount.
     */
    public static class TurnoverAdapter extends CursorHolder {

        public TurnoverAdapter(Context context) {
            super(context, null, 0);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            // Uses the platform's two-line row layout, which bindView fills through text1 and
            // text2.
            return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            Umsatz turnover = toTurnover(cursor);
            // When no turnover can be read, for example because no account is selected, the row is
            // not bound and a reused view keeps its earlier text.
            if (turnover == null) {
                return;
            }
            ((TextView) view.findViewById(android.R.id.text1)).setText(turnover.getName());
            ((TextView) view.findViewById(android.R.id.text2)).setText(turnover.bookingDate + "  " + turnover.formatAmount());
        }

        @Override
        public Object getItem(int position) {
            Object row = super.getItem(position);
            // A cursor row becomes a turnover, and any other result becomes null.
            return row instanceof Cursor ? toTurnover((Cursor) row) : null;
        }

        public static Umsatz toTurnover(Cursor cursor) {
            // Each row is read against the currently selected account, so the result is null when
            // none is selected.
            BankAccount account = AppState.accountSync.findSelectedAccount();
            return account == null ? null : AppState.accountSync.readUmsatz(account, cursor);
        }
    }
}
