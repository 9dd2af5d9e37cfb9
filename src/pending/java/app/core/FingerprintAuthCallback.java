/*
 * Passes FingerprintManager authentication events on to a FingerprintFragment, which it reaches by
 * casting the stored wrapper to FingerprintFragment.CallbackHolder. Status updates go to the
 * fragment's messageSender handler as messages: what 1 for help or not-recognized text, 2 for
 * errors and 5 for success. Client-facing results run as runnables, either on the fragment's
 * executor or, for general errors, on its handler after a delay. Cancel and lockout errors are
 * reported at once and dismiss the fragment, and a success wraps the crypto object for
 * BiometricPrompt and also dismisses it.
 */
package app.core;

import android.hardware.fingerprint.FingerprintManager;
import android.util.Log;

import androidx.biometric.BiometricPrompt;

public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    /**
     * This must be a FingerprintFragment.CallbackHolder, because every callback casts it to that
     * type and would throw ClassCastException otherwise.
     */
    public final FingerprintCompat.CryptoBase wrapper;

    public FingerprintAuthCallback(FingerprintCompat.CryptoBase cryptoBase) {
        this.wrapper = cryptoBase;
    }

    @Override
    public void onAuthenticationError(final int errorMsgId, final CharSequence errString) {
        FingerprintFragment.CallbackHolder callbackHolder = (FingerprintFragment.CallbackHolder) this.wrapper;
        // Error 5 is FingerprintManager's cancel code. It is reported only when the fragment's
        // canceledFrom is 0, and the fragment is dismissed in either case.
        if (errorMsgId == 5) {
            if (callbackHolder.fragment.canceledFrom == 0) {
                callbackHolder.reportError(errorMsgId, errString);
            }
            callbackHolder.fragment.dismiss();
        } else if (errorMsgId == 7 || errorMsgId == 9) {
            callbackHolder.reportError(errorMsgId, errString);
            callbackHolder.fragment.dismiss();
        } else {
            final CharSequence charSequence;
            // When no error text is supplied, a log message and tag are assembled from character
            // arrays, and the numeric id is appended to the message. The default_error_msg
            // resource string is then used as the text shown.
            if (errString == null) {
                char[] messageChars = new char[35];
                messageChars[31] = (char) (0xffffffbf ^ 0xffffffd8);
                messageChars[14] = (char) (messageChars[31] ^ 0);
                messageChars[4] = (char) (messageChars[31] ^ 9);
                messageChars[1] = (char) (messageChars[4] ^ 1);
                messageChars[7] = (char) (messageChars[14] ^ 0xb);
                messageChars[16] = (char) (messageChars[4] ^ 8);
                messageChars[15] = (char) (messageChars[7] ^ 0x4c);
                messageChars[33] = (char) (messageChars[15] ^ 0x1a);
                messageChars[12] = (char) (messageChars[14] ^ 0xe);
                messageChars[2] = (char) (messageChars[16] ^ 0x12);
                messageChars[21] = (char) (messageChars[14] ^ 0x15);
                messageChars[8] = (char) (messageChars[1] ^ 0x4f);
                messageChars[19] = (char) (messageChars[2] ^ 0x54);
                messageChars[5] = (char) (messageChars[14] ^ 0x12);
                messageChars[22] = (char) (messageChars[2] ^ 6);
                messageChars[11] = (char) (messageChars[5] ^ 7);
                messageChars[25] = (char) (messageChars[11] ^ 0x52);
                messageChars[24] = (char) (messageChars[21] ^ 0);
                messageChars[26] = (char) (messageChars[4] ^ 3);
                messageChars[6] = (char) (messageChars[24] ^ 0x1e);
                messageChars[13] = (char) (messageChars[12] ^ 7);
                messageChars[32] = (char) (messageChars[5] ^ 0x10);
                messageChars[30] = (char) (messageChars[24] ^ 0x13);
                messageChars[34] = (char) (messageChars[22] ^ 0x52);
                messageChars[17] = (char) (messageChars[14] ^ 8);
                messageChars[3] = (char) (messageChars[1] ^ 0x4f);
                messageChars[9] = (char) (messageChars[21] ^ 1);
                messageChars[18] = (char) (messageChars[5] ^ 7);
                messageChars[10] = (char) (messageChars[6] ^ 0x18);
                messageChars[0] = (char) (messageChars[31] ^ 0x20);
                messageChars[28] = (char) (messageChars[18] ^ 1);
                messageChars[27] = (char) (messageChars[0] ^ 0x22);
                messageChars[20] = (char) (messageChars[10] ^ 0x11);
                messageChars[23] = (char) (messageChars[12] ^ 6);
                messageChars[29] = (char) (messageChars[9] ^ 0);
                String message = new String(messageChars).intern() + errorMsgId;
                char[] tagChars = new char[21];
                tagChars[17] = (char) (0x5576 ^ 0x5530);
                tagChars[6] = (char) (tagChars[17] ^ 0x36);
                tagChars[1] = (char) (tagChars[6] ^ 0x19);
                tagChars[10] = (char) (tagChars[6] ^ 4);
                tagChars[12] = (char) (tagChars[17] ^ 0x23);
                tagChars[20] = (char) (tagChars[17] ^ 0x21);
                tagChars[0] = (char) (tagChars[6] ^ 0x36);
                tagChars[8] = (char) (tagChars[6] ^ 0x19);
                tagChars[11] = (char) (tagChars[6] ^ 0x38);
                tagChars[18] = (char) (tagChars[12] ^ 0x17);
                tagChars[15] = (char) (tagChars[20] ^ 2);
                tagChars[9] = (char) (tagChars[20] ^ 9);
                tagChars[14] = (char) (tagChars[0] ^ 0x36);
                tagChars[16] = (char) (tagChars[9] ^ 0x1c);
                tagChars[2] = (char) (tagChars[1] ^ 7);
                tagChars[13] = (char) (tagChars[20] ^ 0xb);
                tagChars[7] = (char) (tagChars[15] ^ 0x17);
                tagChars[5] = (char) (tagChars[8] ^ 0x1b);
                tagChars[3] = (char) (tagChars[11] ^ 0x2f);
                tagChars[19] = (char) (tagChars[20] ^ 6);
                tagChars[4] = (char) (tagChars[6] ^ 0x15);
                Log.e(new String(tagChars).intern(), message);
                charSequence = callbackHolder.fragment.context.getResources().getString(R.string.default_error_msg);
            }
            else
            {
                charSequence = errString;
            }
            // Known ids pass through unchanged and any other id becomes 8. For example, errorMsgId
            // 6 gives errorCode 8, while 12 stays 12.
            int errorCode;
            switch (errorMsgId) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                    errorCode = errorMsgId;
                    break;
                default:
                    // Unrecognized error codes are reported as code 8
                    errorCode = 8;
                    break;
            }
            // The error first goes to the messageSender handler as what 2, with the normalized
            // code in arg1 and the text as obj. The ErrorDispatchRunnable that reports the same
            // code and text is then posted on the fragment's handler after the delay that
            // DelayUtils.getRetryDelay derives from the fragment's context.
            callbackHolder.fragment.messageSender.handler.obtainMessage(2, errorCode, 0, charSequence).sendToTarget();
            ErrorDispatchRunnable errorDispatchRunnable = new ErrorDispatchRunnable(callbackHolder, errorCode,
                    charSequence);
            long retryDelay = DelayUtils.getRetryDelay(callbackHolder.fragment.getContext());
            callbackHolder.fragment.handler.postDelayed(errorDispatchRunnable, retryDelay);
        }
    }

    /**
     * A rejected finger does not end the prompt. The not-recognized text goes to the handler as
     * what 1 and CallbackRunner2 runs on the executor, with no dismiss, so the user can try again.
     */
    @Override
    public void onAuthenticationFailed() {
        FingerprintFragment.CallbackHolder callbackHolder = (FingerprintFragment.CallbackHolder) this.wrapper;
        final FingerprintFragment fragment = callbackHolder.fragment;
        final FingerprintFragment.MessageSender messageSender = fragment.messageSender;
        final String string = fragment.context.getResources().getString(R.string.fingerprint_not_recognized);
        messageSender.handler.obtainMessage(1, string).sendToTarget();
        callbackHolder.fragment.executor.execute(new CallbackRunner2(callbackHolder));
    }

    /**
     * Help text from the sensor is forwarded unchanged as what 1, the same channel as the
     * not-recognized text, and nothing is dismissed.
     */
    @Override
    public void onAuthenticationHelp(final int helpMsgId, final CharSequence helpString) {
        FingerprintFragment.CallbackHolder callbackHolder = (FingerprintFragment.CallbackHolder) this.wrapper;
        FingerprintFragment.MessageSender messageSender = callbackHolder.fragment.messageSender;
        messageSender.handler.obtainMessage(1, helpString).sendToTarget();
    }

    @Override
    public void onAuthenticationSucceeded(final FingerprintManager.AuthenticationResult authenticationResult) {
        // The crypto object is unwrapped to the first non-null of cipher, signature or mac,
        // checked in that order, and later rewrapped as a BiometricPrompt.CryptoObject. If there
        // is none, the result carries null.
        final FingerprintManager.CryptoObject cryptoObject;
        FingerprintCompat.CryptoWrapper cryptoWrapper;
        if ((cryptoObject = authenticationResult.getCryptoObject()) != null) {
            if (cryptoObject.getCipher() != null) {
                cryptoWrapper = new FingerprintCompat.CryptoWrapper(cryptoObject.getCipher());
            } else if (cryptoObject.getSignature() != null) {
                cryptoWrapper = new FingerprintCompat.CryptoWrapper(cryptoObject.getSignature());
            } else if (cryptoObject.getMac() != null) {
                cryptoWrapper = new FingerprintCompat.CryptoWrapper(cryptoObject.getMac());
            } else {
                cryptoWrapper = null;
            }
        } else {
            cryptoWrapper = null;
        }
        FingerprintFragment.CallbackHolder callbackHolder = (FingerprintFragment.CallbackHolder) this.wrapper;
        FingerprintFragment.MessageSender messageSender = callbackHolder.fragment.messageSender;
        // Success is signalled to the handler as message 5 before the AuthResultRunnable is queued
        // on the executor and the fragment is dismissed.
        messageSender.sendMessage(5);
        BiometricPrompt.CryptoObject cryptoObjRet = null;
        if (cryptoWrapper != null) {
            if (cryptoWrapper.cipher != null) {
                cryptoObjRet = new BiometricPrompt.CryptoObject(cryptoWrapper.cipher);
            } else {
                if (cryptoWrapper.signature != null) {
                    cryptoObjRet = new BiometricPrompt.CryptoObject(cryptoWrapper.signature);
                } else if (cryptoWrapper.mac != null) {
                    cryptoObjRet = new BiometricPrompt.CryptoObject(cryptoWrapper.mac);
                }
            }
        }

        final BiometricPrompt.AuthenticationResult result = new BiometricPrompt.AuthenticationResult(cryptoObjRet);
        callbackHolder.fragment.executor.execute(new AuthResultRunnable(callbackHolder, result));
        callbackHolder.fragment.dismiss();
    }
}
