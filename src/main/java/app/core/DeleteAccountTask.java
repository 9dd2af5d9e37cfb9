package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.nativebridge.StringDecoder;

/**
 * Deletes an account with its turnovers in the background, then tells the handler; a failure
 * carries its hint code under the key FragmentHandler reads.
 */
public class DeleteAccountTask extends Thread {

    public final BankAccount account;
    public final Handler handler;
    public final Runnable onDeleted;

    public DeleteAccountTask(BankAccount account, Handler handler, Runnable onDeleted) {
        this.account = account;
        this.handler = handler;
        this.onDeleted = onDeleted;
    }

    @Override
    public void run() {
        Message message = Message.obtain();
        try {
            if (account != null && AppState.accountSync.deleteAccount(account.getId(), true, true) && onDeleted != null) {
                onDeleted.run();
            }
        } catch (HinweisException e) {
            Bundle data = new Bundle();
            data.putSerializable(StringDecoder.decode(948), e.getHinweisCode());
            message.setData(data);
        }
        if (handler != null) {
            handler.sendMessage(message);
        }
    }
}
