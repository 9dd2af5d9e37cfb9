package app.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.jaldavik.mobile.android.base.app.SFApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import app.nativebridge.StringDecoder;

public class WebPageClient extends WebViewClient {
    public final Activity activity;
    public final PdfViewerFragment fragment;
    public final ProgressBar progressBar;

    public WebPageClient(PdfViewerFragment pdfViewerFragment, ProgressBar progressBar) {
        // The activity is read once here, so the fragment must already be attached when the client
        // is created.
        this.activity = pdfViewerFragment.getActivity();
        this.fragment = pdfViewerFragment;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
        // This runs for each resource, not only for page starts, so the title indicator comes back
        // on while subresources load.
        this.activity.setProgressBarIndeterminate(true);
        this.activity.setProgressBarIndeterminateVisibility(true);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        this.activity.setProgressBarIndeterminate(false);
        this.activity.setProgressBarIndeterminateVisibility(false);
        // With no ProgressBar given, only the activity's title indicator changes.
        if (this.progressBar != null) {
            this.progressBar.setIndeterminate(false);
            // The bar gives up its layout space.
            this.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        this.activity.setProgressBarIndeterminate(true);
        this.activity.setProgressBarIndeterminateVisibility(true);
        if (this.progressBar != null) {
            this.progressBar.setIndeterminate(true);
            this.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url.startsWith(StringDecoder.decode(1699))) {
            MailTo mailTo = MailTo.parse(url);
            // The parsed recipient, subject, body and cc go to BiometricSupport.createMailIntent,
            // and the fragment starts the intent it returns.
            this.fragment.startActivity(BiometricSupport.createMailIntent(this.activity.getApplicationContext(), mailTo.getTo(), mailTo.getSubject(), mailTo.getBody(), mailTo.getCc()));
            return true;
        } else if (url.startsWith("tel:")) {
            this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            return true;
        } else if (url.startsWith("ukv://")) {
            String decodedUrl;
            try {
                // The whole URL is decoded before the handler sees it. UTF-8 is always supported
                // in Java, so the catch is there only for the checked exception.
                decodedUrl = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return false;
            }
            SFApplication.getInstance().getBankingSFPInterface().handleUrl(decodedUrl, this.activity);
            return true;
        } else {
            // After loadUrl is called here, returning true stops the WebView's default handling of
            // the same URL.
            webView.loadUrl(url);
            return true;
        }
    }
}
