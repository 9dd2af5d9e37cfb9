/*
 * Shows one message from the shared message store, found by the messageId argument, and watches
 * the store while the fragment lives. onCreate looks the message up, marks it read and saves it
 * once, then registers the fragment as a weak observer. onCreateView builds a scrolling column
 * from the message's non-empty texts. onResult asks a hosting Listener activity to refresh when
 * the notified type equals the message's type, and onDestroy removes the observer.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * One inbox message: sender, title, date and text. An unread message is marked read. When the
 * message's folder changes in the store meanwhile, the host is asked to show it anew.
 */
public class MessageDetailFragment extends Fragment implements ResultListener<String> {

    public interface Listener {
        void refresh();
    }

    public NotificationItem message;

    public static MessageDetailFragment newInstance(Context context, Bundle args) {
        return (MessageDetailFragment) Fragment.instantiate(context, MessageDetailFragment.class.getName(), args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MessageStore store = AppState.accountSync.messageStore;
        // -1 stands for a missing argument or bundle and leads to no message, which leaves the
        // view empty.
        long id = getArguments() != null ? getArguments().getLong("messageId", -1L) : -1L;
        message = id >= 0 ? store.getMessageById(id) : null;
        if (message != null && !message.isRead()) {
            message.setRead(true);
            // Saved only when the read flag changed, so opening a message that is already read
            // writes nothing.
            store.saveMessage(message);
        }
        // Held weakly, so the store does not keep a destroyed fragment alive; onDestroy still
        // removes it.
        store.observers.references.add(new WeakReference<ResultListener<String>>(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(getActivity());
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(content);
        if (message != null) {
            addText(content, message.getSender());
            addText(content, message.getTitle());
            addText(content, message.getFormattedDate());
            addText(content, message.getMessageBody());
        }
        return scroll;
    }

    public void addText(LinearLayout content, String text) {
        // Null or empty fields add no view, so a missing part leaves no blank line.
        if (text == null || text.isEmpty()) {
            return;
        }
        TextView view = new TextView(getActivity());
        view.setText(text);
        content.addView(view);
    }

    @Override
    public void onResult(String type) {
        // Ignored when no message was found, the type differs, or the host is not a Listener.
        if (message != null && type != null && type.equals(message.getType()) && getActivity() instanceof Listener) {
            ((Listener) getActivity()).refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppState.accountSync.messageStore.removeObserver(this);
    }
}
