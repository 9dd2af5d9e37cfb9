/*
 * Turns communication status callbacks into text and forwards each one to an optional Handler.
 * Both statusChanged variants build a two-line message and store it as latestMessage for
 * getLatestMessage. When a handler was given, they also send it as a Message whose Bundle holds
 * the text under message.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jaldavik.hbci.CommunicationStatusListener;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;

import app.nativebridge.StringDecoder;

public class HandlerStatusListener implements CommunicationStatusListener {
    public final String prefix;
    public final Handler handler;

    public String latestMessage = StringDecoder.___66(1737);

    public HandlerStatusListener(Handler handler, String prefix) {
        this.handler = handler;
        this.prefix = prefix;
    }

    @Override
    public String getLatestMessage() {
        return latestMessage;
    }

    @Override
    public void statusChanged(String status, Account account) {
        StringBuffer sb = new StringBuffer(200);
        sb.append(this.prefix);
        sb.append(": ");
        // The account is named by kontoNr, falling back to the current user's id. Prefix Bank,
        // kontoNr 123 and status Connecting give Bank: 123, a newline, then Connecting. A null
        // account gives Bank: followed directly by the newline.
        if (account != null) {
            String kontoName = account.kontoNr;
            if (kontoName != null) {
                sb.append(kontoName);
            } else {
                sb.append(account.getAktuellerBenutzer().benutzerKennung);
            }

        }

        sb.append("\n");
        sb.append(status);
        latestMessage = sb.toString();
        if (handler != null) {
            Bundle bundle = new Bundle();
            bundle.putString("message", sb.toString());
            Message msg = Message.obtain();
            msg.setData(bundle);
            this.handler.sendMessage(msg);
        }
    }

    @Override
    public void statusChanged(String status, Benutzer user) {
        StringBuffer sb = new StringBuffer(200);
        // This variant omits prefix. The line starts with the bank parameter's name and a colon
        // only when that name is non-null, and the user id follows.
        String kontoName = user.bank.hbciPtParameters.bezBenutzerKennung;

        if (kontoName != null) {
            sb.append(kontoName);
            sb.append(": ");
        }
        sb.append(user.benutzerKennung);

        sb.append("\n");
        sb.append(status);
        latestMessage = sb.toString();
        if (handler != null) {
            Bundle bundle = new Bundle();
            bundle.putString("message", sb.toString());
            Message msg = Message.obtain();
            msg.setData(bundle);
            this.handler.sendMessage(msg);
        }
    }

}
