/*
 * Runs fingerprint authentication through the platform FingerprintManager inside a retained
 * fragment and reports errors to a BiometricPrompt callback. On the first view creation it checks
 * for hardware and enrolled fingerprints. It then converts the prompt's crypto object and starts
 * authentication with the cancellation signal held in cancelSignalHolder. Errors reach
 * authCallback through the executor or notifyError, and message 3 goes to the handler through
 * MessageSender. setHandler and context must be in place before onCreateView, because the failure
 * path uses both.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.biometric.BiometricPrompt;
import androidx.biometric.DeviceCredentialHandlerActivity;
import androidx.fragment.app.Fragment;

import java.util.concurrent.Executor;

@SuppressLint({"SyntheticAccessor"})
public class FingerprintAuthFragment extends Fragment {
    public BiometricPrompt.AuthenticationCallback authCallback;
    // Receives platform errors: it always sends message 3 to the handler, then forwards the code
    // and text to authCallback on the executor unless DebugDumper is active.
    public final FingerprintHelper.CryptoBase authenticationCallback = new FingerprintHelper.CryptoBase() {

        @Override // app.core.FingerprintHelper.CryptoBase
        public final void onAuthenticationError(final int i, final CharSequence charSequence) {
            FingerprintAuthFragment.this.messageSender.sendMessage(3);
            if (!DebugDumper.isActive()) {
                FingerprintAuthFragment.this.executor.execute(new Runnable() {

                    public final void run() {
                        FingerprintAuthFragment.this.authCallback.onAuthenticationError(i, charSequence);
                    }
                });
            }
        }
    };
    // Owns the cancellation signal for the running authentication; a new one is made at each fresh
    // start, and setState cancels it.
    public FragmentArguments cancelSignalHolder;
    public BiometricPrompt.CryptoObject cryptoInfo;
    public Context context;
    public Executor executor;
    public Handler handler;
    public MessageSender messageSender;
    // True from a start until dismiss; since the instance is retained, this stops a recreated view
    // from starting a second authentication.
    public boolean started;
    public int state;

    public void setHandler(Handler handler) {
        this.handler = handler;
        this.messageSender = new MessageSender(handler);
    }

    // Every call cancels and dismisses; a value of 1 also reports error 10, the user-canceled
    // message in notifyError, before cancelling.
    public void setState(int i) {
        this.state = i;
        if (i == 1) {
            notifyError(10);
        }
        FragmentArguments fragmentArguments = this.cancelSignalHolder;
        if (fragmentArguments != null) {
            fragmentArguments.cancel();
        }
        dismiss();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retaining the instance keeps started and the cancellation signal across configuration
        // changes, so onCreateView does not restart authentication.
        setRetainInstance(true);
        this.context = getContext();
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (!this.started) {
            this.cancelSignalHolder = new FragmentArguments();
            this.state = 0;
            Context ctx = this.context;
            boolean failed = false;
            FingerprintManager fingerprintManager = null;
            // FingerprintManager is only looked up from API 23; below that the manager stays null
            // and the hardware check reports error 12.
            if (Build.VERSION.SDK_INT >= 23) {
                fingerprintManager = FingerprintHelper.getFingerprintManager(ctx);
            }
            boolean hardwareDetected = fingerprintManager != null && fingerprintManager.isHardwareDetected();
            if (!hardwareDetected) {
                notifyError(12);
                failed = true;
            } else {
                FingerprintManager enrollmentManager = null;
                if (Build.VERSION.SDK_INT >= 23) {
                    enrollmentManager = FingerprintHelper.getFingerprintManager(ctx);
                }
                // Hardware is present but no fingerprints are enrolled, which reports error 11.
                if (!(enrollmentManager != null && enrollmentManager.hasEnrolledFingerprints())) {
                    notifyError(11);
                    failed = true;
                }
            }
            // On either failure the handler gets message 3 and the fragment removes itself without
            // setting started.
            if (failed) {
                this.messageSender.sendMessage(3);
                dismiss();
            } else {
                BiometricPrompt.CryptoObject info = this.cryptoInfo;
                // Takes the first non-null of b, a and c from cryptoInfo; a null cryptoInfo or
                // all-null fields gives no wrapper.
                FingerprintHelper.CryptoWrapper cryptoWrapper = info != null ? info.b != null ? new FingerprintHelper.CryptoWrapper(info.b) : info.a != null ? new FingerprintHelper.CryptoWrapper(info.a) : info.c != null ? new FingerprintHelper.CryptoWrapper(info.c) : null : null;
                FragmentArguments fragmentArguments = this.cancelSignalHolder;
                FingerprintHelper.CryptoBase cryptoBase = this.authenticationCallback;
                if (Build.VERSION.SDK_INT >= 23) {
                    FingerprintManager authManager = FingerprintHelper.getFingerprintManager(ctx);
                    if (authManager != null) {
                        // The signal comes from cancelSignalHolder so that setState can cancel
                        // this request later.
                        CancellationSignal cancellationSignal = fragmentArguments != null ? (CancellationSignal) fragmentArguments.getCancellationSignalObject() : null;
                        // Checks cipher, then signature, then mac; with no wrapper, authentication
                        // runs without a crypto object.
                        FingerprintManager.CryptoObject cryptoObject = cryptoWrapper == null ? null : cryptoWrapper.cipher != null ? new FingerprintManager.CryptoObject(cryptoWrapper.cipher) : cryptoWrapper.signature != null ? new FingerprintManager.CryptoObject(cryptoWrapper.signature) : cryptoWrapper.mac != null ? new FingerprintManager.CryptoObject(cryptoWrapper.mac) : null;
                        // Platform callbacks reach authenticationCallback through
                        // FingerprintCallbackAdapter.
                        authManager.authenticate(cryptoObject, cancellationSignal, 0, new FingerprintCallbackAdapter(cryptoBase), null);
                    }
                }
                // This is set even if authManager was null, so no retry happens until dismiss
                // clears the flag.
                this.started = true;
            }
        }
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    // Clears started first, so a later view creation can start again.
    public final void dismiss() {
        this.started = false;
        Activity activity = getActivity();
        // The fragment is removed only while it is attached to a fragment manager; the transaction
        // is committed at once.
        if (getFragmentManager() != null) {
            FragmentManager2 fragmentManager = getFragmentManager();
            if (fragmentManager == null) {
                throw null;
            }
            FragmentTransaction2 transaction = new FragmentTransactionImpl(fragmentManager);
            transaction.remove(this);
            transaction.commit();
        }
        // A DeviceCredentialHandlerActivity host that is not already finishing is closed, except
        // while DebugDumper is active.
        if (!DebugDumper.isActive() && (activity instanceof DeviceCredentialHandlerActivity) && !activity.isFinishing()) {
            activity.finish();
        }
    }

    // Maps the error code to a localized string and passes both to authCallback. Code 1 means
    // hardware unavailable, 10 user canceled, 11 no fingerprints and 12 hardware not present; any
    // other code is logged and gets the default message. Nothing happens while DebugDumper is
    // active.
    public final void notifyError(int i) {
        String str;
        if (!DebugDumper.isActive()) {
            BiometricPrompt.AuthenticationCallback callback = this.authCallback;
            Context ctx = this.context;
            if (i == 1) {
                str = ctx.getString(StringIds.fingerprint_error_hw_not_available);
            } else if (i == 10) {
                str = ctx.getString(StringIds.fingerprint_error_user_canceled);
            } else if (i == 11) {
                str = ctx.getString(StringIds.fingerprint_error_no_fingerprints);
            } else if (i != 12) {
                // Log message and tag are assembled at runtime from char arrays.
                char[] messageChars = new char[20];
                messageChars[12] = (char) (0xfffff745 ^ 0xfffff737);
                messageChars[6] = (char) (messageChars[12] ^ 0x1c);
                messageChars[5] = (char) (messageChars[12] ^ 5);
                messageChars[4] = (char) (messageChars[6] ^ 1);
                messageChars[10] = (char) (messageChars[6] ^ 0x1c);
                messageChars[11] = (char) (messageChars[6] ^ 1);
                messageChars[16] = (char) (messageChars[12] ^ 0x16);
                messageChars[7] = (char) (messageChars[11] ^ 0x4f);
                messageChars[13] = (char) (messageChars[16] ^ 0x44);
                messageChars[3] = (char) (messageChars[6] ^ 0);
                messageChars[15] = (char) (messageChars[13] ^ 0x4f);
                messageChars[14] = (char) (messageChars[7] ^ 0x43);
                messageChars[2] = (char) (messageChars[11] ^ 4);
                messageChars[17] = (char) (messageChars[3] ^ 0xb);
                messageChars[19] = (char) (messageChars[3] ^ 0x4e);
                messageChars[8] = (char) (messageChars[10] ^ 0x17);
                messageChars[1] = (char) (messageChars[19] ^ 0x4e);
                messageChars[18] = (char) (messageChars[16] ^ 0x5e);
                messageChars[0] = (char) (messageChars[4] ^ 0x3a);
                messageChars[9] = (char) (messageChars[4] ^ 0x1d);
                // The numeric code is appended to the assembled text, so code 5 logs that text
                // followed by 5.
                String message = new String(messageChars).intern() + i;
                char[] tagChars = new char[21];
                tagChars[9] = (char) (0x4eb0 ^ 0x4ede);
                tagChars[20] = (char) (tagChars[9] ^ 9);
                tagChars[17] = (char) (tagChars[9] ^ 0x28);
                tagChars[19] = (char) (tagChars[9] ^ 0xf);
                tagChars[16] = (char) (tagChars[17] ^ 0x34);
                tagChars[7] = (char) (tagChars[16] ^ 0);
                tagChars[8] = (char) (tagChars[19] ^ 8);
                tagChars[5] = (char) (tagChars[19] ^ 0x13);
                tagChars[12] = (char) (tagChars[16] ^ 0x17);
                tagChars[13] = (char) (tagChars[8] ^ 5);
                tagChars[2] = (char) (tagChars[20] ^ 9);
                tagChars[15] = (char) (tagChars[20] ^ 2);
                tagChars[1] = (char) (tagChars[15] ^ 0xc);
                tagChars[14] = (char) (tagChars[2] ^ 0x1e);
                tagChars[10] = (char) (tagChars[5] ^ 6);
                tagChars[18] = (char) (tagChars[10] ^ 6);
                tagChars[4] = (char) (tagChars[1] ^ 0xc);
                tagChars[11] = (char) (tagChars[17] ^ 0xe);
                tagChars[0] = (char) (tagChars[12] ^ 0x23);
                tagChars[3] = (char) (tagChars[11] ^ 0x2f);
                tagChars[6] = (char) (tagChars[18] ^ 2);
                Log.e(new String(tagChars).intern(), message);
                // Unknown codes still reach the callback, with the generic default message.
                str = ctx.getString(StringIds.default_error_msg);
            } else {
                str = ctx.getString(StringIds.fingerprint_error_hw_not_present);
            }
            callback.onAuthenticationError(i, str);
        }
    }

    // A thin wrapper that posts a bare message, carrying only its what code, to the given handler.
    public static class MessageSender {
        public final Handler handler;

        public MessageSender(Handler handler2) {
            this.handler = handler2;
        }

        /**
         * obtainMessage sets what to i, and sendToTarget enqueues the message on that handler; a
         * null handler throws a NullPointerException here.
         */
        public void sendMessage(int i) {
            this.handler.obtainMessage(i).sendToTarget();
        }
    }
}
