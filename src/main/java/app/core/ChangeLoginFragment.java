/*
 * Reuses the login form to change the app password: the view is relabelled on creation, submit
 * calls the password change synchronously and posts its outcome as a message, and handleResult
 * shows the stored hint and finishes only on success.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

/**
 * Form that changes the app password: the old one, the new one and its repeat.
 */
public class ChangeLoginFragment extends LoginFormFragment {
	public EditText oldPasswordField;

	public static ChangeLoginFragment newInstance(final Context context, final Bundle arguments) {
		return (ChangeLoginFragment) Fragment.instantiate(context, ChangeLoginFragment.class.getName(), arguments);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActivity().setTitle(R.string.passwort_aendern);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The old password field is made visible and focused, while loginField now takes the new
		// password and passwordField its repeat.
		oldPasswordField = view.findViewById(R.id.login_form_old);
		oldPasswordField.setVisibility(View.VISIBLE);
		loginField.setHint(R.string.dialog_passwort_aendern_neu);
		passwordField.setHint(R.string.dialog_passwort_aendern_neu2);
		submitButton.setText(R.string.dialog_passwort_aendern_button);
		oldPasswordField.requestFocus();
	}

	@Override
	public void submit(final View v) {
		final LoginCallback callback = new LoginCallback();
		// 0 means the change went through; -1 covers both a false result and a HinweisException,
		// whose code becomes the hint shown later.
		int what;
		try {
			what = LoginController.instance.changePassword2(oldPasswordField.getText().toString(),
					loginField.getText().toString(), passwordField.getText().toString()) ? 0 : -1;
		} catch (final HinweisException e) {
			LoginController.instance.hint = e.getHinweisCode();
			what = -1;
		}
		callback.obtainMessage(what).sendToTarget();
	}

	@Override
	public void handleResult(final Message msg) {
		MessageToaster.showHinweis(getActivity(), LoginController.instance.hint);
		if (msg.what == 0) {
			onLoginSuccess();
		}
	}
}
