package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The message center's main fragment: it shows the folders and, for the chosen folder, its
 * messages.
 */
public abstract class MainFragment extends BaseFragment {

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return createContentView(inflater, parent, savedInstanceState);
    }

    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Shows the messages of the folder selected in the NotificationStore.
     */
    public abstract void showMessages();
}
