package app.core;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * On click, asks host to perform actionCode, passing actionId in the arguments Bundle.
 */
public final class ActionClickableSpan extends ClickableSpan {
    public final int actionCode;
    public final int actionId;
    public final AccessibilityNodeInfoCompat host;

    /**
     * The constructor order is easy to swap: vId becomes actionId and pVirtualViewId becomes
     * actionCode.
     */
    public ActionClickableSpan(int vId, AccessibilityNodeInfoCompat pHost, int pVirtualViewId) {
        this.actionId = vId;
        this.host = pHost;
        this.actionCode = pVirtualViewId;
    }

    @Override
    public void onClick(View widget) {
        Bundle args = new Bundle();
        int i = this.actionId;
        char[] cArr = new char[31];
        cArr[23] = (char) (0x5903 ^ 0x595c);
        cArr[17] = (char) (cArr[23] ^ 0x1c);
        cArr[6] = (char) (cArr[17] ^ 0xa);
        cArr[16] = (char) (cArr[23] ^ 0x16);
        cArr[22] = (char) (cArr[6] ^ 0xc);
        cArr[14] = (char) (cArr[17] ^ 0);
        cArr[25] = (char) (cArr[22] ^ 0x15);
        cArr[18] = (char) (cArr[25] ^ 0x1b);
        cArr[21] = (char) (cArr[18] ^ 7);
        cArr[2] = (char) (cArr[16] ^ 0xa);
        cArr[24] = (char) (cArr[16] ^ 0x1a);
        cArr[29] = (char) (cArr[6] ^ 0);
        cArr[0] = (char) (cArr[21] ^ 0xd);
        cArr[28] = (char) (cArr[22] ^ 0x1a);
        cArr[13] = (char) (cArr[17] ^ 0x1c);
        cArr[10] = (char) (cArr[13] ^ 0x16);
        cArr[15] = (char) (cArr[14] ^ 0xf);
        cArr[1] = (char) (cArr[24] ^ 0x10);
        cArr[5] = (char) (cArr[10] ^ 0x1a);
        cArr[11] = (char) (cArr[0] ^ 0x15);
        cArr[26] = (char) (cArr[29] ^ 8);
        cArr[3] = (char) (cArr[15] ^ 9);
        cArr[30] = (char) (cArr[13] ^ 0x1b);
        cArr[27] = (char) (cArr[17] ^ 0xd);
        cArr[7] = (char) (cArr[29] ^ 0xb);
        cArr[20] = (char) (cArr[23] ^ 0x1d);
        cArr[4] = (char) (cArr[10] ^ 0x1a);
        cArr[8] = (char) (cArr[28] ^ 0x16);
        cArr[19] = (char) (cArr[21] ^ 0xd);
        cArr[9] = (char) (cArr[11] ^ 0x18);
        cArr[12] = (char) (cArr[8] ^ 0x10);
        // The Bundle key is the string assembled from the character array above.
        args.putInt(new String(cArr).intern(), i);
        this.host.performAction(this.actionCode, args);
    }
}
