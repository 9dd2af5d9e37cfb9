/*
 * Runs a deferred custom-action request for a browser service client. run looks up the client's
 * BrowserConnection in browserService.service.connections, using the IBinder of resultCallback as
 * the key. If a connection is found, it passes parentId, options, the connection and
 * connectionRecord to performCustomAction. If none is found, it logs a warning and returns. All
 * five inputs are held in final fields set by the constructor, so the same references are used
 * whenever the runnable finally executes.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;


/**
 * Implements Runnable so the request can be posted and run later; it holds no state beyond its
 * constructor arguments.
 */
public class PendingConnectionRunnable implements Runnable {
    public final BrowserServiceBinder browserService;
    public final BrowserCallbacks resultCallback;
    public final String parentId;
    public final Bundle options;
    public final RemoteCallback connectionRecord;

    public PendingConnectionRunnable(BrowserServiceBinder browserService, BrowserCallbacks resultCallback, String parentId, Bundle options, RemoteCallback connectionRecord) {
        this.browserService = browserService;
        this.resultCallback = resultCallback;
        this.parentId = parentId;
        this.options = options;
        this.connectionRecord = connectionRecord;
    }

    @Override
    public void run() {
        IBinder callback = this.resultCallback.asBinder();
        // The callback's IBinder is the key into the connections map, and get returns null when no
        // entry matches.
        BrowserConnection connection = this.browserService.service.connections.get(callback);
        // Callbacks that are not registered are only logged and ignored
        if (connection == null) {
            // The 59-character log prefix is assembled at runtime. Every element comes from an
            // XOR, and each line after the first reads an element that an earlier line set, so
            // these assignments must keep their order or they would read a zero char.
            char[] prefixChars = new char[59];
            // This is the seed element. Both int constants share the same high bits, which cancel
            // under XOR, and the char cast keeps the low 16 bits. For example, element 27 on the
            // next line is element 42 XOR 6, so it depends on this line having run first.
            prefixChars[42] = (char) (0xffff8f24 ^ 0xffff8f41);
            prefixChars[27] = (char) (prefixChars[42] ^ 6);
            prefixChars[17] = (char) (prefixChars[42] ^ 3);
            prefixChars[46] = (char) (prefixChars[42] ^ 0x11);
            prefixChars[53] = (char) (prefixChars[42] ^ 6);
            prefixChars[7] = (char) (prefixChars[17] ^ 0x12);
            prefixChars[51] = (char) (prefixChars[7] ^ 0x54);
            // An XOR with 0 copies the source element unchanged; indices 2 and 21 are filled the
            // same way.
            prefixChars[30] = (char) (prefixChars[46] ^ 0);
            prefixChars[12] = (char) (prefixChars[51] ^ 0x54);
            prefixChars[37] = (char) (prefixChars[30] ^ 0x1a);
            prefixChars[39] = (char) (prefixChars[27] ^ 0x17);
            prefixChars[29] = (char) (prefixChars[53] ^ 0x43);
            prefixChars[50] = (char) (prefixChars[30] ^ 0x10);
            prefixChars[48] = (char) (prefixChars[30] ^ 6);
            prefixChars[16] = (char) (prefixChars[42] ^ 0x45);
            prefixChars[4] = (char) (prefixChars[51] ^ 0x63);
            prefixChars[9] = (char) (prefixChars[30] ^ 0x19);
            prefixChars[8] = (char) (prefixChars[37] ^ 1);
            prefixChars[3] = (char) (prefixChars[17] ^ 2);
            prefixChars[36] = (char) (prefixChars[17] ^ 0x15);
            prefixChars[31] = (char) (prefixChars[4] ^ 0x2b);
            prefixChars[44] = (char) (prefixChars[31] ^ 1);
            prefixChars[57] = (char) (prefixChars[9] ^ 3);
            prefixChars[1] = (char) (prefixChars[44] ^ 0xc);
            prefixChars[33] = (char) (prefixChars[1] ^ 0x11);
            prefixChars[18] = (char) (prefixChars[48] ^ 0x1d);
            prefixChars[28] = (char) (prefixChars[51] ^ 0x4b);
            prefixChars[40] = (char) (prefixChars[8] ^ 0x4f);
            prefixChars[15] = (char) (prefixChars[7] ^ 0x1a);
            prefixChars[13] = (char) (prefixChars[48] ^ 0x1b);
            // Elements 13 and 35 are both element 48 XOR 0x1b, so they hold the same character.
            prefixChars[35] = (char) (prefixChars[48] ^ 0x1b);
            prefixChars[43] = (char) (prefixChars[57] ^ 9);
            prefixChars[52] = (char) (prefixChars[12] ^ 0x15);
            prefixChars[45] = (char) (prefixChars[46] ^ 7);
            prefixChars[23] = (char) (prefixChars[16] ^ 0x4c);
            prefixChars[10] = (char) (prefixChars[33] ^ 0x35);
            prefixChars[38] = (char) (prefixChars[36] ^ 0x54);
            prefixChars[47] = (char) (prefixChars[18] ^ 0xa);
            prefixChars[22] = (char) (prefixChars[16] ^ 0x41);
            prefixChars[19] = (char) (prefixChars[23] ^ 0x1e);
            prefixChars[55] = (char) (prefixChars[46] ^ 0x1d);
            prefixChars[24] = (char) (prefixChars[1] ^ 9);
            prefixChars[2] = (char) (prefixChars[15] ^ 0);
            prefixChars[41] = (char) (prefixChars[38] ^ 0x55);
            prefixChars[11] = (char) (prefixChars[42] ^ 6);
            prefixChars[14] = (char) (prefixChars[15] ^ 1);
            prefixChars[21] = (char) (prefixChars[27] ^ 0);
            prefixChars[34] = (char) (prefixChars[13] ^ 0x49);
            prefixChars[58] = (char) (prefixChars[16] ^ 0x1d);
            prefixChars[0] = (char) (prefixChars[53] ^ 0x10);
            prefixChars[6] = (char) (prefixChars[27] ^ 0x10);
            prefixChars[5] = (char) (prefixChars[46] ^ 1);
            prefixChars[56] = (char) (prefixChars[13] ^ 6);
            prefixChars[32] = (char) (prefixChars[18] ^ 0xe);
            prefixChars[20] = (char) (prefixChars[30] ^ 0x54);
            prefixChars[25] = (char) (prefixChars[32] ^ 3);
            prefixChars[49] = (char) (prefixChars[2] ^ 0xb);
            prefixChars[54] = (char) (prefixChars[6] ^ 7);
            prefixChars[26] = (char) (prefixChars[53] ^ 2);
            // The 9-character separator follows the same scheme, seeded at index 4, and goes
            // between parentId and options in the message.
            char[] separatorChars = new char[9];
            separatorChars[4] = (char) (0xffffe5e7 ^ 0xffffe593);
            separatorChars[0] = (char) (separatorChars[4] ^ 0x58);
            separatorChars[2] = (char) (separatorChars[4] ^ 0x11);
            separatorChars[6] = (char) (separatorChars[4] ^ 0x15);
            separatorChars[1] = (char) (separatorChars[6] ^ 0x41);
            separatorChars[5] = (char) (separatorChars[4] ^ 6);
            separatorChars[7] = (char) (separatorChars[4] ^ 7);
            separatorChars[8] = (char) (separatorChars[4] ^ 0x49);
            separatorChars[3] = (char) (separatorChars[1] ^ 0x58);
            // String concatenation writes a null parentId as null and renders the Bundle through
            // its toString. intern returns the pooled instance of each built string.
            String message = new String(prefixChars).intern() + this.parentId + new String(separatorChars).intern() + this.options;
            // The 15-character log tag is built the same way, seeded at index 12. Log.w below uses
            // it as the tag and the message as the text.
            char[] tagChars = new char[15];
            tagChars[12] = (char) (0x756 ^ 0x726);
            tagChars[14] = (char) (tagChars[12] ^ 4);
            tagChars[3] = (char) (tagChars[12] ^ 0x15);
            tagChars[2] = (char) (tagChars[3] ^ 0x36);
            tagChars[10] = (char) (tagChars[2] ^ 0x3c);
            tagChars[11] = (char) (tagChars[2] ^ 0x3e);
            tagChars[6] = (char) (tagChars[14] ^ 0x1d);
            tagChars[13] = (char) (tagChars[3] ^ 4);
            tagChars[5] = (char) (tagChars[6] ^ 0x1f);
            tagChars[7] = (char) (tagChars[10] ^ 0xc);
            tagChars[9] = (char) (tagChars[13] ^ 0x22);
            tagChars[4] = (char) (tagChars[12] ^ 2);
            tagChars[8] = (char) (tagChars[6] ^ 0xc);
            tagChars[0] = (char) (tagChars[13] ^ 0x2c);
            tagChars[1] = (char) (tagChars[14] ^ 0x36);
            // The message is logged at warning level, and the early return means
            // performCustomAction never runs for an unregistered callback.
            Log.w(new String(tagChars).intern(), message);
            return;
        }
        // This line is reached only with a non-null connection, which performCustomAction receives
        // together with the stored parentId, options and connectionRecord.
        this.browserService.service.performCustomAction(this.parentId, this.options, connection, this.connectionRecord);
    }
}
