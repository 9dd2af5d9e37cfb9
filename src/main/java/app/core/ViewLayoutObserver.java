package app.core;

import android.view.View;

import jersey.repackaged.jsr166e.CompletableFuture;

/**
 * Completes the future once the analysis screen's view has been laid out: the work is
 * ViewHeightCapture's.
 */
public class ViewLayoutObserver extends ViewHeightCapture {

    public ViewLayoutObserver(AnalysisFragment analysis, CompletableFuture<Void> future, View view) {
        super(analysis, future, view);
    }
}
