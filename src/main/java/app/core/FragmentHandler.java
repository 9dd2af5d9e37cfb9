/*
 * Handles a returned Message for an AccountDetailsFragment. It clears the shown error and may show
 * a hint from the message. It then finishes the fragment's activity and records the
 * KV_KONTO_LOESCHEN tracking check.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;

import app.nativebridge.StringDecoder;

public class FragmentHandler extends Handler {
	public final AccountDetailsFragment fragment;
	public final DateDialogHelper errorHandler;

	public FragmentHandler(final AccountDetailsFragment fragment, final DateDialogHelper errorHandler) {
		this.fragment = fragment;
		this.errorHandler = errorHandler;
	}

	@Override
	public void handleMessage(final Message msg) {
		super.handleMessage(msg);

		errorHandler.clearError();
		// The hint code is read from a fixed key only when the data is non-empty and the activity
		// is alive and not finishing; with no data, no hint is shown, but the activity is still
		// finished below.
		if (msg != null && msg.getData() != null && !msg.getData().isEmpty()	&& fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
			errorHandler.showHinweis((HinweisCode) msg.getData().getSerializable(StringDecoder.decode(948)));
		}
		if (fragment.getActivity() != null) {
			fragment.getActivity().finish();
		}
		TrackingHelper.checkEvent(TrackingEvent.KV_KONTO_LOESCHEN);
	}
}
