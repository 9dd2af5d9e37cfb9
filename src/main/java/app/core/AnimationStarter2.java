/*
 * Starts one batch of queued move animations for a RecyclerItemAnimator. For each MoveInfo it
 * animates the item view from its current translation back to zero on each axis that moved, using
 * the owner's move duration. Each holder is added to the owner's moveAnimations before its
 * animation starts, and a MoveAnimationListener receives the deltas, view and animator. When the
 * batch is done, the list is emptied and removed from the owner's movesList.
 */
package app.core;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public class AnimationStarter2 implements Runnable {

    public final ArrayList<RecyclerItemAnimator.MoveInfo> changes;
    public final RecyclerItemAnimator owner;

    public AnimationStarter2(RecyclerItemAnimator owner, ArrayList changes) {
        this.owner = owner;
        this.changes = changes;
    }

    @Override
    public void run() {
        Iterator iterator = this.changes.iterator();
        while (iterator.hasNext()) {
            RecyclerItemAnimator.MoveInfo moveInfo = (RecyclerItemAnimator.MoveInfo) iterator.next();
            RecyclerItemAnimator recyclerItemAnimator = this.owner;
            RecyclerView.ViewHolder holder = moveInfo.holder;
            int fromX = moveInfo.fromX;
            int fromY = moveInfo.fromY;
            int toX = moveInfo.toX;
            int toY = moveInfo.toY;

            View view = holder.itemView;
            int deltaX = toX - fromX;
            int deltaY = toY - fromY;
            // Example: fromY 100 and toY 250 give deltaY 150 while deltaX is 0, so only
            // translationY is animated. View.animate() returns the view's single animator each
            // time, so these settings and the start below apply to one animator.
            if (deltaX != 0) {
                view.animate().translationX(0.0f);
            }

            if (deltaY != 0) {
                view.animate().translationY(0.0f);
            }

            ViewPropertyAnimator viewPropertyAnimator = view.animate();
            recyclerItemAnimator.moveAnimations.add(holder);
            viewPropertyAnimator.setDuration(recyclerItemAnimator.getMoveDuration()).setListener(new MoveAnimationListener(recyclerItemAnimator, holder, deltaX, view, deltaY, viewPropertyAnimator)).start();
        }

        this.changes.clear();
        this.owner.movesList.remove(this.changes);
    }
}
