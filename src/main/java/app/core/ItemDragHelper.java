package app.core;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the items of a list be dragged to another place.
 */
public class ItemDragHelper extends ItemTouchHelper {

    public ItemDragHelper(DragCallback callback) {
        super(callback);
    }

    /**
     * Which items may move is up to the subclass; a dragged item takes its new place in the list,
     * and nothing is swiped away.
     */
    public abstract static class DragCallback extends ItemTouchHelper.Callback {

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (adapter == null) {
                return false;
            }
            adapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }
}
