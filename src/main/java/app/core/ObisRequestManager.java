package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jaldavik.mobile.android.obis.ObisResponse;

/**
 * Runs the pending OBIS requests one after another on a background thread; each response goes to
 * its request's handler in the message data.
 */
public class ObisRequestManager {
    public static final String RESPONSE_KEY = "obisResponse";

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
                        data.putSerializable(RESPONSE_KEY, response);
                        Message message = Message.obtain(handler);
                        message.setData(data);
                        handler.sendMessage(message);
                    }
                }
            }
        }, "ObisRequests").start();
    }
}
