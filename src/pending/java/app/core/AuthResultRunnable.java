/*
 * Runnable that, when run, hands the stored result to the callback reached through holder.outer,
 * which must be non-null by then.
 */
package app.core;

import androidx.biometric.BiometricPrompt;

public class AuthResultRunnable implements Runnable {
    public final CallbackHolder holder;
    public final BiometricPrompt.c result;

    public AuthResultRunnable(CallbackHolder callbackHolder, BiometricPrompt.c authResult) {
        this.holder = callbackHolder;
        this.result = authResult;
    }

    @Override
    public void run() {
        this.holder.outer.callback.a(this.result);
    }
}
