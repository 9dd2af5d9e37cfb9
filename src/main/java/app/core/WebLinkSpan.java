/*
 * Clickable text span that opens WebViewActivity. On click, it resolves the URL and title resource
 * ids, flags whether the URL equals the app's privacy URL, and passes the back-button setting from
 * licenseInfo. It then starts the activity for a result with request code 0.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jaldavik.mobile.android.base.app.WebViewActivity;

import app.nativebridge.StringDecoder;

public final class WebLinkSpan extends ClickableSpan {
	public final Context context;
	public final int urlResId;
	public final int titleResId;

	public WebLinkSpan(final Context context, final int urlResId, final int titleResId) {
		this.context = context;
		this.urlResId = urlResId;
		this.titleResId = titleResId;
	}

	@Override
	public void onClick(final View widget) {
		final Bundle b = new Bundle();
		// The comparison ignores case, so a URL that differs from the privacy URL only in letter
		// case still sets the flag to true.
		final boolean internalUrl = context.getString(urlResId).equalsIgnoreCase(
				context.getString(StringResourceIds.option_privacy_url_app));
		b.putBoolean(StringDecoder.decode(1106), internalUrl);
		b.putString("EXTRA_INTENT_TITLE", context.getString(titleResId));
		b.putString("EXTRA_INTENT_URL", context.getString(urlResId));
		b.putBoolean("EXTRA_HOMEICON_AS_BACKBUTTON", AppState.licenseInfo.isBackButtonEnabled());

		final Intent intent = new Intent(context, WebViewActivity.class);
		intent.putExtras(b);
		// The span's context must be an Activity; any other Context makes this cast throw
		// ClassCastException.
		final Activity activity = (Activity) context;
		activity.startActivityForResult(intent, 0);
	}
}
