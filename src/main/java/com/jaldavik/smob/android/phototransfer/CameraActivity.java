/*
 * Camera screen of the photo transfer flow. createIntent builds its launch intent with scan
 * options and with the review and analysis activities to continue with. The overridden
 * a(QrCodeDocument) skips review: it analyses a scanned QR code directly and returns the mapped
 * values as this activity's result. onCreate repeats the login, screenshot-policy and restart
 * setup shared by the other screens in this package.
 */
package com.jaldavik.smob.android.phototransfer;

import app.core.StringResourceIds;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import app.nativebridge.___8;

import app.core.AppUtils;
import app.core.GiniAnalysisManager;
import app.core.HinweisException;
import app.core.ItemGroup;
import app.core.LoginController;
import app.core.ParcelableOptions;
import app.core.QrCodeDocument;
import app.core.TrackingHelper;
import app.core.TransferArgsMapper;
import app.core.ViewMode;

import com.jaldavik.mobile.android.base.tracking.TrackingScreen;

import java.util.Map;

public class CameraActivity extends net.melviren.android.vision.camera.CameraActivity
{
	/**
	 * Meant for startActivityForResult; SpaeterenFreigabeActivity launches it with request code
	 * 911.
	 */
	public static Intent createIntent(Context context) {
		final Intent intent = new Intent(context, CameraActivity.class);
		final ParcelableOptions.Builder builder = ParcelableOptions.builder();
		builder.mode = ViewMode.PDF_AND_IMAGES;
		builder.singleShot = true;
		builder.highlight = true;
		// The options accept PDFs and images, capture a single shot and set the highlight flag,
		// and they travel as a parcelable extra.
		final ParcelableOptions options = new ParcelableOptions(builder);
		intent.putExtra(___8.___66(2233), options);
		
		// Onboarding beim ersten Start unter Android 8.0 nicht anzeigen
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
			// Only API level 26 exactly gets this extra; every other level keeps the library's
			// default.
			intent.putExtra("GV_EXTRA_IN_SHOW_ONBOARDING_AT_FIRST_RUN", false);
		}
		
		// Names the activities the flow continues with after capture, which are the subclasses in
		// this package.
		intent.putExtra("GV_EXTRA_IN_REVIEW_ACTIVITY", new Intent(context, ReviewActivity.class));
		intent.putExtra("GV_EXTRA_IN_ANALYSIS_ACTIVITY", new Intent(context, AnalysisActivity.class));
		
		return intent;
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
	}

	@Override
	public void onStart() {
		super.onStart();
		
		TrackingHelper.checkScreen(TrackingScreen.GINI_KAMERA);
	}
	
	@Override
	public void a(QrCodeDocument qrCodeDoc) {
		G.e.k();
		// An earlier job on the shared manager is stopped before the QR job starts.
		GiniAnalysisManager.getInstance().cancel();
		GiniAnalysisManager.getInstance().startAnalysis(qrCodeDoc, new GiniAnalysisManager.AnalysisCallback() {
			
			@Override
			public void onResult(Map<String, ItemGroup> items) {
				G.e.e();
				final Intent intent = new Intent();
				final Bundle args = TransferArgsMapper.toBundle(items);
				intent.putExtra(___8.___66(1964), args);
				setResult(Activity.RESULT_OK, intent);
				// The activity finishes only on success.
				finish();
			}
			
			@Override
			public void onError(Exception error) {
				G.e.e();
				final String errorMessage = getString(StringResourceIds.gini_qrcode_error);
				// On error the activity stays open with the camera, so the user can scan again.
				G.e.a(errorMessage, 4000);
			}
		});
	}
}
