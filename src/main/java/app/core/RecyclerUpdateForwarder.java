/*
 * Relays ListUpdateListener callbacks to a RecyclerView adapter's item-level notify methods.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes each change callback's arguments unchanged to the adapter's notify methods.
 */
public final class RecyclerUpdateForwarder implements ListUpdateListener {
    public final RecyclerView.Adapter adapter;

    public RecyclerUpdateForwarder(RecyclerView.Adapter ad) {
        adapter = ad;
    }

    @Override
    public void onRemoved(int start, int end) {
        // The second argument reaches the adapter as the item count of the range.
        adapter.notifyItemRangeRemoved(start, end);
    }

    @Override
    public void onMoved(int start, int end) {
        adapter.notifyItemMoved(start, end);
    }

    @Override
    public void onInserted(int start, int end) {
        adapter.notifyItemRangeInserted(start, end);
    }

    @Override
    public void onChanged(int start, int end, Object payload) {
        // The payload goes through unchanged for the adapter to use when rebinding.
        adapter.notifyItemRangeChanged(start, end, payload);
    }
}
