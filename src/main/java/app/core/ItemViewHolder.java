/*
 * Abstract RecyclerView view holder that keeps the item's Block.ItemType next to its view, so
 * subclasses can act on the kind of item they show.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder
{
    public final Block.ItemType typeListener;

    public ItemViewHolder(View view, final Block.ItemType typeListener) {
        super(view);
        this.typeListener = typeListener;
    }
}
