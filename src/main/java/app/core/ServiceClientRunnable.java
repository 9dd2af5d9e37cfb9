/*
 * When run, registers a browser-service client: any record for the client's callback binder is
 * replaced with a new BrowserConnection built from the caller's package, uid, pid and root hints.
 * The record is then linked to the binder's death, so it is told when the client process dies. If
 * linking throws RemoteException, the only reaction is a warning in the log, and the new record
 * stays in the connections map.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;


public class ServiceClientRunnable implements Runnable {

    /**
     * Gives access to the service whose connections map is keyed by client binder.
     */
    public final BrowserServiceBinder connection;
    public final BrowserCallbacks callback;

    public final String clientPackage;
    public final int uid;
    public final int pid;
    /**
     * Root hints sent by the client, passed unchanged into the connection record.
     */
    public final Bundle rootHints;

    public ServiceClientRunnable(BrowserServiceBinder connection, BrowserCallbacks callback, String clientPackage, int uid, int pid, Bundle rootHints) {
        super();

        this.connection = connection;
        this.callback = callback;
        this.clientPackage = clientPackage;
        this.uid = uid;
        this.pid = pid;
        this.rootHints = rootHints;
    }

    @Override
    public void run() {
        // The callback's binder identifies the client, so it serves both as the map key and as the
        // object watched for death.
        final IBinder b = callback.asBinder();

        // Replace any previous record registered for this binder.
        connection.service.connections.remove(b);

        final BrowserConnection connectionRecord =
                new BrowserConnection(connection.service, clientPackage, uid, pid, rootHints, callback);
        // Registration happens before linkToDeath, so the record is in the map even if linking
        // fails below.
        connection.service.connections.put(b, connectionRecord);

        try {
            // The record itself is the death recipient, so its callback fires when the process
            // hosting the client binder dies.
            b.linkToDeath(connectionRecord, 0);
        } catch (RemoteException e) {
            // The log tag and the message are each built in a fixed order, because every entry
            // after the first is computed from one assigned earlier.
            char[] tagChars = new char[15];
            tagChars[14] = (char)(0xffff883e ^ 0xffff884a);
            tagChars[7] = (char)(tagChars[14] ^ 23);
            tagChars[9] = (char)(tagChars[7] ^ 32);
            tagChars[11] = (char)(tagChars[7] ^ 14);
            tagChars[1] = (char)(tagChars[7] ^ 33);
            tagChars[3] = (char)(tagChars[11] ^ 8);
            tagChars[0] = (char)(tagChars[9] ^ 14);
            tagChars[6] = (char)(tagChars[3] ^ 12);
            tagChars[8] = (char)(tagChars[0] ^ 40);
            tagChars[2] = (char)(tagChars[8] ^ 54);
            tagChars[10] = (char)(tagChars[9] ^ 44);
            tagChars[12] = (char)(tagChars[11] ^ 29);
            tagChars[5] = (char)(tagChars[14] ^ 2);
            tagChars[13] = (char)(tagChars[10] ^ 14);
            tagChars[4] = (char)(tagChars[10] ^ 29);
            final String tag = new String(tagChars).intern();

            char[] messageChars = new char[24];
            messageChars[14] = (char)(0xffffef0b ^ 0xffffef6e);
            messageChars[7] = (char)(messageChars[14] ^ 69);
            messageChars[1] = (char)(messageChars[7] ^ 98);
            messageChars[20] = (char)(messageChars[1] ^ 39);
            messageChars[17] = (char)(messageChars[20] ^ 28);
            messageChars[18] = (char)(messageChars[1] ^ 98);
            messageChars[10] = (char)(messageChars[7] ^ 0);
            messageChars[23] = (char)(messageChars[18] ^ 14);
            messageChars[21] = (char)(messageChars[20] ^ 4);
            messageChars[22] = (char)(messageChars[7] ^ 68);
            messageChars[12] = (char)(messageChars[1] ^ 46);
            messageChars[11] = (char)(messageChars[20] ^ 4);
            messageChars[16] = (char)(messageChars[11] ^ 5);
            messageChars[19] = (char)(messageChars[16] ^ 0);
            messageChars[9] = (char)(messageChars[23] ^ 93);
            messageChars[8] = (char)(messageChars[21] ^ 8);
            messageChars[2] = (char)(messageChars[12] ^ 5);
            messageChars[5] = (char)(messageChars[7] ^ 69);
            messageChars[13] = (char)(messageChars[1] ^ 48);
            messageChars[3] = (char)(messageChars[19] ^ 10);
            messageChars[4] = (char)(messageChars[3] ^ 10);
            messageChars[0] = (char)(messageChars[10] ^ 105);
            messageChars[15] = (char)(messageChars[16] ^ 5);
            messageChars[6] = (char)(messageChars[4] ^ 22);
            final String message = new String(messageChars).intern();
            Log.w(tag, message);
        }
    }
}
