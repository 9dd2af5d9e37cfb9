package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import jersey.repackaged.jsr166e.CompletableFuture;

/** Captures height of view after layout of hosting view pass. */
public class ViewHeightCapture implements ViewTreeObserver.OnGlobalLayoutListener {

	public final CompletableFuture readyFuture;
	public final AnalysisFragment owner;
	public final View view;

	public ViewHeightCapture(AnalysisFragment owner, CompletableFuture readyFuture, View view) {
		this.owner = owner;
		this.readyFuture = readyFuture;
		this.view = view;
	}

	@Override
	public void onGlobalLayout() {
		owner.analysisHint.viewHeight = view.getHeight(); // capture height of view
		// Dependent actions attached without an executor run inside complete(), after viewHeight
		// is assigned above.
		readyFuture.complete(null);
		// Removing the listener here means the height is captured on the first layout pass only.
		view.getViewTreeObserver().removeGlobalOnLayoutListener(this); // remove this callback to only capture height once
	}
}
