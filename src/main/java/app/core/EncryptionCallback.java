package app.core;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;

/**
 * First biometric login: the unlocked cipher encrypts the saved password into the stored keys,
 * and the login screen logs in with it. Without a saved password, or when the cipher fails, the
 * stored keys are dropped there.
 */
public class EncryptionCallback extends BiometricPrompt.AuthenticationCallback {

    public final LoginController controller;
    public final String savedPassword;
    public final Fragment host;
    public final BiometricLoginFragment loginFragment;

    public EncryptionCallback(LoginController controller, String savedPassword, Fragment host,
                              BiometricLoginFragment loginFragment) {
        this.controller = controller;
        this.savedPassword = savedPassword;
        this.host = host;
        this.loginFragment = loginFragment;
    }

    @Override
    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
        if (savedPassword == null) {
            loginFragment.showBiometricError();
            return;
        }
        try {
            LoginController.storeEncryptedKey(controller, AesCrypto.charsToBytes(savedPassword.toCharArray()),
                    host.requireContext(), result.getCryptoObject().getCipher());
            loginFragment.onBiometricDecrypted(savedPassword.toCharArray());
        } catch (WrappedException3 | HinweisException e) {
            loginFragment.showBiometricError();
        }
    }
}
