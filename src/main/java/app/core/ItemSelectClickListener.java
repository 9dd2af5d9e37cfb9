/*
 * On a thumbnail click, marks that item as selected in the adapter and moves the pager to the same
 * page.
 */
package app.core;

import android.view.View;

public class ItemSelectClickListener implements View.OnClickListener {
    public final MultiPageReviewFragment.ThumbnailAdapter owner;
    public final MultiPageReviewFragment.ThumbnailAdapter.Holder item;

    public ItemSelectClickListener(MultiPageReviewFragment.ThumbnailAdapter owner, MultiPageReviewFragment.ThumbnailAdapter.Holder item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time from the holder, so it reflects the item's current
        // place in the list.
        int position = this.item.getItemPosition();
        this.owner.selectItem(position);
        ((PagerNavigator) this.owner.listener).selectPage(position);
    }
}
