/*
 * A drag callback for a thumbnail list that grants movement flags for each view holder: thumbnail
 * items get the fixed value 786444 and every other item type gets 0. A holder that is not an
 * ItemViewHolder is rejected with IllegalStateException.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import app.nativebridge.StringDecoder;

public class ThumbnailDragCallback extends ItemDragHelper.DragCallback {

   public final EmptyMarker2 callbackDelegate;

   public ThumbnailDragCallback(EmptyMarker2 callbackDelegate) {
      this.callbackDelegate = callbackDelegate;
   }

   // Only thumbnail items can be moved.
   @Override
   public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
      ThumbnailAdapter.ItemType itemType;
      if(viewHolder instanceof ThumbnailAdapter.ItemViewHolder) {
         itemType = ((ThumbnailAdapter.ItemViewHolder)viewHolder).itemType;
      } else {
         // The message adds the holder itself after a decoded prefix, to identify it.
         throw new IllegalStateException(StringDecoder.___66(708) + viewHolder);
      }

      boolean isTile = itemType == ThumbnailAdapter.ItemType.THUMBNAIL;
      return isTile?786444:0;
   }
}
