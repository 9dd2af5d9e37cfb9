/*
 * Shows a what's-new web page full-screen in a PdfViewerFragment, building its URL from the device
 * class, app name, locale language and app version. On first creation it builds the argument
 * bundle and a new fragment. After recreation it instead reuses the fragment found under the
 * "FRAGMENT_TAG_WEBVIEW" tag. Either way the fragment's button is labelled and wired to a
 * FinishHandler, so pressing it closes the activity, as back does.
 */
package com.jaldavik.smob.android;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.core.R;
import app.core.StringResourceIds;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jaldavik.smob.android.app.StarMoneyFragmentActivity;

import java.util.Locale;

import app.nativebridge.___8;

import app.core.AppState;
import app.core.AppUtils;
import app.core.Marker16;
import app.core.PdfViewerFragment;
import app.core.ResourceIds7;
import app.core.ResultListener3;

public class Changelog extends StarMoneyFragmentActivity implements
		ResultListener3 {

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fragment_container_root_fullscreen);

		// The extra defaults to true, so the action bar is reset unless the caller explicitly
		// passes false.
		if (getIntent().getBooleanExtra(___8.___66(1430), true)) {
			resetActionBar();
		}

		Bundle args;
		if (savedInstanceState == null) {
			args = new Bundle();

			// Placeholders of the what's-new page are filled in below
			String url = "https://cdn.vendor.example/index.php?id=whats-new&platform=%PLATFORM%&app=%APPNAME%&lang=%LANGUAGE%&v=%VERSION%";
			String platform = AppUtils.isTablet(this) ? "AndroidTab"
					: "Android";
			String appname = getString(StringResourceIds.changelog_app_name);
			String language = Locale.getDefault().getLanguage();
			// Example: a version name of "5.2.1" becomes the token "v5_2_1"; the pattern "[.]"
			// matches literal dots only.
			String version = "v"
					+ AppState.appInfo.getVersionName(true, false).replaceAll("[.]", "_");
			// String.replace substitutes every occurrence of each literal placeholder; the
			// inserted values are not URL-encoded here.
			url = url.replace("%PLATFORM%", platform);
			url = url.replace("%APPNAME%", appname);
			url = url.replace("%LANGUAGE%", language);
			url = url.replace("%VERSION%", version);
			args.putString("EXTRA_INTENT_URL", url);
			args.putBoolean("EXTRA_ZOOM_ENABLED", false);

			args.putString("EXTRA_INTENT_TITLE",
					getString(StringResourceIds.changelog));

			currentFragment = PdfViewerFragment.newInstance(this, args);
		} else {
			// Looks up the fragment added below under the same tag instead of creating a second
			// one.
			currentFragment = fragmentManager().findFragmentByTag("FRAGMENT_TAG_WEBVIEW");
		}

		// Label, summary and handler are assigned as plain fields on every create, including after
		// recreation, because they are not part of the argument bundle.
		PdfViewerFragment webViewFragment = (PdfViewerFragment) currentFragment;
		String buttonLabel = getString(StringResourceIds.ok);
		FinishHandler finishHandler = new FinishHandler();
		webViewFragment.buttonText = buttonLabel;
		webViewFragment.buttonSummary = "";
		webViewFragment.handler = finishHandler;

		// The isAdded check keeps an already attached fragment from being added to the container
		// twice.
		if (!currentFragment.isAdded()) {
			FragmentManager fragmentManager = fragmentManager();
			FragmentTransaction ft = fragmentManager.beginTransaction();
			ft.add(ResourceIds7.main_fragment_container_id, currentFragment,
					"FRAGMENT_TAG_WEBVIEW");
			ft.commit();
		}
	}

	@Override
	public void onResult(Marker16 result) {
	}

	/**
	 * Any message delivered to this handler finishes the activity; the message content is ignored.
	 */
	public class FinishHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			finish();
		}
	}
}
