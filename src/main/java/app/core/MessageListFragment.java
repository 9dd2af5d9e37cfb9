/*
 * Lists the notifications of the folder selected in a NotificationStore, in a RecyclerView, with
 * multi-select through a support ActionMode. updateView is the hub: it sets the title, switches
 * between the flat trigger and the list, ends selection when the folder changes, diffs the new
 * list into the adapter and shows the empty text. selectedItems, keyed by list position, is shared
 * by the adapter's click handlers, selectAll and the action-mode callback, and is cleared when the
 * mode is destroyed. createView must run before updateView, because updateView uses the views it
 * looks up.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.smob.android.messages.MessageDetailActivity;
import com.jaldavik.smob.android.model.ChannelMessageWrapper;
import com.jaldavik.smob.android.model.CloudNotification;
import com.jaldavik.smob.android.model.MessageWrapper;
import com.jaldavik.smob.android.widf.FlatTriggerUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageListFragment extends BaseFragment implements
        MenuItem.OnMenuItemClickListener,
        ActivityProvider
{
    /**
     * Created by the first updateView call and reused afterwards; later calls only replace its
     * items.
     */
    public MessageAdapter adapter = null;
    /**
     * Holds only true entries, because setItemSelected deletes a key rather than storing false.
     * Because of that, size() is the number of selected rows.
     */
    public SparseBooleanArray selectedItems = new SparseBooleanArray();
    /**
     * Non-null exactly while the action mode is running; onDestroyActionMode sets it back to null.
     */
    public ActionMode actionMode;
    public RecyclerView recyclerView;
    public TextView emptyTextView;
    /**
     * The folder key from the previous updateView call, used to detect a folder switch.
     */
    public String lastFolderId;
    public View flatTriggerView;

    public static MessageListFragment newInstance(final Context context)
    {
        final String name = MessageListFragment.class.getName();
        // Builds the fragment by class name through Fragment.instantiate.
        return (MessageListFragment) instantiate(context, name);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu would not be called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(MenuIds.select_all_checkbox_menu, menu);
        // Clicks on this item go through onMenuItemClick into onOptionsItemSelected.
        menu.findItem(ResourceIds7.MenuSelectAll).setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        return onOptionsItemSelected(item);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == ResourceIds7.MenuSelectAll){
            // A mode is started only if none is running, so repeated taps do not stack modes. If
            // every row is already selected, selectAll ends the mode, so a second tap clears the
            // selection.
            if(!isActionModeActive()) {
                actionMode = ((AppCompatActivity) getActivity()).getDelegate().startSupportActionMode(actionModeCallback);
            }
            selectAll();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // Skipped before the view exists, because the adapter is only created by updateView.
        // Select-all is hidden while the list is empty.
        if (viewCreated) {
            menu.findItem(ResourceIds7.MenuSelectAll).setVisible(!adapter.items.isEmpty());
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        final boolean flatVisible = flatTriggerView.getVisibility() == View.VISIBLE;
        if (flatVisible && !BankingUtils.isNotFlatLicense()) {
            // the flat trigger is shown although it no longer applies
            updateView();
            final NotificationStore viewModel =
                    new ViewModelProvider(getActivity()).get(NotificationStore.class);
            viewModel.refreshNotifications();
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
        if (actionMode != null) {
            // Ending the mode runs onDestroyActionMode, which clears the selection and refreshes
            // the view.
            actionMode.finish();
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        final NotificationStore viewModel =
                new ViewModelProvider(getActivity()).get(NotificationStore.class);

        // Fills the list at once, before the observer fires for the first time.
        updateView();
        viewModel.recentKeys.observe(getViewLifecycleOwner(), messageType -> {
            // Reloads only when the changed key matches the folder shown now; changes to other
            // folders are ignored.
            if (messageType.equals(viewModel.selectedFolder.key)) {
                updateView();
            }
        });

        BankingUtils.setupFlatTrigger(view, FlatTriggerUtils.FlatTriggerType.PushNotifications, this);
    }

    @Override
    public View createView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.message_list_fragment, container, false);
        // These views are used by updateView and onResume, so they must be found here first.
        recyclerView = view.findViewById(ResourceIds7.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        emptyTextView = view.findViewById(ResourceIds7.empty_text_view);
        flatTriggerView = view.findViewById(ResourceIds7.flat_trigger_view);
        return view;
    }

    public final void setItemSelected(final int index, final boolean isSelected) {
        if (isSelected) {
            // put or delete keeps only selected rows in the array, so the click handler's size()
            // check can end the mode when the last row is cleared.
            selectedItems.put(index, true);
        } else {
            selectedItems.delete(index);
        }
    }

    public boolean isActionModeActive()
    {
        return actionMode != null;
    }

    public void updateView()
    {
        final NotificationStore viewModel = new ViewModelProvider(getActivity()).get(NotificationStore.class);
        final MessageType messageFolder = viewModel.selectedFolder;
        getActivity().setTitle(messageFolder.headerResId);

        // The trigger replaces the list only for the NOTIFICATION folder, and only while
        // isNotFlatLicense is true.
        final boolean showFlatTrigger = messageFolder.equals(MessageType.NOTIFICATION) &&
                            BankingUtils.isNotFlatLicense();
        flatTriggerView.setVisibility(showFlatTrigger ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(showFlatTrigger ? View.GONE : View.VISIBLE);

        // Positions in selectedItems refer to the previous folder's list, so the selection ends on
        // a folder change. On the first call lastFolderId is null, so nothing is finished.
        if (actionMode != null && lastFolderId != null &&
                !lastFolderId.equals(messageFolder.key)) {
            actionMode.finish();
        }
        // Makes onPrepareOptionsMenu run again, updating select-all for the new list.
        getActivity().invalidateOptionsMenu();
        final List<NotificationItem> notifications = viewModel.getNotifications(viewModel.selectedFolder.key);

        if (adapter == null) {
            adapter = new MessageAdapter(notifications, getActivity());
        }
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }

        // The scroll state is read before the diff changes the list. If the top row was fully
        // visible, the list scrolls back to position 0 afterwards, so rows added at the top come
        // into view.
        final boolean hasMoved = hasFullyScrolled();
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(adapter.items, notifications));
        // items must be replaced before dispatching, so the rebinds triggered by the diff read the
        // new list.
        adapter.items = notifications;
        diffResult.dispatchUpdatesTo(adapter);
        if (hasMoved) {
            recyclerView.scrollToPosition(0);
        }

        // The empty text appears only for an empty list with the trigger hidden. A drawable id of
        // 0 means no icon.
        final boolean showEmptyText = notifications.isEmpty() && !showFlatTrigger;
        if (showEmptyText) {
            emptyTextView.setVisibility(View.VISIBLE);
            emptyTextView.setText(messageFolder.messageResId);
            int drawableId = messageFolder.sleepIconResId;
            emptyTextView.setCompoundDrawablesWithIntrinsicBounds(null,
                    drawableId == 0 ? null : ContextCompat.getDrawable(getContext(), drawableId), null, null);
        }
        else {
            emptyTextView.setVisibility(View.GONE);
        }

        // Stored last, so the folder-change check above compares against the previous call.
        lastFolderId = messageFolder.key;
    }

    // true when the first completely visible row is the top item of the list
    private boolean hasFullyScrolled()
    {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // When no row is fully visible, the position is NO_POSITION, findViewByPosition returns
        // null, and the result is false.
        View firstRow = layoutManager.findViewByPosition(layoutManager.findFirstCompletelyVisibleItemPosition());
        return firstRow != null && layoutManager.getPosition(firstRow) == 0;
    }

    public class ListDiffCallback extends DiffUtil.Callback
    {
        public List<NotificationItem> oldItems;
        public List<NotificationItem> newItems;

        public ListDiffCallback(final List<NotificationItem> old, final List<NotificationItem> _new)
        {
            oldItems = old;
            newItems = _new;
        }

        @Override
        public int getOldListSize()
        {
            return oldItems.size();
        }

        @Override
        public int getNewListSize()
        {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition)
        {
            // Rows are matched by isSameItem, not by position or object identity.
            return oldItems.get(oldItemPosition).isSameItem(newItems.get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition)
        {
            // Always false, so every matched row is reported as changed and rebound, which
            // refreshes its read state and checkbox.
            return false;
        }
    }

    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        public final LayoutInflater inflater;

        public final MessageListFragment listFragment = MessageListFragment.this;

        /**
         * Replaced by updateView with the list taken from the NotificationStore.
         */
        public List<NotificationItem> items;

        public MessageAdapter(List<NotificationItem> items, Context ctx) {
            this.items = items;
            inflater = LayoutInflater.from(ctx);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            final View view = inflater.inflate(R.layout.message_list_entry, parent, false);
            return new MessageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

            final MessageViewHolder messageViewHolder = (MessageViewHolder) viewHolder;
            final NotificationItem item = items.get(position);
            //update the checkbox display
            final boolean isSelected = isActionModeActive() && selectedItems.get(position);
            messageViewHolder.selectBox.setChecked(isSelected);

            final boolean isRead = item.isRead();
            messageViewHolder.timestampView.setText(item.getFormattedDate());
            messageViewHolder.timestampView.setTextColor(
                    getResources().getColor(isRead ? R.color.sm_grey: R.color.sm_purple));
            messageViewHolder.timestampView.setTypeface(null,
                    isRead ? Typeface.NORMAL: Typeface.BOLD);

            messageViewHolder.senderView.setText(item.getMessageListSubtitle(messageViewHolder.senderView.getContext()));
            messageViewHolder.senderView.setTypeface(null,
                    isRead ? Typeface.NORMAL : Typeface.BOLD);

            messageViewHolder.subjectView.setText(item.getMessageListTitle(messageViewHolder.subjectView.getContext()));
            messageViewHolder.subjectView.setTypeface(null,
                    isRead ? Typeface.NORMAL : Typeface.BOLD);

            // In action mode, a tap toggles the row's checkbox and records it, and removing the
            // last selection ends the mode. Otherwise the tap opens the message, using the
            // position captured at bind time.
            messageViewHolder.itemView.setOnClickListener(v -> {
                if (isActionModeActive()) {
                    final CheckBox selectBox = v.findViewById(ResourceIds7.messageSelectBox);
                    if (selectBox != null) {
                        selectBox.toggle();
                        setItemSelected(position, selectBox.isChecked());
                    }
                    if (selectedItems.size() <= 0) {
                        actionMode.finish();
                    }
                } else {
                    final NotificationItem notification = adapter.items.get(position);
                    // An unread message is marked read and saved before it opens. A channel
                    // message is also reported through ChannelSync, and a HinweisException from
                    // that call is ignored, so the detail screen still opens.
                    if (!notification.isRead()) {
                        new ViewModelProvider(getActivity()).get(NotificationStore.class);
                        notification.setRead(true);
                        AppState.accountSync.messageStore.saveMessage(notification);
                        if (notification instanceof ChannelMessageWrapper) {
                            try {
                                ChannelSync.markMessageRead((ChannelMessageWrapper)notification, getActivity(), new Handler());
                            }
                            catch (final HinweisException exception) {
                                // NOOP
                            }
                        }
                    }
                    MessageDetailActivity.launch(getActivity(),
                            notification.getId(),
                            notification instanceof CloudNotification
                    ? 9402 : 0);
                }
            });
            // A long press acts as a checkbox click, and that click's result is returned as the
            // handled flag.
            messageViewHolder.itemView.setOnLongClickListener(v -> messageViewHolder.selectBox.performClick());
            messageViewHolder.selectBox.setOnClickListener(new CheckableClickListener(this, position));

            messageViewHolder.iconView.setImageResource(item.getIconDrawableId());

            final int id = item.getGroupHeaderStringId();
            // A header shows on the first row of each group: the id must be positive, and the row
            // must be first or differ from the row above. For example, ids A, A, B give headers at
            // rows 0 and 2.
            final boolean headerVisible = id > 0 && (position == 0
                || items.get(position - 1).getGroupHeaderStringId() != id);
            messageViewHolder.headerView.setVisibility(headerVisible ? View.VISIBLE : View.GONE);
            // setText is skipped for an id of 0, which names no string resource.
            if(id > 0) {
                messageViewHolder.headerView.setText(id);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder
    {
        public TextView headerView;
        public TextView senderView;
        public TextView subjectView;
        public TextView timestampView;
        public CheckBox selectBox;
        public ImageView iconView;

        public MessageViewHolder(View itemView) {
            super(itemView);
            senderView = itemView.findViewById(ResourceIds7.message_sender);
            subjectView = itemView.findViewById(ResourceIds7.message_subject);
            timestampView = itemView.findViewById(ResourceIds7.message_timestamp);
            selectBox = itemView.findViewById(ResourceIds7.messageSelectBox);
            iconView = itemView.findViewById(ResourceIds7.MessageIcon);
            headerView = itemView.findViewById(ResourceIds7.tv_header);
        }
    }

    public final ActionMode.Callback actionModeCallback = new ActionMode.Callback()
    {
        @Override
        public boolean onActionItemClicked(final ActionMode mode, final MenuItem item)
        {
            final int menuItemId = item.getItemId();
            final NotificationStore viewModel = new ViewModelProvider(getActivity()).get(NotificationStore.class);
            // Positions in selectedItems are read against this freshly fetched list.
            final List<NotificationItem> notifications = viewModel.getNotifications(viewModel.selectedFolder.key);
            if (menuItemId == ResourceIds7.ActionMenuDeleteMessages) {

                //iterate over selected items and mark them as deleted
                final int count = notifications.size();
                // The selected rows are collected first, then all marked deleted and read, and
                // saved in one saveAll call.
                final ArrayList<NotificationItem> selectedNotifications = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    if (selectedItems.get(i)) {
                        final NotificationItem notification = notifications.get(i);
                        if (notification != null) {
                            selectedNotifications.add(notification);
                        }
                    }
                }
                for (final NotificationItem notification : selectedNotifications) {
                    notification.setDeleted(true);
                    notification.setRead(true);
                }
                AppState.accountSync.messageStore.saveAll(selectedNotifications);
                // Finishing runs onDestroyActionMode, which clears the selection and refreshes the
                // list.
                actionMode.finish();
                return true;
            }
            else if (menuItemId == ResourceIds7.ActionMenuMarkAsRead) {
                final int count = notifications.size();
                for (int i = 0; i < count; i++) {
                    if (selectedItems.get(i)) {
                        // Only MessageWrapper rows are changed. Rows that are already read are
                        // dropped from the selection instead.
                        if (notifications.get(i) != null && notifications.get(i) instanceof MessageWrapper) {
                            MessageWrapper wrapper = (MessageWrapper) notifications.get(i);
                            if (!wrapper.isRead()) {
                                wrapper.setRead(true);
                                AppState.accountSync.messageStore.saveMessage(wrapper);
                            }
                            else {
                                selectedItems.delete(i);
                            }
                        }
                    }
                }
                actionMode.finish();
                return true;
            } else if (menuItemId == ResourceIds7.ActionMenuSelectAll) {
                selectAll();
                return true;
            }
            return false;
        }

        @Override
        public boolean onCreateActionMode(final ActionMode mode, final Menu menu)
        {
            // Nothing is added here; the menu is inflated in onPrepareActionMode.
            return true;
        }

        @Override
        public boolean onPrepareActionMode(final ActionMode mode, final Menu menu)
        {
            mode.getMenuInflater().inflate(MenuIds.messages_actionmode, menu);
            return true;
        }

        @Override
        public void onDestroyActionMode(final ActionMode mode)
        {
            // Resets the mode state, then refreshes so the checkboxes disappear.
            actionMode = null;
            selectedItems.clear();
            updateView();
        }
    };

    /**
     * Selects every adapter position. For example, with 3 rows and row 1 already selected, rows 0
     * and 2 are added and the view refreshes. With all 3 already selected, or with no rows at all,
     * the mode ends instead.
     */
    public void selectAll()
    {
        boolean hasAdded = false;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (!selectedItems.get(i)) {
                hasAdded = true;
                setItemSelected(i, true);
            }
        }
        if (!hasAdded) {
            actionMode.finish();
        } else {
            updateView();
        }
    }

}
