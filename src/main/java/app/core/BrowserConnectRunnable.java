/*
 * Runs a subscription request for a browser client. It looks up the connection registered for the
 * client's binder in the service's connections map. If a connection exists, it adds a subscription
 * for the package name, token and extras and stops. Otherwise nothing is subscribed: a warning is
 * logged, with a message made from a text prefix built at runtime plus the package name, under a
 * tag built the same way.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;


public class BrowserConnectRunnable implements Runnable {
    public final BrowserCallbacks client;
    public final Bundle extras;
    public final String packageName;
    public final BrowserServiceBinder callback;
    public final IBinder token;

    public BrowserConnectRunnable(BrowserServiceBinder callback, BrowserCallbacks client, String packageName, IBinder token, Bundle extras) {
        this.callback = callback;
        this.client = client;
        this.packageName = packageName;
        this.token = token;
        this.extras = extras;
    }

    @Override
    public void run() {
        // Connections are keyed by the client's binder, so the same client object always resolves
        // to the same connection entry.
        IBinder binder = this.client.asBinder();
        BrowserConnection connection = this.callback.service.connections.get(binder);
        if (connection != null) {
            // Returning here skips the warning; logging happens only when the client has no
            // registered connection.
            this.callback.service.addSubscription(this.packageName, connection, this.token, this.extras);
            return;
        }
        // Each character is produced by XOR with a constant or with an element set earlier. Every
        // right-hand index must already be filled, so these statements cannot be reordered.
        char[] cs = new char[54];
        cs[36] = (char) (0xffffbb6a ^ 0xffffbb04);
        cs[26] = (char) (cs[36] ^ 0xd);
        cs[27] = (char) (cs[36] ^ 5);
        cs[33] = (char) (cs[27] ^ 0x4b);
        cs[32] = (char) (cs[27] ^ 0x1f);
        cs[8] = (char) (cs[32] ^ 6);
        cs[11] = (char) (cs[26] ^ 0x17);
        cs[41] = (char) (cs[32] ^ 0x11);
        cs[5] = (char) (cs[32] ^ 0x16);
        cs[12] = (char) (cs[5] ^ 0xb);
        cs[34] = (char) (cs[26] ^ 0xa);
        cs[47] = (char) (cs[12] ^ 0x1b);
        cs[45] = (char) (cs[36] ^ 0x1a);
        cs[51] = (char) (cs[12] ^ 0);
        cs[20] = (char) (cs[51] ^ 0xa);
        cs[9] = (char) (cs[51] ^ 0);
        cs[15] = (char) (cs[47] ^ 0x52);
        cs[39] = (char) (cs[34] ^ 0x49);
        cs[2] = (char) (cs[8] ^ 0x16);
        cs[21] = (char) (cs[27] ^ 0xa);
        cs[46] = (char) (cs[39] ^ 0x45);
        cs[43] = (char) (cs[26] ^ 0xa);
        cs[17] = (char) (cs[8] ^ 0x1d);
        cs[7] = (char) (cs[15] ^ 0x43);
        cs[1] = (char) (cs[15] ^ 0x44);
        cs[0] = (char) (cs[51] ^ 8);
        cs[28] = (char) (cs[41] ^ 0x45);
        cs[48] = (char) (cs[34] ^ 0xc);
        cs[37] = (char) (cs[33] ^ 7);
        cs[18] = (char) (cs[2] ^ 0x16);
        cs[31] = (char) (cs[27] ^ 0xa);
        cs[24] = (char) (cs[51] ^ 0xb);
        cs[6] = (char) (cs[15] ^ 0x53);
        cs[29] = (char) (cs[28] ^ 0x54);
        cs[40] = (char) (cs[43] ^ 0x1b);
        cs[53] = (char) (cs[36] ^ 0x53);
        cs[19] = (char) (cs[24] ^ 0x42);
        cs[38] = (char) (cs[12] ^ 0x1d);
        cs[30] = (char) (cs[45] ^ 0x1c);
        cs[10] = (char) (cs[11] ^ 4);
        cs[23] = (char) (cs[37] ^ 0x4b);
        cs[50] = (char) (cs[7] ^ 0x43);
        cs[49] = (char) (cs[45] ^ 0x10);
        cs[44] = (char) (cs[11] ^ 7);
        cs[42] = (char) (cs[0] ^ 6);
        cs[14] = (char) (cs[18] ^ 0x1c);
        cs[3] = (char) (cs[43] ^ 0x3a);
        cs[4] = (char) (cs[20] ^ 0x16);
        cs[16] = (char) (cs[12] ^ 0xf);
        cs[52] = (char) (cs[16] ^ 2);
        cs[13] = (char) (cs[6] ^ 0x1c);
        cs[22] = (char) (cs[8] ^ 0x1e);
        cs[35] = (char) (cs[7] ^ 0x10);
        cs[25] = (char) (cs[47] ^ 0x13);
        // The interned prefix is followed directly by the requesting package name.
        String message = StringHelper.newBuilder(new String(cs).intern()).append(this.packageName).toString();
        // The log tag is built the same way, from 15 characters each derived from one filled
        // earlier.
        char[] cs1 = new char[15];
        cs1[11] = (char) (0xfffff3e3 ^ 0xfffff38e);
        cs1[0] = (char) (cs1[11] ^ 0x20);
        cs1[6] = (char) (cs1[0] ^ 0x24);
        cs1[13] = (char) (cs1[11] ^ 0xc);
        cs1[10] = (char) (cs1[11] ^ 2);
        cs1[5] = (char) (cs1[13] ^ 0x17);
        cs1[4] = (char) (cs1[13] ^ 0x13);
        cs1[12] = (char) (cs1[6] ^ 0x19);
        cs1[9] = (char) (cs1[6] ^ 0x2a);
        cs1[2] = (char) (cs1[11] ^ 0x3e);
        cs1[7] = (char) (cs1[5] ^ 0x15);
        cs1[14] = (char) (cs1[10] ^ 0x1b);
        cs1[8] = (char) (cs1[0] ^ 0x28);
        cs1[1] = (char) (cs1[11] ^ 0x2f);
        cs1[3] = (char) (cs1[11] ^ 8);
        // Logging is the only effect for an unknown client; no exception is thrown and no
        // subscription is added.
        Log.w(new String(cs1).intern(), message);
    }
}
