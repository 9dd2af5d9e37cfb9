/*
 * Retry button handler shown after a failed analysis. It cancels the shared manager's current job
 * and starts the same document again with the stored callback, which AnalysisResultListener passes
 * in as itself.
 */
package com.jaldavik.smob.android.phototransfer;

import android.view.View;

import app.core.GiniAnalysisManager;

class RetryClickListener implements View.OnClickListener
{
	private final AnalysisResultListener listener;
	private final GiniAnalysisManager.AnalysisCallback callback;

	public RetryClickListener(AnalysisResultListener listener, GiniAnalysisManager.AnalysisCallback callback) {
		this.listener = listener;
		this.callback = callback;
	}
	
	@Override
	public void onClick(View view) {
		listener.activity.B();
		listener.activity.analysisManager.cancel();
		// The document comes from the listener, so a retry always re-analyses the document whose
		// analysis failed.
		listener.activity.analysisManager.startAnalysis(listener.document, callback);
	}
}
