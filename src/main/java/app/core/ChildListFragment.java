/*
 * Lists message folders in a plain ListView built in code; refresh fills it from the
 * activity-scoped NotificationStore, and a tap stores the folder and asks the parent MainFragment
 * to show its messages.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The message folders with their unread counts. Choosing one selects it in the NotificationStore
 * and has the parent MainFragment show its messages.
 */
public class ChildListFragment extends Fragment {

    public ListView listView;
    public ArrayAdapter<String> adapter;
    public List<MessageType> folders = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getActivity());
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions match folders because refresh adds one adapter row per folder in the
                // same order.
                store().selectedFolder = folders.get(position);
                Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof MainFragment) {
                    ((MainFragment) parentFragment).showMessages();
                }
            }
        });
        // Fills the list right away, since the adapter starts empty.
        refresh();
        return listView;
    }

    public NotificationStore store() {
        // Scoped to the activity, so every fragment of it gets the same store and sees the
        // selected folder.
        return new ViewModelProvider(getActivity()).get(NotificationStore.class);
    }

    /**
     * Reads the visible folders and their unread counts anew.
     */
    public void refresh() {
        // Before onCreateView there is no adapter, so calls from outside are ignored until then.
        if (adapter == null) {
            return;
        }
        NotificationStore store = store();
        folders = store.getVisibleFolders();
        adapter.clear();
        for (MessageType folder : folders) {
            // Counts unread items per folder; with zero the title stands alone, with 3 it reads as
            // the title followed by "(3)".
            int unread = 0;
            for (NotificationItem item : store.getNotifications(folder.key)) {
                if (!item.isRead()) {
                    unread++;
                }
            }
            String title = getString(folder.headerResId);
            adapter.add(unread > 0 ? title + " (" + unread + ")" : title);
        }
        adapter.notifyDataSetChanged();
    }
}
