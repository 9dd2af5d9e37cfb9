/*
 * WebView download listener that starts a single PDF download task per viewer fragment.
 */
package app.core;

import android.webkit.DownloadListener;

import androidx.fragment.app.Fragment;

public class DownloadHandler implements DownloadListener {
    public final PdfViewerFragment owner;
    public final Fragment fragment;

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String contentType, long contentLength) {
        // A download starts only while the owner has no task, so later requests are ignored. The
        // content type and content length are not passed on.
        if (owner.pdfDownloader == null) {
            owner.pdfDownloader = new PdfDownloadTask(fragment);
            owner.pdfDownloader.execute(url, userAgent, contentDisposition);
        }
    }

    public DownloadHandler(PdfViewerFragment owner, Fragment fragment) {
        super();
        this.owner = owner;
        this.fragment = fragment;
    }

}
