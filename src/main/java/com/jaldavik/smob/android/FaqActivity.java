/*
 * Shows the online FAQ in a WebView, with a support button and progress indicators. onCreate sets
 * up the WebView with FaqWebViewClient. It then either restores saved WebView history and button
 * visibility, or loads the FAQ URL from resources. The client shows the progress indicators while
 * a page loads and hides them when it finishes. It shows the support button on matching pages,
 * sends mailto links to a mail intent and loads every other link in the same WebView. Back walks
 * the WebView history before leaving the screen.
 */
package com.jaldavik.smob.android;

import app.core.R;
import app.core.StringResourceIds;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import com.jaldavik.smob.android.app.StarMoneyActivity;

import app.nativebridge.___8;

import app.core.AppState;
import app.core.BiometricSupport;
import app.core.FeedbackLinkClickListener;
import app.core.ResourceIds7;

public class FaqActivity extends StarMoneyActivity {
	public WebView webView;
	/**
	 * Assigned at the end of onCreate, after loading may already have started, which is why the
	 * page callbacks check it for null.
	 */
	public ProgressBar progressBar;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 9431 is handled: its result becomes this activity's result and the
		// screen closes.
		if (requestCode == 9431) {
			setResult(resultCode, data);
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		WebView webview = (WebView) findViewById(ResourceIds7.faq_webview);
		// Back first steps through the WebView's page history; only with no history left does the
		// default back handling run.
		if (!webview.canGoBack()) {
			getOnBackPressedDispatcher().onBackPressed();
		} else {
			webview.goBack();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(StringResourceIds.feedback_support_request);
		setContentView(R.layout.faq);

		setProgressBarIndeterminate(true);
		setProgressBarIndeterminateVisibility(true);

		String url = getString(StringResourceIds.url_onlinefaq);
		// With feedback disabled the whole button layout is hidden; otherwise the first button-bar
		// button becomes the support button.
		if (!AppState.appInfo.feedbackEnabled) {
			findViewById(ResourceIds7.faq_layout_button).setVisibility(View.GONE);
		} else {
			Button buttonEmail = (Button) findViewById(ResourceIds7.buttonbar_btn1);
			buttonEmail.setText(StringResourceIds.btn_support);
			buttonEmail.setOnClickListener(new FeedbackLinkClickListener(this));
		}

		webView = (WebView) findViewById(ResourceIds7.faq_webview);
		webView.setWebViewClient(new FaqWebViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.FAR;
		webView.getSettings().setDefaultZoom(zoomDensity);
		// On recreation the saved WebView history is restored instead of reloading the URL, and
		// the button visibility saved in onSaveInstanceState is reapplied.
		if (savedInstanceState != null) {
			((WebView) findViewById(ResourceIds7.faq_webview))
					.restoreState(savedInstanceState);
			findViewById(ResourceIds7.buttonbar_btn1).setVisibility(
					savedInstanceState.getInt(___8.___66(1665)));
		} else {
			webView.loadUrl(url);
		}
		progressBar = (ProgressBar) findViewById(ResourceIds7.faq_progressbar);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		((WebView) findViewById(ResourceIds7.faq_webview))
				.saveState(outState);
		// The stored value is a View visibility constant, so on restore it can be passed straight
		// to setVisibility.
		outState.putInt("visibility", findViewById(ResourceIds7.buttonbar_btn1)
				.getVisibility());
	}

	public class FaqWebViewClient extends WebViewClient {

		/**
		 * The activity argument is not kept; the client reaches the activity through its enclosing
		 * instance.
		 */
		public FaqWebViewClient(Activity activity) {
		}

		@Override
		public void onLoadResource(WebView view, String url) {
			setProgressBarIndeterminate(true);
			setProgressBarIndeterminateVisibility(true);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			setProgressBarIndeterminate(false);
			setProgressBarIndeterminateVisibility(false);
			if (progressBar != null) {
				progressBar.setIndeterminate(false);
				progressBar.setVisibility(View.GONE);
			}
			// The support button is shown only when the finished URL contains a given marker
			// string and feedback is enabled; this client never hides it again.
			if ((url != null) && url.contains(___8.___66(808))
					&& AppState.appInfo.feedbackEnabled) {
				findViewById(ResourceIds7.buttonbar_btn1).setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			setProgressBarIndeterminate(true);
			setProgressBarIndeterminateVisibility(true);
			if (progressBar != null) {
				progressBar.setIndeterminate(true);
				progressBar.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public boolean shouldOverrideUrlLoading(final WebView view,
				final String url) {
			// Both branches return true, so the WebView never navigates on its own: mailto links
			// go to a mail intent, and every other URL is loaded explicitly into the same view.
			progressBar.setVisibility(View.VISIBLE);
			if (url.startsWith("mailto:")) {
				// MailTo.parse splits the link into recipient, subject, body and cc, which are
				// passed to createMailIntent.
				MailTo mt = MailTo.parse(url);

				Intent i = BiometricSupport.createMailIntent(getApplicationContext(),
						mt.getTo(), mt.getSubject(), mt.getBody(),
						mt.getCc());

				startActivityForResult(i, 0);

				// Reloading the current page fires the page callbacks again, so onPageFinished
				// hides the progress bar shown above.
				view.reload();
				return true;
			} else {
				view.loadUrl(url);
				return true;
			}
		}
	}
}
