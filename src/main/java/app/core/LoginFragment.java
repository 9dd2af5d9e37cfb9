/*
 * Login screen fragment built on BiometricLoginFragment. onResume hides the action bar and
 * relaunches the app from its launch activity when stored timestamps show a long gap.
 * startLoginTask shows a progress dialog and starts an open-database task on dbHelper with the
 * entered password. onLoginResult reads a result message and picks, in this order, success,
 * handling of a modified database file, an error notice or a wrong-password toast.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.smob.android.login.LoginActivity;

import java.util.Calendar;

import app.nativebridge.___8;

public class LoginFragment extends BiometricLoginFragment {
    public static LoginFragment newInstance(Context context, Bundle bundle) {
        // The bundle becomes the fragment's arguments.
        return (LoginFragment) Fragment.instantiate(context, LoginFragment.class.getName(), bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.actionBar != null) {
            this.actionBar.hide();
        }
        // Both are epoch milliseconds; a missing key reads as 0.
        Long lastSfmRequest = Long.valueOf(PreferenceStore.prefs.getLong("lastSfmRequest", 0L));
        Long backgroundTime = Long.valueOf(PreferenceStore.prefs.getLong("backgroundtime", 0L));
        Long now = Long.valueOf(Calendar.getInstance().getTimeInMillis());
        // restart the app after more than a day since the last request and two hours in the background
        if (!(backgroundTime.longValue() == 0 || now.longValue() - lastSfmRequest.longValue() <= 86400000 || now.longValue() - backgroundTime.longValue() <= 7200000)) {
            // The stored last request is reset before the relaunch starts.
            AppState.instance.saveLastSfmRequest(0L);
            Intent startAppActivity = getActivity().getBaseContext().getPackageManager().getLaunchIntentForPackage(getActivity().getBaseContext().getPackageName());
            // Activities above the launch activity are finished.
            startAppActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(startAppActivity);
        }
    }

    @Override
    public void startLoginTask(char[] passwordChars, boolean useEncryption) {
        showProgressDialog(getString(StringResourceIds.login_progress_msg));
        CredentialTasks credentialTasks = this.dbHelper;
        // The task receives the inverse of the useEncryption flag.
        boolean withoutEncryption = !useEncryption;
        PasswordFragment.ResultHandler resultHandler = new PasswordFragment.ResultHandler();
        // The task is kept on credentialTasks so it stays reachable after it is started.
        credentialTasks.openDatabaseTask = credentialTasks.new OpenDatabaseTask(resultHandler, withoutEncryption);
        // The password array is passed as the single element of the task's varargs.
        credentialTasks.openDatabaseTask.execute(new char[][]{passwordChars});
    }

    @Override
    public void onLoginResult(Message message) {
        HinweisException hinweisException = (HinweisException) message.getData().getSerializable(___8.___66(1300));
        HinweisLinkageError hinweisLinkageError = (HinweisLinkageError) message.getData().getSerializable("MSG_LINKAGE_ERROR");
        // Shared by both error notices; it finishes the activity with result code 1002 only when
        // the host is a LoginActivity, and does nothing otherwise.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LoginFragment.this.getActivity() instanceof LoginActivity) {
                    Activity activity = (LoginActivity) LoginFragment.this.getActivity();
                    activity.setResult(1002);
                    activity.finish();
                }
            }
        };
        // Success is checked first, so any error extras are ignored when what is 0. A linkage
        // error takes precedence over an exception, and a message with neither is treated as a
        // wrong password.
        if (message.what == 0) {
            onLoginSuccess();
        } else if (hinweisLinkageError != null) {
            // A modified database file gets its own handling instead of the generic notice.
            if (hinweisLinkageError.code == HinweisCode.DATABASE_FILE_MODIFIED) {
                onDatabaseModified();
            } else {
                errorReporter.showHinweis(hinweisLinkageError.code, onClickListener, false);
            }
        } else if (hinweisException != null) {
            errorReporter.showHinweis(hinweisException.getHinweisCode(), onClickListener, false);
        } else if (getActivity() != null && this.passwordField != null) {
            // The field is only cleared when both the activity and the field exist.
            Toast.makeText(getActivity(), getString(StringResourceIds.hinweis_passwort_falsch), Toast.LENGTH_SHORT).show();
            this.passwordField.setText("");
            this.passwordField.requestFocus();
        }
    }
}
