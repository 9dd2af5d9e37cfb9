package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The rows of the page thumbnail list: a page's thumbnail, or the tile that adds a page.
 */
public final class ThumbnailAdapter {

    private ThumbnailAdapter() {
    }

    public enum ItemType {
        THUMBNAIL, ADD_PAGE
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemType itemType;

        public ItemViewHolder(View itemView, ItemType itemType) {
            super(itemView);
            this.itemType = itemType;
        }
    }
}
