/*
 * List fragment that shows templates from the account registry and reports a tapped one to its
 * host activity, which must implement TemplateSelectListener. Arguments read on every resume
 * decide two things: whether only SEPA templates are listed, and whether the list is used to pick
 * a template for a transfer. Picking for a transfer also hides the new-template menu item. While
 * detached, the listener is a no-op, so item clicks reach no activity.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.nativebridge.StringDecoder;

public class TemplateListFragment extends BaseListFragment {

    public interface TemplateSelectListener {
        void onTemplateSelected(Notification2 vorlage);
    }

    // listener to be used while not attached to an activity
    public static TemplateSelectListener EMPTY_LISTENER = new TemplateSelectListener() {
        @Override
        public void onTemplateSelected(Notification2 vorlage) {
            // intentionally do nothing.
        }
    };

    // class instantiation
    public static TemplateListFragment newInstance(Context c, Bundle initState) {
        // Fragment.instantiate sets initState as the fragment's arguments. onResume reads them
        // without a null check, so a non-null bundle is needed.
        return (TemplateListFragment) Fragment.instantiate(c, TemplateListFragment.class.getName(),
                initState);
    }

    public TemplateListAdapter adapter2;

    public boolean chooseForTransfer = false;

    public boolean sepaOnly = false;

    public TemplateSelectListener listener = EMPTY_LISTENER;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // A null context skips the check. A non-null host that does not implement the listener
        // fails with IllegalStateException.
        if (activity != null) {
            if (activity instanceof TemplateSelectListener) {
                this.listener = (TemplateSelectListener) activity;
            } else {
                throw new IllegalStateException(StringDecoder.decode(699));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuIds.vorlagen, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.inflate(R.layout.generic_fragment_list_view, container, false);
        View list = inflater.inflate(R.layout.vorlage_liste, container, false);
        return list;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Restoring the no-op listener stops later clicks from reaching the activity that was
        // detached.
        this.listener = EMPTY_LISTENER;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The new-template item is visible only when the list is not being used to choose a
        // template for a transfer.
        menu.findItem(ResourceIds7.MenuVorlageNeu).setVisible(!chooseForTransfer);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both flags and the adapter are rebuilt on every resume, so registry changes show up
        // after returning to the list. A missing key counts as false.
        chooseForTransfer = getArguments().getBoolean("EXTRA_CHOOSE_TEMPLATE_FOR_TRANSFER",
                false);
        sepaOnly = getArguments().getBoolean("EXTRA_SHOW_SEPA_TEMPLATES_ONLY", false);

        adapter2 = new TemplateListAdapter(getActivity(), AppState.accountRegistry.categoryList,
                sepaOnly);
        setListAdapter(adapter2);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(StringResourceIds.titel_vorlagenliste);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {

        setActivatedPosition(position);
        // The position indexes the adapter set in the latest onResume, and the item goes to
        // whichever listener is current.
        listener.onTemplateSelected(adapter2.getItem(position));

    }

}
