package app.core;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the page's load progress in the title bar of the activity that holds the viewer.
 */
public class ViewerChromeClient extends WebChromeClient {
	public final PdfViewerFragment fragment;

	public ViewerChromeClient(PdfViewerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		Activity activity = this.fragment.getActivity();
		if (activity != null) {
			// Window progress runs from 0 to 10000.
			activity.setProgress(newProgress * 100);
		}
	}
}
