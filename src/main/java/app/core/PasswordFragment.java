/*
 * Base login screen that shows a password field and login button, creates CredentialTasks, and
 * displays one shared non-cancelable spinner while a LoginProcess runs. Subclasses decide what a
 * click does and how a result message is handled. StatusHandler updates the spinner's text, while
 * ResultHandler hides it and then calls onLoginResult. Views are found in onViewCreated and wired
 * in onActivityCreated; between onResume and onPause the fragment is ConfigManager's listener and
 * shows the rooted notice when ConfigManager reports rooted.
 */
package app.core;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.jaldavik.mobile.android.base.app.SFApplication;

import java.lang.ref.WeakReference;

import app.nativebridge.___8;

import net.sqlcipher.SQLException;

public abstract class PasswordFragment
		extends
			Fragment
		implements
			ConfigManager.Listener
{
	public TextInputEditText passwordField;
	public TextView headlineView;
	public TextView rootedView;
	/**
	 * Static, so the one spinner outlives any single fragment instance; onViewCreated rebuilds it
	 * after a restore.
	 */
	public static ProgressDialog progressDialog;
	public ErrorPresenter errorReporter;
	public ActionBar actionBar;
	public Button loginButton;
	public CredentialTasks dbHelper = null;
	/**
	 * First non-null text passed to showProgress; kept until hideProgress resets it, and saved
	 * with the instance state.
	 */
	public String statusText = null;

	public abstract void onLoginClick(View v);

	public abstract void onLoginResult(Message message);

	/**
	 * Example: showProgress("Connecting") followed by showProgress(null) shows "Connecting" again,
	 * because statusText keeps the first text.
	 */
	public void showProgress(String text)
	{
		if (getActivity() == null)
		{
			return;
		}
		// A new dialog is built only when none exists or the old one is hidden; otherwise only the
		// message changes.
		if ((progressDialog == null) || !progressDialog.isShowing())
		{
			progressDialog = new ProgressDialog(getActivity(), StyleIds3.MaterialAlertDialogStyle);
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setIndeterminate(true);
			progressDialog.setCanceledOnTouchOutside(false);
			// Neither back nor an outside touch closes it, so it stays up until hideProgress
			// dismisses it.
			progressDialog.setCancelable(false);
		}
		if (statusText == null)
		{
			statusText = text;
		}
		// an empty text falls back to the first status text shown
		if ((statusText != null) && ((text == null) || (text.length() == 0)))
		{
			text = statusText;
		}
		progressDialog.setMessage(text);
		progressDialog.show();

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		errorReporter = new ErrorPresenter(getActivity());
		// If the credential database cannot be opened, its SQL error is shown in a message dialog,
		// dbHelper stays null and setup carries on.
		try
		{
			dbHelper = new CredentialTasks(getActivity().getApplicationContext());
		}
		catch (SQLException e)
		{
			MessageDialog.showMessage(getActivity().getApplicationContext(), e.getMessage())
					.show(getFragmentManager(), ___8.___66(105));
		}

		// These views were looked up in onViewCreated, which runs before this callback, so they
		// can be configured here.
		passwordField.setTypeface(Typeface.DEFAULT);
		passwordField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		loginButton.setOnClickListener(new LoginClickListener());
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		// The instance is retained across configuration changes, so fields such as dbHelper
		// survive activity recreation.
		setRetainInstance(true);
		errorReporter = new ErrorPresenter(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);

		View view = inflater.inflate(R.layout.password, container, false);

		return view;
	}

	@Override
	public void onPause()
	{
		super.onPause();
		ConfigManager.getInstance().listener = null;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		ConfigManager.getInstance().listener = this;
		if (ConfigManager.getInstance().rooted && ConfigManager.getInstance().rooted)
		{
			if (rootedView != null)
				rootedView.setVisibility(View.VISIBLE);
		}

		passwordField.requestFocus();
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putString("KEY_ORG_STATUS_TEXT", statusText);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
		passwordField = (TextInputEditText) getActivity().findViewById(R.id.password_edit_1);
		headlineView = (TextView) getActivity().findViewById(R.id.password_textview_headline);
		rootedView = (TextView) getActivity().findViewById(R.id.tvIsRooted);
		loginButton = (Button) getActivity().findViewById(R.id.buttonbar_btn1);
		loginButton.setText(R.string.anmelden);
		// hideProgress clears statusText, so the text saved in onSaveInstanceState is passed back
		// explicitly when a still-showing spinner is rebuilt for the new activity.
		if (savedInstanceState != null)
		{
			if ((progressDialog != null) && progressDialog.isShowing())
			{
				hideProgress();
				showProgress(savedInstanceState.getString("KEY_ORG_STATUS_TEXT"));
			}
		}
	}

	public void showRootWarning()
	{
		// Both the OK button and cancelling the dialog exit the app.
		ResultDialog dialog = new ResultDialog(getActivity());
		dialog.showDialog(getString(R.string.dialog_title_warning), getString(R.string.apk_fehler),
				getString(R.string.ok), new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SFApplication.exitApp(getActivity());
					}
				}, true, new DialogInterface.OnCancelListener()
				{
					@Override
					public void onCancel(DialogInterface dialog)
					{
						SFApplication.exitApp(getActivity());
					}
				});
	}

	public void startLogin()
	{
		(LoginProcess.instance = new LoginProcess()).fragmentRef = new WeakReference<>(this);
		LoginProcess.lastResult = null;
		LoginProcess.lastError = null;
		LoginProcess process = LoginProcess.instance;
		try
		{
			process.start();
		}
		catch (HinweisException ex)
		{
			errorReporter.showHint(ex.getHinweisCode());
		}
	}

	/**
	 * Titles the screen for a login and asks for the app password.
	 */
	public void initLoginViews()
	{
		if (headlineView != null)
		{
			headlineView.setText(R.string.dialog_login_titel);
		}
		passwordField.setHint(R.string.dialog_login_passwort);
	}

	public void showProgressDialog(String text) { showProgress(text); }

	public void onLoginSuccess() { finishWithOk(); }

	/**
	 * A modified database triggers the root warning, whose buttons exit the app.
	 */
	public void onDatabaseModified() { showRootWarning(); }

	public void finishWithOk()
	{
		if (getActivity() != null)
		{

			getActivity().setResult(Activity.RESULT_OK);
			getActivity().finish();
		}
	}

	public class StatusHandler extends Handler
	{
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			// Text is read under a fixed key; with no bundle or key, null is passed and
			// showProgress reuses the first status text.
			Bundle bundle = msg.getData();
			String statusText = null;
			if (bundle != null)
			{
				String key = ___8.___66(1726);
				if (bundle.containsKey(key))
				{
					statusText = bundle.getString(key);
				}
			}
			showProgress(statusText);
		}
	}

	public class ResultHandler extends Handler
	{
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			// The spinner is dismissed before the subclass sees the result message.
			hideProgress();
			onLoginResult(msg);
		}
	}

	public class LoginClickListener
			implements
				View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			BankingUtils.hideKeyboard(getView(), getActivity().getApplicationContext());
			onLoginClick(v);
		}
	}

	public class EditorActionListener
			implements
				TextView.OnEditorActionListener
	{
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
		{
			// Only the Done action clicks the login button; returning false lets other actions
			// take their default handling.
			if (actionId == EditorInfo.IME_ACTION_DONE)
			{
				getView().findViewById(R.id.buttonbar_btn1).performClick();
				return true;
			}
			return false;
		}
	}

	public void hideProgress()
	{
		if ((progressDialog != null) && progressDialog.isShowing())
		{
			// Dismiss failures are swallowed so the reset below still happens.
			try
			{
				progressDialog.dismiss();
			}
			catch (Throwable ignore)
			{
			}
		}
		// The reset happens even when nothing was showing, so the next showProgress builds a fresh
		// dialog and records a new first status text.
		statusText = null;
		progressDialog = null;
	}

}
