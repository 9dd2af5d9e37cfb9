/*
 * Drives a login form whose subclasses decide what submit does and how a result is handled. The
 * button calls submit, showMessage stores the progress text and opens a dialog, and a
 * LoginCallback on the main looper hides the progress before passing the message to handleResult.
 * The field message ties these steps together: showProgress opens a dialog only while it is set,
 * and hideProgress clears it. Because the instance is retained, a rebuilt view can reopen the
 * dialog for a task that is still running. On success the hosting activity finishes with
 * RESULT_OK.
 */
package app.core;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.base.lib.HinweisCode;

/**
 * A form of two password fields, an explanation and a submit button. The task started in submit
 * reports to a LoginCallback, which hides the progress and hands the message to handleResult.
 */
public abstract class LoginFormFragment extends Fragment {
    public TextView explainView;
    public EditText loginField;
    public EditText passwordField;
    public Button submitButton;
    public ErrorPresenter errorPresenter;
    public CredentialTasks credentialTasks;
    public ProgressDialog progressDialog;
    /** The progress text of the running task, null while none runs. */
    public String message;

    public abstract void submit(View v);

    public abstract void handleResult(Message msg);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Retained, so a running task and its progress text survive a configuration change.
        setRetainInstance(true);
        errorPresenter = new ErrorPresenter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.login_form, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        explainView = view.findViewById(R.id.login_form_explain);
        loginField = view.findViewById(R.id.login_form_login);
        passwordField = view.findViewById(R.id.login_form_password);
        submitButton = view.findViewById(R.id.login_form_submit);
        // The button hands its view to the subclass's submit.
        submitButton.setOnClickListener(this::submit);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Made again on each activity creation. A retained fragment gets no second onCreate after
        // a configuration change, so without this the presenter would keep pointing at the old
        // activity.
        errorPresenter = new ErrorPresenter(getActivity());
        // Only the first creation makes the task helper. It is built on the application context,
        // so it holds no activity across configuration changes.
        if (credentialTasks == null) {
            credentialTasks = new CredentialTasks(getActivity().getApplicationContext());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog belongs to the old window, so it is dismissed and dropped along with the
        // view. The field message stays set, so showProgress can reopen the dialog later.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public void showMessage(String text) {
        message = text;
        showProgress();
    }

    /**
     * Shows the progress of a running task again, e.g. after the screen was recreated.
     */
    public void showProgress() {
        // Does nothing when no task runs, when the fragment is detached, or when a dialog already
        // shows, so repeated calls never stack dialogs.
        if (message == null || getActivity() == null || (progressDialog != null && progressDialog.isShowing())) {
            return;
        }
        // The dialog is indeterminate and not cancelable, so it stays up until hideProgress
        // dismisses it.
        progressDialog = ProgressDialog.show(getActivity(), null, message, true, false);
    }

    public void hideProgress() {
        // Clearing message first means a later showProgress, for example after recreation, will
        // not bring back the dialog of a finished task.
        message = null;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public void onLoginSuccess() {
        // Skipped once the fragment is detached, since there is then no activity to finish.
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    public void onDatabaseModified() {
        errorPresenter.showHinweis(HinweisCode.DATABASE_FILE_MODIFIED);
    }

    public class LoginCallback extends Handler {
        public LoginCallback() {
            // Bound to the main looper, so hideProgress and handleResult touch views on the UI
            // thread whichever thread sends the message.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The progress is hidden and message cleared before the subclass reacts, so
            // handleResult may start a new task with its own showMessage.
            hideProgress();
            handleResult(msg);
        }
    }
}
