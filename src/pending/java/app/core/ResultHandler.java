package app.core;

import android.os.Handler;
import android.os.Message;

import app.nativebridge.StringDecoder;

/**
 * Clears the active dialog on every message. Biometrics are switched off only when the flag is
 * set; a missing flag counts as false.
 */
public final class ResultHandler extends Handler {

    @Override
    public void handleMessage(Message inputMessage) {
        super.handleMessage(inputMessage);
        SessionState.activeDialog = null;
        if (inputMessage.getData().getBoolean(StringDecoder.decode(901), false)) {
            BiometricSupport.setActive(false);
        }
    }

}
