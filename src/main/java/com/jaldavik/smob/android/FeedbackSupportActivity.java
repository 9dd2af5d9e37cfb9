/*
 * Collects a support request, an email address and free text, and hands it to
 * FeedbackSupportChooseProtocols. Without a flat license, onCreate shows a flat trigger view
 * instead of the form. onResume swaps in the form once the license check passes, guarded by
 * flatTriggerShown. The form validates its input, stores the email in user settings and starts the
 * protocol chooser with request code 1. An OK result from the chooser closes this activity with
 * OK. The email is also saved on each pause.
 */
package com.jaldavik.smob.android;

import app.core.R;
import app.core.StringResourceIds;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldavik.smob.android.app.StarMoneyActivity;
import com.jaldavik.smob.android.apprating.AppRatingEvent;
import com.jaldavik.smob.android.widf.FlatTriggerUtils;
import com.jaldavik.smob.android.widf.WIDFActivity;

import app.nativebridge.___8;

import app.core.ActivityProvider;
import app.core.AppRatingPrompt;
import app.core.AppState;
import app.core.BankingUtils;
import app.core.BiometricSupport;
import app.core.DialogController;
import app.core.HinweisException;
import app.core.MessageToaster;
import app.core.ResourceIds7;

public class FeedbackSupportActivity extends StarMoneyActivity implements
		ActivityProvider {

	/**
	 * True while the flat trigger layout is on screen; lets onResume replace it with the form
	 * once, after the license check passes.
	 */
	public boolean flatTriggerShown = false;

	/**
	 * Returns the activity's helper, through which the click listener shows hints for a rejected
	 * email.
	 */
	public static DialogController getWidgetHandler(
			FeedbackSupportActivity feedbackSupportActivity) {
		return feedbackSupportActivity.helper;
	}

	public final void showSupportForm() {
		// setContentView replaces the whole layout, including the flat trigger view when this is
		// called from onResume.
		setContentView(R.layout.feedback_support);

		String emailAddress = AppState.userSettings.supportEmailAddress;

		EditText emailEdit = (EditText) findViewById(ResourceIds7.edittext_support_email);
		// Prefilled with the support email last stored in the user settings.
		emailEdit.setText(emailAddress);

		Button next = (Button) findViewById(ResourceIds7.buttonbar_btn1);
		next.setText(StringResourceIds.kea_weiter);
		next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String emailString = ((EditText) findViewById(ResourceIds7.edittext_support_email))
						.getText().toString();
				String input = ((EditText) findViewById(ResourceIds7.edittext_support_input))
						.getText().toString();
				boolean ok = true;
				// The email is checked first, so an invalid email shows only the email toast even
				// if the text is also empty; text counts as empty only with zero characters, so
				// whitespace passes.
				if (!BiometricSupport.isValidEmail(emailString)) {
					MessageToaster
							.showToastResource(
									getApplicationContext(),
									StringResourceIds.support_please_enter_email);
					ok = false;
				} else if (input == null || input.length() < 1) {
					MessageToaster
							.showToastResource(
									getApplicationContext(),
									StringResourceIds.support_please_enter_text);
					ok = false;
				}
				if (ok) {
					EditText editEmail = (EditText) findViewById(ResourceIds7.edittext_support_email);
					if (editEmail != null && editEmail.getText() != null) {
						try {
							// If storing the email throws HinweisException, a hint is shown, but
							// the chooser still starts with the email read from the field.
							AppState.userSettings.setSupportEmail(editEmail.getText().toString());
						} catch (HinweisException e) {
							getWidgetHandler(
									FeedbackSupportActivity.this)
									.showHinweis(e.getHinweisCode());
						}
					}
					Intent intent = new Intent(getApplicationContext(),
							FeedbackSupportChooseProtocols.class);
					String email = ((TextView) findViewById(ResourceIds7.edittext_support_email))
							.getText().toString();
					// Email and text travel as extras; the chooser reads them back when it sends
					// the request.
					intent.putExtra(___8.___66(1439), email);
					intent.putExtra("text",
							((TextView) findViewById(ResourceIds7.edittext_support_input))
									.getText().toString());
					startActivityForResult(intent, 1);
				}
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// RESULT_OK under code 1 means the chooser submitted the request, so it is passed on and
		// this screen closes; any other result for code 1 falls through to the superclass.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			setResult(Activity.RESULT_OK);
			finish();
		} else if (requestCode == 103) {
			// For code 103 the outcome comes from WIDFActivity.isSuccessResult; posting through a
			// Handler delivers the rating event after this callback has returned.
			boolean subscribed = WIDFActivity.isSuccessResult(resultCode, data);
			Runnable r = () -> AppRatingPrompt.onEvent(
					subscribed
							? AppRatingEvent.FLAT_SUBSCRIPTION_COMPLETED
							: AppRatingEvent.FLAT_SUBSCRIPTION_ABORTED, fragmentManager());
			new Handler().post(r);
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(StringResourceIds.protokoll_senden);
		if (BankingUtils.isNotFlatLicense()) {
			setContentView(R.layout.flat_trigger_activity);
			View flatTriggerView = findViewById(ResourceIds7.flat_trigger_view);
			BankingUtils.setupFlatTrigger(flatTriggerView,
					FlatTriggerUtils.FlatTriggerType.SupportRequest, this);
			flatTriggerView.setVisibility(View.VISIBLE);
			flatTriggerShown = true;
		} else {
			showSupportForm();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// The null check skips saving when the current layout has no email field.
		EditText edit = (EditText) findViewById(ResourceIds7.edittext_support_email);
		if (edit != null && edit.getText() != null) {
			try {
				AppState.userSettings.setSupportEmail(edit.getText().toString());
			} catch (HinweisException e) {
				helper.showHinweis(e.getHinweisCode());
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The form is built only if the trigger was showing and the license check now passes;
		// clearing the flag stops later resumes from rebuilding it.
		if (flatTriggerShown && !BankingUtils.isNotFlatLicense()) {
			flatTriggerShown = false;
			showSupportForm();
		}
	}

	@Override
	public Activity getActivity() {
		return this;
	}
}
