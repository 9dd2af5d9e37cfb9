/*
 * A WebView fragment that reads its title, URL and zoom flag from its arguments, restores saved
 * WebView state, and otherwise loads the page. A data protection page is loaded online when
 * connected and, when offline, from a stored copy or a bundled asset. Downloads go to
 * DownloadHandler. PDF download state (pdfRequested, pdfFile, toastShown) is saved in
 * onSaveInstanceState and replayed in onActivityCreated after recreation.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.base.app.BaseFragmentActivity;
import com.jaldavik.mobile.android.base.app.SFApplication;

import java.io.File;

import app.nativebridge.___8;

import net.sqlcipher.SQLException;

public class PdfViewerFragment extends Fragment implements Marker16,
		PdfDownloadTask.DownloadListener2 {

	/**
	 * Creates a new instance of this fragment with the given arguments.
	 */
	@SuppressWarnings("rawtypes")
	public static <A extends BaseFragmentActivity> Fragment newInstance(final A activity,
			final Bundle args) {
		String className = PdfViewerFragment.class.getName();
		// Fragment.instantiate creates the fragment by class name and attaches args as its
		// arguments bundle.
		return Fragment.instantiate(activity, className, args);
	}
	/**
	 * Stores whether a PDF has already been requested.
	 */
	public boolean pdfRequested;
	/**
	 * Set through onDownloadDone and saved across recreation. After restore it shows one toast and
	 * is then cleared.
	 */
	public boolean toastShown;
	/**
	 * Set when a download task attaches through onTaskAttached, and reused on restore instead of
	 * creating a new task.
	 */
	public PdfDownloadTask pdfDownloader;
	public File pdfFile;
	public WebView webView;
	public Handler handler;
	public StorageHelper dataLoader;
	public View buttonLayout;
	/**
	 * buttonSummary and buttonText must be set before onViewCreated runs. A null or empty
	 * buttonText hides the whole button bar.
	 */
	public String buttonSummary;
	public String buttonText;
	public Button confirmButton;

	public PdfViewerFragment() {
		pdfRequested = false;
		toastShown = false;
	}

	@Override
	public void onUiEnabled(boolean enable) {
		// The enable flag is stored as the PDF-requested state, which onActivityCreated later uses
		// to reopen the PDF.
		pdfRequested = enable;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (savedInstanceState != null) {
			pdfRequested = savedInstanceState
					.getBoolean(___8.___66(484));
			pdfFile = (File) savedInstanceState
					.getSerializable("KEY_SAVE_INSTANCE_FILE_PDF");
			toastShown = savedInstanceState
					.getBoolean("KEY_SAVE_INSTANCE_BOOLEAN_PDF_TOAST");
			// Clearing the flag after the toast keeps a later save and restore from showing the
			// toast again.
			if (toastShown) {
				Toast.makeText(SFApplication.getContext(),
						getString(StringIds.postfach_toast), Toast.LENGTH_LONG)
						.show();
				toastShown = false;
			}
			// When a PDF was requested, it is reopened through the attached downloader if there is
			// one, or else through a fresh PdfDownloadTask bound to this fragment.
			if (pdfDownloader != null) {
				if (pdfRequested)
					pdfDownloader.showResult(getActivity(), true, pdfFile);
			} else if (pdfRequested) {
				new PdfDownloadTask(this).showResult(getActivity(), true, pdfFile);
			}
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		return inflater.inflate(R.layout.webview_fragment, container, false);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Relies on webView having been set in onViewCreated.
		this.webView.saveState(outState);
		outState.putBoolean("KEY_SAVE_INSTANCE_BOOLEAN_PDF", pdfRequested);
		outState.putSerializable("KEY_SAVE_INSTANCE_FILE_PDF", pdfFile);
		outState.putBoolean("KEY_SAVE_INSTANCE_BOOLEAN_PDF_TOAST", toastShown);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Created before the data protection branch reads from it and before DsbMessageHandler
		// writes the fetched copy through it.
		dataLoader = new StorageHelper(getActivity());

		// Set titlebar
		getActivity()
				.setTitle(getArguments().getString("EXTRA_INTENT_TITLE"));

		this.getActivity().setProgressBarIndeterminate(true);
		this.getActivity().setProgressBarIndeterminateVisibility(true);

		// Lets the hosting activity know about this fragment.
		if (this.getActivity() instanceof ResultListener3) {
			((ResultListener3) this.getActivity()).onResult(this);
		}

		final View v = this.getView();
		if (v != null) {
			this.webView = (WebView) v.findViewById(ResourceIds8.webview_fragment);
			this.webView.getSettings().setJavaScriptEnabled(true);
			this.webView
					.getSettings()
					.setSupportZoom(
							getArguments().getBoolean(
									"EXTRA_ZOOM_ENABLED", true));
			this.webView.getSettings().setBuiltInZoomControls(true);
			this.webView
					.getSettings()
					.setAppCachePath(
							getActivity().getApplicationContext().getCacheDir()
									.getAbsolutePath());
			this.webView.getSettings().setAllowFileAccess(true);
			this.webView.getSettings().setAppCacheEnabled(true);
			this.webView.getSettings().setJavaScriptEnabled(true);
			this.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			this.webView.setWebChromeClient(new ViewerChromeClient(this));
			// Restored WebView state takes priority, so no URL is reloaded after recreation.
			if (savedInstanceState != null) {
				this.webView.restoreState(savedInstanceState);
			} else {
				if (getArguments().getBoolean("EXTRA_IS_DATENSCHUTZ", false)) {
					// Data protection page: load it online when connected, else the
					// stored copy or the bundled asset.
					StorageHelper dataLoader = this.dataLoader;
					String url = getArguments().getString("EXTRA_INTENT_URL");
					WebView webView = this.webView;
					Context context = getActivity();
					DsbMessageHandler remoteMessageHandler = new DsbMessageHandler();
					try {
						// When online, the page is shown from the URL while HtmlFetchTask fetches
						// the same HTML. Its result reaches DsbMessageHandler, which stores the
						// copy for later offline use.
						if (BiometricSupport.isOnline(context)) {
							webView.loadUrl(url);
							new HtmlFetchTask(url, remoteMessageHandler).execute(new Void[0]);
						} else {
							KeyValueStore store = KeyValueStore.getInstance();
							boolean dsbAvailable;
							try {
								// The stored-copy flag counts as available only when the query
								// returns a positive value. A missing session gives -1, and an
								// SQLException is treated as not available.
								dsbAvailable = (store.session != null
										? BiometricSupport.queryInt(store.session,
												" DEF_IS_DATENSCHUTZ_AVAILABLE")
										: -1) > 0;
							} catch (SQLException e) {
								KeyValueStore.handleSqlException(e);
								dsbAvailable = false;
							}
							// One file name, built from the dsb string resource plus ".html",
							// names both the stored copy and the asset suffix.
							String dsbFile = context.getApplicationContext()
									.getString(StringIds.dsb) + ".html";
							if (!dsbAvailable) {
								webView.loadUrl("file:///android_asset/html/V352_04_18_" + dsbFile);
							} else {
								String path = dataLoader.getFilePath(dsbFile);
								// If the flag says a copy exists but no file path is found, the
								// asset is shown and the flag is reset so later offline loads skip
								// the lookup.
								if (path != null) {
									webView.loadUrl("file:///" + path);
								} else {
									webView.loadUrl("file:///android_asset/html/V352_04_18_" + dsbFile);
									KeyValueStore.getInstance().putBoolean(
											" DEF_IS_DATENSCHUTZ_AVAILABLE", false);
								}
							}
						}
					} catch (HinweisException e) {
						// do nothing
					}
				} else {
					// Pages other than data protection prefer the cache and fall back to the
					// network.
					this.webView.getSettings().setCacheMode(
							WebSettings.LOAD_CACHE_ELSE_NETWORK);
					this.webView.loadUrl(getArguments().getString(
							"EXTRA_INTENT_URL"));
				}
			}
			this.webView.setWebViewClient(new WebPageClient(this,
					(ProgressBar) v.findViewById(ResourceIds8.progressindicator)));

			buttonLayout = v.findViewById(ResourceIds8.button_layout);
			// The button bar starts hidden and is shown only when buttonText is non-empty.
			buttonLayout.setVisibility(View.GONE);
			confirmButton = (Button) v.findViewById(ResourceIds8.buttonbar_btn1);
			if (confirmButton != null) {
				if (this.buttonText == null || this.buttonText.isEmpty()) {
					buttonLayout.setVisibility(View.GONE);
				} else {
					buttonLayout.setVisibility(View.VISIBLE);
					confirmButton.setText(this.buttonText);
					confirmButton.setOnClickListener(new HandlerClickListener(
							this));
					final TextView buttonSummary = (TextView) v
							.findViewById(ResourceIds8.button_summary);
					// The summary line is shown only when buttonSummary is non-empty,
					// independently of the button itself.
					if (this.buttonSummary == null || this.buttonSummary.isEmpty()) {
						buttonSummary.setVisibility(View.GONE);
					} else {
						buttonSummary.setVisibility(View.VISIBLE);
						buttonSummary.setText(this.buttonSummary);
					}
				}
			}
		}

        // Listener needed to receive downloads
        this.webView.setDownloadListener(new DownloadHandler(this, this));
	}

	@Override
	public void onTaskAttached(final PdfDownloadTask task) {
		this.pdfDownloader = task;
	}

	@Override
	public void onDownloadDone(final boolean toastShown) {
		this.toastShown = toastShown;
	}

	/**
	 * Receives the HTML fetched by HtmlFetchTask under a looked-up bundle key. A non-empty result
	 * sets the availability flag to true and saves the text to the dsb file. Null or empty data is
	 * ignored, and a HinweisException is swallowed, so a failed save leaves the previous state.
	 */
	public class DsbMessageHandler extends Handler {

		public DsbMessageHandler() {
			super();
		}

		@Override
		public void handleMessage(final Message msg) {
			super.handleMessage(msg);
			if (msg != null && msg.getData() != null) {
				final Bundle b = msg.getData();
				String data = b.getString(___8.___66(616), null);
				if (data != null) {
					try {
						if (!data.isEmpty()) {
							KeyValueStore.getInstance().putBoolean(
									" DEF_IS_DATENSCHUTZ_AVAILABLE",
									true);
							dataLoader
									.saveTextFile(
											SFApplication.getContext()
													.getString(StringIds.dsb)
													+ ".html", data);
						}
					} catch (HinweisException e) {
						// do nothing
					}
				}
			}
		}
	}
}
