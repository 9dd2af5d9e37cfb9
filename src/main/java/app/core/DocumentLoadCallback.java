/*
 * Receives the result of loading document bytes for a PdfAnalysisHost. On failure it logs the
 * cause and reports an analysis error to the host's listener. On success it waits until the
 * analysis fragment's view has been laid out, then runs UpdateRunnable. Neither path goes further
 * once the host is stopped.
 */
package app.core;

import android.view.View;

import jersey.repackaged.jsr166e.CompletableFuture;

import app.nativebridge.___8;

public class DocumentLoadCallback implements ResultCallback4<byte[], Exception>
{
    public final PdfAnalysisHost owner;
    
    public DocumentLoadCallback(final PdfAnalysisHost owner) {
        this.owner = owner;
    }
    
    @Override
    public void onFailure(final Exception cause) {
        PdfAnalysisHost.LOGGER.error(___8.___66(1901), cause);
        final PdfAnalysisHost owner = this.owner;
        if (owner.stopped) {
            return;
        }
        PdfAnalysisHost.getListener(owner).onError(new CameraError(CameraError.CameraErrorCode.ANALYSIS, "An error occurred while loading the document."));
    }
    
    @Override
    public void onFinished() {
    }
    
    @Override
    public void onSuccess(final byte[] result) {
        PdfAnalysisHost.LOGGER.debug("Document data loaded");
        final PdfAnalysisHost owner = this.owner;
        if (owner.stopped) {
            return;
        }
        final AnalysisFragment analysis = owner.screen;
        final View view = analysis.fragment.getView();
        CompletableFuture future;
        // With no view there is no layout to wait for, so an already completed future lets the
        // update run at once.
        if (view == null) {
            future = CompletableFuture.completedFuture(null);
        } else {
            future = new CompletableFuture<>();
            AnalysisFragment.LOGGER.debug("Observing the view layout");
            // Continues once the view has been laid out.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutObserver(analysis, future, view));
            // Requests a layout pass so that the global layout listener gets a chance to fire.
            view.requestLayout();
        }
        future.thenRun(new UpdateRunnable(this));
    }
}
