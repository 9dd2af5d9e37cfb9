/*
 * Runnable that passes the callback's own owner to PdfAnalysisHost.analyze when it runs.
 */
package app.core;

public class UpdateRunnable implements Runnable {
    public final DocumentLoadCallback owner;

    public UpdateRunnable(DocumentLoadCallback documentloadcallback) {
        owner = documentloadcallback;
    }

    @Override
    public void run() {
        PdfAnalysisHost.analyze(owner.owner);
    }
}
