package app.core;

/**
 * The outcome of a biometric authentication.
 */
public interface BiometricCallback {
    void onSuccess();

    void onError();

    void onCancel();
}
