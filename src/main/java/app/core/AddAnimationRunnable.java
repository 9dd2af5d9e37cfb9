/*
 * Runs one batch of pending add animations for a RecyclerItemAnimator. Each holder is recorded in
 * the owner's addAnimations and its view fades to full opacity over the owner's add duration.
 */
package app.core;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class AddAnimationRunnable implements java.lang.Runnable {
    public AddAnimationRunnable(RecyclerItemAnimator outer, ArrayList holders) {
        this.owner = outer;
        this.items = holders;
    }

    public void run() {
        for (RecyclerView.ViewHolder holder : (ArrayList<RecyclerView.ViewHolder>) items) {
            View view = holder.itemView;
            ViewPropertyAnimator animation = view.animate();
            owner.addAnimations.add(holder);
            animation.alpha(1.0F).setDuration(owner.getAddDuration())
                    .setListener(new ViewHolderAnimatorListener(owner, holder, view, animation)).start();
        }
        // Once every animation is started, the batch is emptied and taken off the owner's
        // additionsList.
        items.clear();
        owner.additionsList.remove(items);
    }

    public final RecyclerItemAnimator owner;
    public final ArrayList items;
}
