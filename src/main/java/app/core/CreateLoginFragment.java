/*
 * Form screen that submits a login name and password to a password-change task. Form fields,
 * progress display and error presenter come from LoginFormFragment. submit reads both fields and
 * starts a ChangePasswordTask on credentialTasks with them. handleResult reads a Message and
 * picks, in order, success, a linkage error, a hint exception or a generic hint.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.base.lib.HinweisCode;

import app.nativebridge.StringDecoder;

public class CreateLoginFragment extends LoginFormFragment {
	public String login;
	public String password;

	/**
	 * Fragment.instantiate attaches the given bundle as the new fragment's arguments, so they are
	 * also available after the fragment is recreated.
	 */
	public static CreateLoginFragment newInstance(final Context context, final Bundle arguments) {
		return (CreateLoginFragment) Fragment.instantiate(context, CreateLoginFragment.class.getName(), arguments);
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		explainView.setText(StringResourceIds.passwort_vergeben_explain);
		submitButton.setText(getString(StringResourceIds.passwort_speichern));
		loginField.requestFocus();
		showProgress();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActivity().setTitle(StringResourceIds.passwort_vergeben);
	}

	@Override
	public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
		inflater.inflate(MenuIds.wiederherstellungen, menu);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void submit(final View v) {
		login = loginField.getText().toString();
		password = passwordField.getText().toString();

		showMessage(getString(StringResourceIds.createlogin_progress_msg));
		final CredentialTasks tasks = credentialTasks;
		// The new task is stored in credentialTasks.changePasswordTask before execute, so
		// credentialTasks keeps a reference to the running task; its parameters are the login
		// first, then the password.
		final LoginCallback callback = new LoginCallback();
		(tasks.changePasswordTask = tasks.new ChangePasswordTask(callback)).execute(new String[] { login, password });
	}

	/**
	 * The order of checks decides the outcome: what == 0 means success even when error extras are
	 * present, and a linkage error takes precedence over an exception. A DATABASE_FILE_MODIFIED
	 * code gets its own handler instead of a hint. Example: what 1 with both extras set shows the
	 * linkage code, not the exception's.
	 */
	@Override
	public void handleResult(final Message msg) {
		final HinweisException exception = (HinweisException) msg.getData().getSerializable(StringDecoder.decode(1024));
		final HinweisLinkageError linkage = (HinweisLinkageError) msg.getData().getSerializable("MSG_LINKAGE_ERROR"); //$NON-NLS-1$

		/* update success */
		if (msg.what == 0) {
			onLoginSuccess();

		/* linkage error */
		} else if (linkage != null) {
			final HinweisCode code = linkage.code;
			if (code == HinweisCode.DATABASE_FILE_MODIFIED) {
				onDatabaseModified();
			} else {
				errorPresenter.showHinweis(code);
			}

		/* error update login */
		} else if (exception != null) {
			errorPresenter.showHinweis(exception.getHinweisCode());

		/* no error details: show a generic hint */
		} else if (getActivity() != null) {
			// Reached only when what is not 0 and neither extra is set; the hint held by
			// LoginController.instance is shown, and only while the fragment is attached to an
			// activity.
			MessageToaster.showHinweis(getActivity(), LoginController.instance.hint);
		}
	}
}
