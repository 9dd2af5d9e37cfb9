/*
 * Review screen that analyses a document in the background while the user is still reviewing it.
 * It keeps the extracted map in results and, through a(Intent), adds that map to the outgoing
 * intent. Each new analysis cancels the previous one on the shared manager, and page edits cancel
 * it and clear the stored error text. Errors are saved through setErrorMessage rather than shown.
 */
package com.jaldavik.smob.android.phototransfer;

import android.content.Intent;
import android.os.Bundle;

import app.nativebridge.___8;

import app.core.AppUtils;
import app.core.DocumentAnalysisView;
import app.core.GiniAnalysisManager;
import app.core.GiniDocument;
import app.core.HinweisException;
import app.core.ItemGroup;
import app.core.LoginController;
import app.core.TrackingHelper;
import app.core.TransferArgsMapper;

import com.jaldavik.mobile.android.base.tracking.TrackingScreen;

import java.util.Map;

public class ReviewActivity extends net.melviren.android.vision.review.ReviewActivity
{
	public GiniAnalysisManager analysisManager;
	public Map<String, ItemGroup> results;
	
	@Override
	public void a(GiniDocument document) {
		analysisManager.cancel();	// at first cancel current jobs
		analysisManager.startAnalysis(document, new GiniAnalysisManager.AnalysisCallback() {
			
			@Override
			public void onResult(Map<String, ItemGroup> items) {
				results = items;
				// Uses the same usability test as AnalysisResultListener; only a non-null map with
				// a key the mapper does not treat as known marks the view as having extractions.
				if (items != null && !TransferArgsMapper.hasOnlyKnownKeys(items.keySet())) {
					final DocumentAnalysisView analysisView = w.e;
					// The view field can be null when results arrive, so the flag is set only if
					// the view exists.
					if (analysisView != null) {
						DocumentAnalysisView.logger.log(___8.___66(1774));
						analysisView.extractionsAvailable = true;
					}
				}
				else
					B = true;
			}
			
			@Override
			public void onError(Exception error) {
				// Store error message.
				setErrorMessage(ReviewActivity.this, GiniAnalysisManager.getErrorMessage(ReviewActivity.this, error));
			}
		});
	}
	
	@Override
	public void b(GiniDocument document) {
		// The running task, if there is one, has its callback cleared before the inherited
		// two-argument a runs with the stored error text.
		if (analysisManager.analysisTask != null) {
			analysisManager.analysisTask.setCallback(null);
		}
		a(document, y);
	}

	@Override
	public void a(GiniDocument doc, int pageNumber, int rotationDelta) {
		analysisManager.cancel();
		y = null; // remove error message
	}

	@Override
	public void onBackPressed() {
		getOnBackPressedDispatcher().onBackPressed();
		// super.onBackPressed is not called; the back dispatcher runs, and then analysis is cancelled.
		analysisManager.cancel();
	}
	
	@Override
	public void a(Intent intent) {
		// When toBundle returns null, the intent is left without the extra.
		final Bundle args = TransferArgsMapper.toBundle(results);
		if (args != null) {
			intent.putExtra(___8.___66(493), args);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    LoginController.currentActivity = this;
	    try {
        	AppUtils.applyScreenshotPolicy(this);
        } catch (HinweisException e) {
        }
	    AppUtils.restartIfRequested(this, true);
	    
	    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	    
	    // Every a and b override dereferences this field, so it must be set here.
	    analysisManager = GiniAnalysisManager.getInstance();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		TrackingHelper.checkScreen(TrackingScreen.GINI_REVIEW);
	}
	
	/**
	 * Static, so the anonymous callback passes the outer instance in explicitly; a later page edit
	 * sets the value back to null.
	 */
	public static void setErrorMessage(ReviewActivity reviewActivity, String errorMessage) {
		reviewActivity.y = errorMessage;
	}
}
