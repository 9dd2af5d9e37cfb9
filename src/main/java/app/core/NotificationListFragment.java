/*
 * Builds the tablet message center as a horizontal row of two frames, folders on the left and the
 * message list on the right, each filled by a child fragment. The frame ids are generated once and
 * kept in the fragment's arguments, so a recreated fragment reuses them. Children are added only
 * on first creation. showMessages refreshes the message list when its view exists and rebuilds the
 * options menu.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

/**
 * The message center on tablets: the folders beside the messages of the chosen folder.
 */
public class NotificationListFragment extends MainFragment {

    /**
     * Tags used both to add the child fragments and to find them again.
     */
    public static final String FOLDERS_TAG = "FOLDERS_FRAGMENT";
    public static final String MESSAGES_TAG = "MESSAGES_FRAGMENT";

    public int foldersContainerId;
    public int messagesContainerId;

    public static NotificationListFragment newInstance(Context context) {
        return (NotificationListFragment) Fragment.instantiate(context, NotificationListFragment.class.getName(), new Bundle());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout folders = new FrameLayout(getActivity());
        folders.setId(foldersContainerId = containerId("foldersContainerId"));
        // Weights 1 and 2 give the folders one third and the messages two thirds of the width.
        root.addView(folders, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        FrameLayout messages = new FrameLayout(getActivity());
        messages.setId(messagesContainerId = containerId("messagesContainerId"));
        root.addView(messages, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2f));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the fragment manager restores the children itself; adding them again
        // would put duplicates into the frames.
        if (getChildFragmentManager().findFragmentByTag(FOLDERS_TAG) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(foldersContainerId, new ChildListFragment(), FOLDERS_TAG)
                    .replace(messagesContainerId, MessageListFragment.newInstance(getActivity()), MESSAGES_TAG)
                    .commit();
        }
    }

    @Override
    public void showMessages() {
        MessageListFragment messages = (MessageListFragment) getChildFragmentManager().findFragmentByTag(MESSAGES_TAG);
        // Skipped while the message list has no view yet, since there is nothing to update.
        if (messages != null && messages.viewCreated) {
            messages.updateView();
        }
        getActivity().invalidateOptionsMenu();
    }

    private int containerId(String key) {
        // Needs arguments to exist, as newInstance ensures by passing an empty Bundle.
        Bundle args = getArguments();
        int id = args.getInt(key);
        // A missing key reads as 0, which is never a valid id, so it means no id was generated
        // yet.
        if (id == 0) {
            id = View.generateViewId();
            args.putInt(key, id);
        }
        return id;
    }
}
