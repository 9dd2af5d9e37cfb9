/*
 * Completion callback for a future: a non-null throwable routes to the owner's callback onError,
 * otherwise owner.onSuccess runs. The Void result is ignored and null is returned.
 */
package app.core;

import jersey.repackaged.jsr166e.CompletableFuture;

public class FutureCompletionHandler implements CompletableFuture.BiFun {

    public final PdfAnalysisHost owner;

    public FutureCompletionHandler(PdfAnalysisHost owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object t, Object u) {
        Void result = (Void) t;

        Throwable throwable = (Throwable) u;

        if (throwable != null) {
            PdfAnalysisHost.getCallback(owner).onError();
        } else {
            owner.onSuccess();
        }

        return null;
    }
}
