/*
 * Registers a browser client and tells it the result. The task first removes any connection stored
 * under the receiver's binder. It then builds a BrowserConnection with the caller's package, uid,
 * pid and root hints, and publishes it as the service's current connection while onGetRoot runs.
 * Afterwards it logs an info line with the package name and this class's name, and sends a request
 * to the receiver. A failed remote call is logged as a warning instead of escaping run(). All
 * inputs are final fields set in the constructor, so the task always acts on the same caller.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;


import app.nativebridge.___8;

public class BrowserConnectTask implements Runnable {
	public final BrowserServiceBinder serviceRecord;
	public final BrowserCallbacks receiver;
	public final String packageName;
	public final int uid;
	public final int pid;
	public final Bundle rootHints;

	public BrowserConnectTask(BrowserServiceBinder serviceRecord, BrowserCallbacks receiver,
			String packageName, int uid, int pid, Bundle rootHints) {
		this.serviceRecord = serviceRecord;
		this.receiver = receiver;
		this.packageName = packageName;
		this.uid = uid;
		this.pid = pid;
		this.rootHints = rootHints;
	}

	@Override
	public void run() {
		// The binder returned by the receiver is the key in service.connections, not the receiver
		// object itself.
		final IBinder binder = receiver.asBinder();
		// Drop any existing connection for this binder.
		this.serviceRecord.service.connections.remove(binder);

		// The new connection carries the caller's package, uid, pid and root hints, so onGetRoot
		// below sees the same identity.
		final BrowserConnection connection = new BrowserConnection(this.serviceRecord.service, packageName, uid, pid,
				rootHints, receiver);
		// currentConnection holds this connection only while onGetRoot runs and is reset to null
		// right after, so it is never left pointing at a finished task.
		serviceRecord.service.currentConnection = connection;
		serviceRecord.service.onGetRoot(this.packageName, this.pid, this.rootHints);
		// The connection's root is cleared after onGetRoot returns, whatever it answered.
		connection.root = null;
		serviceRecord.service.currentConnection = null;

		// The first part of the info text is assembled at run time. Each element is an XOR of an
		// element set earlier, so the order of the assignments in this block, and in the blocks
		// below, must be kept.
		char[] messageStartChars = new char[19];
		messageStartChars[14] = (char) (0xffffc578 ^ 0xffffc511);
		messageStartChars[4] = (char) (messageStartChars[14] ^ 6);
		messageStartChars[15] = (char) (messageStartChars[14] ^ 0xc);
		messageStartChars[9] = (char) (messageStartChars[15] ^ 0xa);
		messageStartChars[11] = (char) (messageStartChars[4] ^ 0x4f);
		messageStartChars[3] = (char) (messageStartChars[9] ^ 0x1d);
		messageStartChars[16] = (char) (messageStartChars[15] ^ 0xb);
		messageStartChars[10] = (char) (messageStartChars[3] ^ 0);
		messageStartChars[1] = (char) (messageStartChars[9] ^ 0);
		messageStartChars[18] = (char) (messageStartChars[15] ^ 0x45);
		messageStartChars[17] = (char) (messageStartChars[1] ^ 0x1b);
		messageStartChars[5] = (char) (messageStartChars[4] ^ 0);
		messageStartChars[12] = (char) (messageStartChars[15] ^ 6);
		messageStartChars[7] = (char) (messageStartChars[12] ^ 0x43);
		messageStartChars[6] = (char) (messageStartChars[7] ^ 0x54);
		messageStartChars[13] = (char) (messageStartChars[18] ^ 0x4c);
		messageStartChars[0] = (char) (messageStartChars[10] ^ 0x3c);
		messageStartChars[8] = (char) (messageStartChars[3] ^ 0x14);
		messageStartChars[2] = (char) (messageStartChars[8] ^ 0x46);
		// The message is the first text block, then packageName, then the second block, then this
		// class's fully qualified name.
		StringBuilder builder = StringHelper.newBuilder(new String(messageStartChars).intern()).append(packageName);
		char[] messageMiddleChars = new char[14];
		messageMiddleChars[10] = (char) (0xffff883b ^ 0xffff8852);
		messageMiddleChars[3] = (char) (messageMiddleChars[10] ^ 6);
		messageMiddleChars[13] = (char) (messageMiddleChars[3] ^ 0x4f);
		messageMiddleChars[6] = (char) (messageMiddleChars[13] ^ 0x53);
		messageMiddleChars[12] = (char) (messageMiddleChars[3] ^ 0xa);
		messageMiddleChars[7] = (char) (messageMiddleChars[12] ^ 0);
		messageMiddleChars[4] = (char) (messageMiddleChars[6] ^ 0x1e);
		messageMiddleChars[1] = (char) (messageMiddleChars[12] ^ 3);
		messageMiddleChars[8] = (char) (messageMiddleChars[6] ^ 1);
		messageMiddleChars[9] = (char) (messageMiddleChars[7] ^ 0x13);
		messageMiddleChars[0] = (char) (messageMiddleChars[10] ^ 0x49);
		messageMiddleChars[2] = (char) (messageMiddleChars[4] ^ 0x1f);
		messageMiddleChars[5] = (char) (messageMiddleChars[8] ^ 0x52);
		messageMiddleChars[11] = (char) (messageMiddleChars[5] ^ 0x43);
		String message = builder.append(new String(messageMiddleChars).intern()).append(BrowserConnectTask.class.getName()).toString();
		// The log tag is built the same way and serves both the info line and the warning in the
		// catch block.
		char[] tagChars = new char[15];
		tagChars[8] = (char) (0xfffff7d4 ^ 0xfffff7b1);
		tagChars[3] = (char) (tagChars[8] ^ 0);
		tagChars[2] = (char) (tagChars[3] ^ 0x36);
		tagChars[11] = (char) (tagChars[2] ^ 0x3e);
		tagChars[5] = (char) (tagChars[11] ^ 0x1b);
		tagChars[7] = (char) (tagChars[2] ^ 0x30);
		tagChars[6] = (char) (tagChars[2] ^ 0x3a);
		tagChars[4] = (char) (tagChars[8] ^ 0x17);
		tagChars[0] = (char) (tagChars[7] ^ 0x2e);
		tagChars[14] = (char) (tagChars[11] ^ 0x19);
		tagChars[12] = (char) (tagChars[3] ^ 0x15);
		tagChars[13] = (char) (tagChars[6] ^ 8);
		tagChars[1] = (char) (tagChars[3] ^ 0x27);
		tagChars[10] = (char) (tagChars[1] ^ 0x2d);
		tagChars[9] = (char) (tagChars[7] ^ 0x20);
		// intern() returns the pooled instance, so repeated runs share one tag string.
		String logTag = new String(tagChars).intern();
		Log.i(logTag, message);
		try {
			// Only RemoteException is caught here. Other exceptions from the receiver still
			// propagate out of run().
			receiver.sendRequest(2, null);
		} catch (RemoteException e) {
			// On failure, the warning text is built the same way and has packageName appended, so
			// the log shows which client could not be reached.
			char[] warningChars = new char[48];
			warningChars[26] = (char) (0xffff8a5e ^ 0xffff8a38);
			warningChars[29] = (char) (warningChars[26] ^ 0xa);
			warningChars[36] = (char) (warningChars[26] ^ 8);
			warningChars[20] = (char) (warningChars[29] ^ 0);
			warningChars[5] = (char) (warningChars[36] ^ 0);
			warningChars[0] = (char) (warningChars[26] ^ 0x25);
			warningChars[1] = (char) (warningChars[5] ^ 0xf);
			warningChars[47] = (char) (warningChars[29] ^ 0x51);
			warningChars[44] = (char) (warningChars[5] ^ 0x1e);
			warningChars[27] = (char) (warningChars[20] ^ 0xd);
			warningChars[16] = (char) (warningChars[29] ^ 0x18);
			warningChars[14] = (char) (warningChars[29] ^ 9);
			warningChars[32] = (char) (warningChars[29] ^ 0x42);
			warningChars[37] = (char) (warningChars[47] ^ 0x52);
			warningChars[4] = (char) (warningChars[1] ^ 8);
			warningChars[13] = (char) (warningChars[47] ^ 0x53);
			warningChars[21] = (char) (warningChars[44] ^ 0x15);
			warningChars[31] = (char) (warningChars[1] ^ 5);
			warningChars[35] = (char) (warningChars[14] ^ 2);
			warningChars[10] = (char) (warningChars[13] ^ 0x2d);
			warningChars[3] = (char) (warningChars[1] ^ 0xd);
			warningChars[2] = (char) (warningChars[20] ^ 0);
			warningChars[25] = (char) (warningChars[4] ^ 0x49);
			warningChars[22] = (char) (warningChars[10] ^ 0x27);
			warningChars[19] = (char) (warningChars[35] ^ 0xe);
			warningChars[30] = (char) (warningChars[22] ^ 1);
			warningChars[9] = (char) (warningChars[35] ^ 9);
			warningChars[11] = (char) (warningChars[30] ^ 0xa);
			warningChars[43] = (char) (warningChars[11] ^ 0x4f);
			warningChars[42] = (char) (warningChars[16] ^ 0x5a);
			warningChars[40] = (char) (warningChars[9] ^ 0);
			warningChars[38] = (char) (warningChars[37] ^ 0x1d);
			warningChars[33] = (char) (warningChars[35] ^ 0x47);
			warningChars[28] = (char) (warningChars[20] ^ 5);
			warningChars[6] = (char) (warningChars[37] ^ 8);
			warningChars[23] = (char) (warningChars[6] ^ 0x4f);
			warningChars[12] = (char) (warningChars[31] ^ 0xa);
			warningChars[15] = (char) (warningChars[2] ^ 0xf);
			warningChars[7] = (char) (warningChars[19] ^ 0x49);
			warningChars[45] = (char) (warningChars[10] ^ 0x28);
			warningChars[18] = (char) (warningChars[2] ^ 0xd);
			warningChars[46] = (char) (warningChars[2] ^ 0xb);
			warningChars[41] = (char) (warningChars[7] ^ 0x47);
			warningChars[17] = (char) (warningChars[40] ^ 0x28);
			warningChars[8] = (char) (warningChars[20] ^ 3);
			warningChars[39] = (char) (warningChars[1] ^ 8);
			warningChars[34] = (char) (warningChars[26] ^ 0x2f);
			warningChars[24] = (char) (warningChars[32] ^ 7);
			Log.w(logTag, StringHelper.newBuilder(new String(warningChars).intern()).append(packageName).toString());
		}
	}

}
