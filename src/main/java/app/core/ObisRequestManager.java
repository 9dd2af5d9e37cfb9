package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jaldavik.mobile.android.obis.ObisResponse;

import app.nativebridge.StringDecoder;
import app.nativebridge.___8;

/**
 * Runs the pending OBIS requests one after another on a background thread; each response goes to
 * its request's handler in the message data, under the keys ObisTransferHelper's and
 * ObisDialogHelper's response handlers read.
 */
public class ObisRequestManager {

    public ObisRequest[] requests;

    public void doSendRequest() {
        final ObisRequest[] pending = requests;
        if (pending == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (ObisRequest request : pending) {
                    ObisResponse response = request.execute();
                    Handler handler = request.getHandler();
                    if (handler != null) {
                        Bundle data = new Bundle();
                        data.putSerializable(___8.___66(707), response);
                        data.putSerializable(StringDecoder.decode(926), response);
                        Message message = Message.obtain(handler);
                        message.setData(data);
                        handler.sendMessage(message);
                    }
                }
            }
        }, "ObisRequests").start();
    }
}
