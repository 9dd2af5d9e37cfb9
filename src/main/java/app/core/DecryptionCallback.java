package app.core;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;

/**
 * Biometric login with stored keys: the unlocked cipher decrypts the stored password, which the
 * login screen then logs in with. A cipher that fails drops the stored keys there.
 */
public class DecryptionCallback extends BiometricPrompt.AuthenticationCallback {

    public final LoginController controller;
    public final Fragment host;
    public final BiometricLoginFragment loginFragment;

    public DecryptionCallback(LoginController controller, Fragment host, BiometricLoginFragment loginFragment) {
        this.controller = controller;
        this.host = host;
        this.loginFragment = loginFragment;
    }

    @Override
    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
        try {
            char[] password = LoginController.decryptStoredKey(controller, host.requireContext(),
                    result.getCryptoObject().getCipher());
            loginFragment.onBiometricDecrypted(password);
        } catch (WrappedException3 e) {
            loginFragment.showBiometricError();
        }
    }
}
