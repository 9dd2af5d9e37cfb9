/*
 * Receives status texts about an account or a user, and gives back the latest message.
 */
package com.jaldavik.hbci;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;

public interface CommunicationStatusListener {
    String getLatestMessage();

    void statusChanged(String status, Account account);

    void statusChanged(String status, Benutzer user);
}
