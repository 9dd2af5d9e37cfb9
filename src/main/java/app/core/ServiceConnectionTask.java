/*
 * Binds a callback, a client package and options at construction, and resolves the connection only
 * when run executes. The connection therefore has to be registered in the service's connection map
 * before the task runs, not before it is created. If there is no connection, run builds a warning
 * message and a log tag from character arrays, logs the message with the client package appended,
 * and returns without loading.
 */
package app.core;

import android.os.IBinder;
import android.util.Log;


/**
 * Forwards clientPackage and options to the service for the connection mapped to the callback's
 * binder.
 */
public class ServiceConnectionTask implements Runnable
{
    /**
     * All four fields are final and are set only by the constructor.
     */
    public final BrowserServiceBinder serviceHolder;
    public final BrowserCallbacks callback;
    public final String clientPackage;
    
    public final RemoteCallback options;
    
    public ServiceConnectionTask(final BrowserServiceBinder holder, final BrowserCallbacks cb, 
    		final String clientPackage, final RemoteCallback opts) {
        super();
        this.serviceHolder = holder;
        this.callback = cb;
        this.clientPackage = clientPackage;
        this.options = opts;
    }
    
    @Override
    public void run() {
        // The binder is the lookup key, so a callback whose binder has no connection takes
        // the warning path.
        final IBinder key = this.callback.asBinder();
        // The connection map is read at run time, so registrations made after construction still
        // count.
        final BrowserConnection client = this.serviceHolder.service.connections.get(key);
        if (client == null) {
            // The message is assembled character by character. One element comes from a fixed XOR
            // of two constants, and each of the 51 others is derived by XOR from an element set
            // earlier. The assignments must keep this order: a line moved above the element it
            // reads would read '\0' instead.
            final char[] message = new char[51];
            message[40] = (char) (0x1566 ^ 0x150f);
            message[34] = (char) (message[40] ^ 0x4e);
            message[25] = (char) (message[34] ^ 7);
            message[7] = (char) (message[34] ^ 0x46);
            message[32] = (char) (message[34] ^ 0x54);
            message[30] = (char) (message[25] ^ 0);
            message[35] = (char) (message[34] ^ 0x53);
            message[47] = (char) (message[35] ^ 0x54);
            message[0] = (char) (message[34] ^ 0x40);
            message[12] = (char) (message[25] ^ 0);
            message[44] = (char) (message[47] ^ 0x52);
            message[39] = (char) (message[40] ^ 0xe);
            message[17] = (char) (message[35] ^ 0x17);
            message[29] = (char) (message[0] ^ 0x13);
            message[2] = (char) (message[17] ^ 0x17);
            message[11] = (char) (message[25] ^ 0x4d);
            message[31] = (char) (message[35] ^ 0x1d);
            message[8] = (char) (message[12] ^ 0x69);
            message[41] = (char) (message[7] ^ 0x12);
            message[37] = (char) (message[30] ^ 0x52);
            message[27] = (char) (message[30] ^ 0x48);
            message[19] = (char) (message[17] ^ 0xf);
            message[50] = (char) (message[41] ^ 0x4e);
            message[42] = (char) (message[8] ^ 0x3d);
            message[18] = (char) (message[42] ^ 0x15);
            message[49] = (char) (message[42] ^ 0x10);
            message[3] = (char) (message[11] ^ 0x20);
            message[36] = (char) (message[40] ^ 0x49);
            message[46] = (char) (message[18] ^ 5);
            message[38] = (char) (message[2] ^ 0x11);
            message[1] = (char) (message[7] ^ 4);
            message[14] = (char) (message[3] ^ 0x22);
            message[4] = (char) (message[17] ^ 6);
            message[13] = (char) (message[27] ^ 0xe);
            message[21] = (char) (message[42] ^ 0x16);
            message[15] = (char) (message[13] ^ 0x14);
            message[9] = (char) (message[32] ^ 7);
            message[20] = (char) (message[42] ^ 0x18);
            message[6] = (char) (message[14] ^ 6);
            message[43] = (char) (message[1] ^ 0);
            message[26] = (char) (message[4] ^ 0x11);
            message[45] = (char) (message[46] ^ 1);
            message[28] = (char) (message[32] ^ 0x12);
            message[10] = (char) (message[43] ^ 0);
            message[24] = (char) (message[50] ^ 0x56);
            message[22] = (char) (message[20] ^ 0xd);
            message[23] = (char) (message[8] ^ 0x2a);
            message[33] = (char) (message[27] ^ 6);
            message[48] = (char) (message[43] ^ 0xc);
            message[16] = (char) (message[6] ^ 0x49);
            message[5] = (char) (message[42] ^ 0x10);
            // The client package is appended after the fixed text, so the warning shows which
            // caller had no connection.
            final String text = StringHelper.newBuilder(new String(message).intern()).append(clientPackage).toString();
            // The 15-character tag is built the same way: one element from a fixed XOR, and each
            // of the rest from an element already set, so the order of these lines also matters.
            final char[] tag = new char[15];
            tag[9] = (char) (0x2181 ^ 0x21c2);
            tag[1] = (char) (tag[9] ^ 1);
            tag[6] = (char) (tag[1] ^ 0x2b);
            tag[7] = (char) (tag[6] ^ 0xa);
            tag[2] = (char) (tag[6] ^ 0x3a);
            tag[14] = (char) (tag[2] ^ 0x27);
            tag[5] = (char) (tag[9] ^ 0x35);
            tag[8] = (char) (tag[1] ^ 0x27);
            tag[12] = (char) (tag[5] ^ 6);
            tag[13] = (char) (tag[7] ^ 2);
            tag[3] = (char) (tag[5] ^ 0x13);
            tag[11] = (char) (tag[8] ^ 8);
            tag[4] = (char) (tag[12] ^ 2);
            tag[10] = (char) (tag[6] ^ 6);
            tag[0] = (char) (tag[8] ^ 0x28);
            // Logged at warning level; the early return skips performLoadItem.
            Log.w(new String(tag).intern(), text);
            return;
        }
        // Reached only when a connection is registered for the callback's binder.
        this.serviceHolder.service.performLoadItem(clientPackage, client, options);
    }
}
