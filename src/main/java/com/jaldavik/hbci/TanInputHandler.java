/*
 * Contract for supplying the TAN string that answers a challenge for an account and transaction,
 * or throwing CancelTransferException instead.
 */
package com.jaldavik.hbci;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.Challenge;

public interface TanInputHandler {
    public String getTanForChallenge(Challenge challenge, Account account, BusinessTransaction tx) throws CancelTransferException;
}
