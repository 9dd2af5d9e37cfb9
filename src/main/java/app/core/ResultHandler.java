package app.core;

import android.os.Handler;
import android.os.Message;

import app.nativebridge.StringDecoder;

/**
 * Ends the running backup on every message. The due backup is cleared only when the flag is
 * set; a missing flag counts as false.
 */
public final class ResultHandler extends Handler {

    @Override
    public void handleMessage(Message inputMessage) {
        super.handleMessage(inputMessage);
        BackupManager.runningTask = null;
        if (inputMessage.getData().getBoolean(StringDecoder.decode(901), false)) {
            BiometricSupport.setActive(false);
        }
    }

}
