/*
 * Supplies the change-animation entry point for RecyclerItemAnimator. It works out start and end
 * positions, hands same-holder changes to animateChangeBounds, and for two different holders sets
 * up a cross-fade that is queued in pendingChanges for later. Every cast assumes this object is a
 * RecyclerItemAnimator; any other subclass would throw ClassCastException.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ChangeAnimationBase extends RecyclerView.ItemAnimator {

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        int fromLeft = preInfo.left;
        int fromTop = preInfo.top;
        int toLeft;
        int toTop;
        // Without post-layout info the item is treated as staying where it was, so both offsets
        // come out as zero.
        if (postInfo == null) {
            toLeft = fromLeft;
            toTop = fromTop;
        } else {
            toLeft = postInfo.left;
            toTop = postInfo.top;
        }
        if (oldHolder == newHolder) {
            return ((RecyclerItemAnimator) this).animateChangeBounds(oldHolder, fromLeft, fromTop, toLeft, toTop);
        } else {
            final View oldView = oldHolder.itemView;
            final float fromTranslationX = oldView.getTranslationX();
            final float fromTranslationY = oldView.getTranslationY();
            final float fromAlpha = oldView.getAlpha();
            ((RecyclerItemAnimator) this).prepareAnimation(oldHolder);
            oldView.setTranslationX(fromTranslationX);
            oldView.setTranslationY(fromTranslationY);
            oldView.setAlpha(fromAlpha);

            ((RecyclerItemAnimator) this).prepareAnimation(newHolder);
            final View newView = newHolder.itemView;
            // Shifts the new view back over the old position: moving from left 0 to 100 with no
            // old translation gives translationX -100.
            newView.setTranslationX(-(int) (toLeft - fromLeft - fromTranslationX));
            newView.setTranslationY(-(int) (toTop - fromTop - fromTranslationY));
            newView.setAlpha(0);
            final RecyclerItemAnimator.ChangeInfo changeInfo = new RecyclerItemAnimator.ChangeInfo(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop);
            ((RecyclerItemAnimator)this).pendingChanges.add(changeInfo);
            return true;
        }
    }

    public boolean supportsChangeAnimations = true;

    public abstract boolean animateChangeBounds(RecyclerView.ViewHolder holder, int fromLeft, int fromTop, int toLeft, int toTop);
}
