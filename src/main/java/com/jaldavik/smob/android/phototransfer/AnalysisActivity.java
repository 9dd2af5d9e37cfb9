/*
 * Subclass of the vision library's analysis screen that hands a captured document to the shared
 * GiniAnalysisManager, with an AnalysisResultListener bound to this activity and that document
 * receiving the outcome. onCreate must run before d, because it fetches the manager instance that
 * d, onDestroy and RetryClickListener all use through the analysisManager field. Destroying the
 * activity cancels whatever analysis is still running.
 */
package com.jaldavik.smob.android.phototransfer;

import android.os.Bundle;

import app.core.AppUtils;
import app.core.GiniAnalysisManager;
import app.core.GiniDocument;
import app.core.HinweisException;
import app.core.ItemGroup;
import app.core.LoginController;
import app.core.TrackingHelper;

import com.jaldavik.mobile.android.base.tracking.TrackingScreen;

import java.util.Map;

public class AnalysisActivity extends net.melviren.android.vision.analysis.AnalysisActivity
{
	public GiniAnalysisManager analysisManager;
	public Map<String, ItemGroup> results;
	
	@Override
	public void d(GiniDocument doc) {
		B();
		// A fresh listener is built on each call so that it carries this exact document, which a
		// later retry analyses again.
		analysisManager.startAnalysis(doc, new AnalysisResultListener(this, doc));
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       
       LoginController.currentActivity = this;
       try {
       	// A HinweisException from the screenshot policy is caught and ignored, so creation carries
       	// on to the restart check.
       	AppUtils.applyScreenshotPolicy(this);
       } catch (HinweisException e) {
       }
       AppUtils.restartIfRequested(this, true);
       
       getSupportActionBar().setDisplayHomeAsUpEnabled(true);
       
       // Must be assigned here, before d, onDestroy or a retry dereference the field.
       analysisManager = GiniAnalysisManager.getInstance();
   }
	
	@Override
	public void onDestroy() {
	   super.onDestroy();
	   
	   // Cancels any job still running on the shared manager once this screen is gone.
	   analysisManager.cancel();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		TrackingHelper.checkScreen(TrackingScreen.GINI_REVIEW);
	}
}
