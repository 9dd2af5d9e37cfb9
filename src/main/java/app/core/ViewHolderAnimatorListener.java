/*
 * Finishes an add animation for one RecyclerView item. A cancel only restores full alpha. The end
 * callback, which the Animator also sends after a cancel, detaches this listener and reports the
 * holder finished. It then removes the holder from the animator's addAnimations and asks the
 * animator to report overall completion.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderAnimatorListener extends AnimatorListenerAdapter
{
	public final RecyclerItemAnimator itemAnimator;
	public final View view;
	public final ViewPropertyAnimator propertyAnimator;
	public final RecyclerView.ViewHolder holder;
	
	public ViewHolderAnimatorListener(RecyclerItemAnimator itemAnimator, RecyclerView.ViewHolder holder, View view, ViewPropertyAnimator propertyAnimator) 
	{
		this.itemAnimator = itemAnimator;
		this.holder = holder;
		this.view = view;
		this.propertyAnimator = propertyAnimator;
	}

	@Override
	public void onAnimationStart(Animator animator) 
	{
		// Nothing to do when the animation starts.
	}

	@Override
	public void onAnimationCancel(Animator animator) 
	{
		// A cancelled fade-in would otherwise leave the view partly transparent.
		view.setAlpha(1);
	}

	@Override
	public void onAnimationEnd(Animator animator) 
	{
		// The listener is detached so a later reuse of the same property animator does not call
		// back into this finished holder.
		propertyAnimator.setListener(null);
		itemAnimator.dispatchFinished(holder);
		// The holder is removed before dispatchFinishedWhenDone, so that call sees addAnimations
		// without it.
		itemAnimator.addAnimations.remove(holder);
		itemAnimator.dispatchFinishedWhenDone();
	}
}
