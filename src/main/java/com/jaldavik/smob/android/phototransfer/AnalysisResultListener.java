/*
 * Callback for one analysis run started by AnalysisActivity. On success it stores the document
 * source and the results, then returns the extracted values to the caller, opens a no-results
 * screen, or returns an empty OK result, and it finishes the activity in all three cases. On
 * failure it shows an error with a retry button whose RetryClickListener restarts the same
 * document with this same listener.
 */
package com.jaldavik.smob.android.phototransfer;

import app.core.StringResourceIds;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.nativebridge.___8;

import app.core.AnalysisScreen;
import app.core.GiniAnalysisManager;
import app.core.GiniDocument;
import app.core.ItemGroup;
import app.core.NoResultsHelper;
import app.core.TransferArgsMapper;
import app.core.TransferSession;

import java.util.Map;

import net.melviren.android.vision.noresults.NoResultsActivity;

class AnalysisResultListener implements GiniAnalysisManager.AnalysisCallback
{
	final AnalysisActivity activity;
	final GiniDocument document;

	public AnalysisResultListener(AnalysisActivity activity, GiniDocument document) {
		this.activity = activity;
		this.document = document;
	}

	@Override
	public void onResult(Map<String, ItemGroup> items) {
		// The source is stored on the shared TransferSession before branching, so it is kept even
		// when nothing usable was extracted.
		TransferSession.current.documentSource = document.getSource();
		activity.results = items;
		
		// Results count as usable only when the map is non-null and hasOnlyKnownKeys reports false
		// for its key set; a null map, or one the mapper accepts as all known, falls to the else
		// branch.
		if (items != null && !TransferArgsMapper.hasOnlyKnownKeys(items.keySet())) {
			activity.y.e.b();
			final Intent intent = new Intent();
			final Bundle args = TransferArgsMapper.toBundle(activity.results);
			// When toBundle returns null, the intent goes back without the extra.
			if (args != null) {
				intent.putExtra(___8.___66(130), args);
			}
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		}
		else {
			if (NoResultsHelper.shouldShow(activity.x)) {
				final Intent intent = new Intent(activity, NoResultsActivity.class);
				intent.putExtra("GV_EXTRA_IN_DOCUMENT", activity.x);
				intent.setExtrasClassLoader(net.melviren.android.vision.analysis.AnalysisActivity.class.getClassLoader());
				activity.startActivity(intent);
				// The custom result code 3 sets this outcome apart from the RESULT_OK returned on
				// the other two paths.
				activity.setResult(3);
			} else {
				activity.setResult(Activity.RESULT_OK, new Intent());
			}
			activity.finish();
		}
	}

	@Override
	public void onError(Exception error) {
		activity.y.e.d();
		final String message = GiniAnalysisManager.getErrorMessage(activity, error);
		final String retryText = activity.getString(StringResourceIds.gv_document_analysis_error_retry);
		// The same instance is passed for both arguments, so a retry reuses this listener together
		// with its activity and document.
		final RetryClickListener retryListener = new RetryClickListener(this, this);
		((AnalysisScreen) activity.y.e.a).showError(message, retryText, retryListener);
	}
}
