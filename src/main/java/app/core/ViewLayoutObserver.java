package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import jersey.repackaged.jsr166e.CompletableFuture;

/**
 * Completes the future once the analysis screen's view has been laid out, and then stops
 * listening.
 */
public class ViewLayoutObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AnalysisFragment analysis;
    public final CompletableFuture<Void> future;
    public final View view;

    public ViewLayoutObserver(AnalysisFragment analysis, CompletableFuture<Void> future, View view) {
        this.analysis = analysis;
        this.future = future;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        future.complete(null);
    }
}
