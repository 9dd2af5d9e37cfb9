/*
 * Starts a dedicated HandlerThread at construction and binds a BarcodeHandler to its looper, so
 * that handler's messages run off the main thread; handler and reader refer to the same object.
 */
package app.core;

import android.os.HandlerThread;

import app.nativebridge.StringDecoder;

public class HandlerWorker implements CallbackHolder {
	
    public final HandlerThread thread;
    public final BarcodeHandler handler;
    public final BarcodeHandler reader;
    public CallbackHolder.StringListCallback callback;
    
    public HandlerWorker(final HandlerCallbacks cb) {
        super();
        thread = new HandlerThread(StringDecoder.decode(19), 10);
        thread.start();
        handler = new BarcodeHandler(thread.getLooper(), cb);
        reader = handler;
    }

}
