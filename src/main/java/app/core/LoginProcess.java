package app.core;

import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A login run for a password screen, with the password typed there. The screen is held weakly
 * so that a run outlives no screen; lastResult and lastError hold the outcome a screen has not
 * taken yet, and a new run clears them.
 */
public class LoginProcess {

    public static LoginProcess instance;
    public static Message lastResult;
    public static HinweisException lastError;

    public WeakReference<PasswordFragment> fragmentRef;

    public void start() throws HinweisException {
        lastResult = null;
        lastError = null;
        PasswordFragment fragment = fragmentRef == null ? null : fragmentRef.get();
        if (fragment != null && fragment.loginButton != null) {
            fragment.onLoginClick(fragment.loginButton);
        }
    }
}
