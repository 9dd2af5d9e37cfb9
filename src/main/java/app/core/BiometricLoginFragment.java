/*
 * Login screen that accepts either a typed password or a biometric unlock, and funnels both into
 * one background login task. onActivityCreated sets up the views and, when biometrics can be used,
 * starts the prompt straight away. startBiometricPrompt picks a decrypt path when stored keys
 * exist and an encrypt path for the saved password otherwise; both use the keystore alias
 * "IMPRINT_KEY_ALIAS". startLoginTask runs LoginAndMigrateTask, and onLoginResult turns the
 * message it produces into success, a dialog, a root warning or a retry. AppState.current and the
 * "sf4"/"sf2" preference entries are shared by these paths.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.smob.android.login.LoginActivity;

import app.nativebridge.StringDecoder;

public class BiometricLoginFragment extends PasswordFragment implements OnLoginClickListener {

    /**
     * The Bundle becomes the fragment's arguments, so it must hold whatever the fragment reads as
     * arguments, not view state.
     */
    public static BiometricLoginFragment newInstance(Context context, Bundle savedInstanceState) {
        return (BiometricLoginFragment) Fragment.instantiate(context,
                BiometricLoginFragment.class.getName(), savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rootedView.setTextColor(ContextCompat.getColor(getActivity(), R.color.solid_white));
        loginButton.setText(getString(R.string.anmelden));
        passwordField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        passwordField.setOnEditorActionListener(new EditorActionListener());

        // Runs only after the super call, so the views inherited from PasswordFragment are already
        // bound.
        initLoginViews();

        passwordField.requestFocus();
        BankingUtils.showKeyboard(passwordField, getActivity().getApplicationContext());

        final ViewGroup imprintContainer = getActivity().findViewById(R.id.biometricAuthContainer);
        final View fingerIcon = getActivity().findViewById(R.id.fingerNotice);
        final TextView fingerTitle = getActivity().findViewById(R.id.fingerXplain);
        imprintContainer.setClickable(false);

        // True only with an enrolled biometric plus something to unlock or protect. For example,
        // enrolled with no stored keys but a saved password gives true, and startBiometricPrompt
        // then takes its encrypt path.
        final boolean fingerAvaible = BiometricSupport.hasEnrolled() &&
                (LoginController.instance.hasStoredKeys(getContext())
                        || AppState.current.getSavedPassword() != null);

        if(fingerAvaible) {
            fingerIcon.setVisibility(View.GONE);
            imprintContainer.setClickable(true);
            fingerTitle.setText(R.string.biometric_authentication_registration_dialog_description);
            // Lets the user start the prompt again by tapping, for example after cancelling the
            // first one.
            imprintContainer.setOnClickListener(v -> {
                startBiometricPrompt();
            });

                // Opens the prompt without waiting for a tap, each time this method runs with
                // biometrics available.
                startBiometricPrompt();


        } else if (!BiometricSupport.isSupported()) {
            fingerIcon.setVisibility(View.GONE);
            fingerTitle.setText(R.string.finger_notice_in_login_nicht_unterstutzt);
        } else if (!BiometricSupport.hasEnrolled()) {
            fingerIcon.setVisibility(View.VISIBLE);
            fingerTitle.setVisibility(View.VISIBLE);
            fingerTitle.setText(R.string.finger_desc_in_firstlogin);
        } else {
            fingerTitle.setText(R.string.finger_desc_in_login);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.wiederherstellungen, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return inflater.inflate(R.layout.login_next_gen, container, false);
    }


    /**
     * Removes both preference entries, including the "sf4" bytes that the decrypt path feeds to
     * the cipher, and clears AppState, so the next attempt cannot reuse the state that just
     * failed.
     */
    public void showBiometricError() {
        Context context = getContext();
        PreferenceStore.getInstance(context).remove("sf4");
        PreferenceStore.getInstance(context).remove("sf2");
        AppState.current.clear();
        Toast.makeText(SFApplication.getContext(),
                getString(R.string.biometric_authentication_exception),
                Toast.LENGTH_LONG).show();

    }

    public final void startBiometricPrompt() {
        // The stored-keys check decides the mode: decrypt with a cipher built from the alias and
        // the "sf4" bytes, or encrypt with a fresh cipher for the same alias.
        if(LoginController.instance.hasStoredKeys(getContext())) {
            // stored keys present: unlock them
            LoginController controller = LoginController.instance;
            String title = getString(R.string.biometric_authentication_dialog_title, getString(R.string.app_name));
            try {
                BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(
                        AesCrypto.getKeyStoreDecryptCipher("IMPRINT_KEY_ALIAS",
                                PreferenceStore.getInstance(getContext()).getBytes("sf4")));
                BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
                builder.setTitle(title);
                builder.setDescription(null);
                // Requires LoginController.currentActivity to be set. BiometricPrompt rejects a
                // prompt that disallows device credentials but has no negative button text, so
                // this call is mandatory here.
                builder.setNegativeButtonText(LoginController.currentActivity.getString(StringResourceIds.cancel));
                builder.setConfirmationRequired(false);
                builder.setDeviceCredentialAllowed(false);
                BiometricPrompt.PromptInfo promptInfo = builder.build();
                // The prompt is bound to this fragment. The callback also receives the fragment
                // twice, presumably as its listener and UI roles, and its events are delivered
                // through the MainThreadExecutor.
                new BiometricPrompt(this, new MainThreadExecutor(), new DecryptionCallback(controller, this, this))
                        .authenticate(promptInfo, cryptoObject);
            } catch (WrappedException3 e) {
                showBiometricError();
            }
        } else {
            // no stored keys yet: protect the saved password
            LoginController controller = LoginController.instance;
            String title = getString(R.string.biometric_authentication_dialog_title, getString(R.string.app_name));
            // Read before the prompt, so EncryptionCallback gets the password as it is at this
            // moment, which may be null if only the availability check used stored keys.
            String savedPassword = AppState.current.getSavedPassword();
            try {
                BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(
                        AesCrypto.createKeyStoreCipher("IMPRINT_KEY_ALIAS"));
                BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
                builder.setTitle(title);
                builder.setDescription(null);
                builder.setNegativeButtonText(LoginController.currentActivity.getString(StringResourceIds.cancel));
                builder.setConfirmationRequired(false);
                builder.setDeviceCredentialAllowed(false);
                BiometricPrompt.PromptInfo promptInfo = builder.build();
                new BiometricPrompt(this, new MainThreadExecutor(), new EncryptionCallback(controller, savedPassword, this, this))
                        .authenticate(promptInfo, cryptoObject);
            } catch (WrappedException3 e) {
                showBiometricError();
            }
        }
    }

    @Override
    public void onLoginClick(View v) {
        // A typed password is marked as non-biometric, so the task gets true as its third
        // argument.
        startLoginTask(passwordField.getText().toString().toCharArray(), false);
    }

    /**
     * Shared by the button path and by onBiometricDecrypted. The task is kept in
     * dbHelper.loginAndMigrateTask and gets the password wrapped as a one-element char[][].
     */
    public void startLoginTask(char[] password, boolean biometricLogin) {
        showProgress(getString(R.string.login_progress_msg));
        (dbHelper.loginAndMigrateTask = dbHelper.new LoginAndMigrateTask(new ResultHandler(), new StatusHandler(), !biometricLogin))
                .execute(new char[][]{password});
    }

    @Override
    public void onLoginResult(Message msg) {
        // Each error type is read from its own key in the message data; at most the first matching
        // one below is acted on.
        HinweisException hinweisException = (HinweisException) msg.getData().getSerializable(StringDecoder.decode(2222));
        HinweisLinkageError linkageError = (HinweisLinkageError) msg.getData().getSerializable("MSG_LINKAGE_ERROR");
        ConfigException migrationError = (ConfigException) msg.getData().getSerializable("MSG_MIGRATION_ERROR");
        // Used as the dismiss action of a notice dialog; it only sets result 1002 and finishes
        // when the host is a LoginActivity.
        View.OnClickListener finishAction = v -> {
            if (getActivity() instanceof LoginActivity) {
                LoginActivity loginActivity = (LoginActivity) getActivity();
                loginActivity.setResult(1002);
                loginActivity.finish();
            }
        };

        // The order of checks matters: a linkage error wins over a notice exception, and that wins
        // over a migration error. Only when all are absent and what is non-zero does it count as a
        // wrong password.
        if (msg.what == 0) {
            finishWithOk();
        } else if (linkageError != null) {
            HinweisCode code = linkageError.code;
            // A modified database file gets the root warning rather than a generic notice.
            if (code == HinweisCode.DATABASE_FILE_MODIFIED) {
                showRootWarning();
            } else {
                errorReporter.showHinweis(code, finishAction, false);
            }
        } else if (hinweisException != null) {
            errorReporter.showHinweis(hinweisException.getHinweisCode(), finishAction, false);
        } else if (migrationError != null) {
            ErrorPresenter reporter = errorReporter;
            String errorMessage = migrationError.getMessage();
            // The old dialog is dismissed before the new one is stored in reporter.dialog, so only
            // one stays tracked.
            reporter.dismissDialog();
            ResultDialog messageDialog = new ResultDialog(reporter.context);
            reporter.dialog = messageDialog;
            messageDialog.showError(errorMessage);
            passwordField.setText("");
            passwordField.requestFocus();
            // After a failed migration, "data.db" is deleted and AppState cleared, so the next
            // login starts without the old database.
            SFApplication.getContext().deleteDatabase("data.db");
            AppState.current.clear();
        } else {
            // The result can arrive after the fragment has lost its activity or views; in that
            // case it is silently dropped.
            if (getActivity() == null || passwordField == null)
                return;

            Toast.makeText(getActivity(),
                    getString(R.string.hinweis_passwort_falsch),
                    Toast.LENGTH_SHORT).show();
            passwordField.setText("");
            passwordField.requestFocus();
        }
    }

    /**
     * Receives the key produced by a successful biometric decryption and logs in with it as a
     * biometric login.
     */
    public void onBiometricDecrypted(char[] unlockedKey) {

        Toast.makeText(getActivity(), getActivity().getText(R.string.fingerErfolgreich),
                Toast.LENGTH_SHORT).show();

        startLoginTask(unlockedKey, true);

        // Runs right after the task is launched, not after the login result arrives.
        AppState.current.clear();
    }
}
