/*
 * Relays account refresh results, delivered as Handler messages, to a weakly held transfer list
 * fragment. It calls the fragment's success callback on a successful update, or on an order error
 * that still produced bank messages.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import com.jaldavik.hbci.model.Rueckmeldung;
import com.jaldavik.smob.android.model.Benutzer;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;

import app.nativebridge.StringDecoder;

public class HbciMessageHandler {
    public static HbciMessageHandler instance;
    public WeakReference<TransferListFragment> listenerRef;
    /**
     * A Handler built without an explicit Looper binds to the creating thread's looper, so
     * messages are handled on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TransferListFragment listener = HbciMessageHandler.this.listenerRef.get();
            // Messages that arrive after the fragment has been collected are dropped.
            if (listener == null) {
                return;
            }
            int updateResult = msg.getData().getInt(StringDecoder.decode(259));
            if (updateResult == AccountSync2.UPDATE_SUCCESS) {
                listener.onRefreshSuccess();
                return;
            }
            int errorCount = msg.getData().getInt("MSG_CNT_HBCI_ERRORS");
            // An order error counts as a refresh only when the error count is positive and the
            // shared returned-message map is non-empty; otherwise nothing is reported.
            if (updateResult == AccountSync2.ERROR_ORDER && errorCount > 0) {
                Map<Benutzer, Set<Rueckmeldung>> returnedMessages = AccountSync2.returnedMessages;
                if (!CurrencyFormatter.isEmpty(returnedMessages) && !CurrencyFormatter.isNull(returnedMessages)) {
                    listener.onRefreshSuccess();
                }
            }
        }
    };
}
