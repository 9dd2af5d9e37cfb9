/*
 * Android Handler that asks an account details fragment to refresh its values whenever it receives
 * a message.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

/**
 * Messages are handled on the thread of the Looper this Handler was created with, so creating it
 * on the UI thread makes updateValues run there.
 */
public class RefreshHandler extends Handler {

    public final AccountDetailsFragment listener;

    public RefreshHandler(AccountDetailsFragment listener) {
    	this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
    	// The message's what code and contents are not read; every message causes the same
    	// refresh.
    	listener.updateValues();
    }
    
}
