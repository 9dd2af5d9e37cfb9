/*
 * Decides whether an authorization response is accepted and builds the authorization transaction
 * for a bank account.
 */
package app.core;

import com.jaldavik.hbci.model.UniversalClientAdapterAntwort;
import com.jaldavik.hbci.transaction.UcaClientAutorisierungTransaction;

public interface AuthorizationCallback {
    boolean isAuthorizationAccepted(UniversalClientAdapterAntwort result);

    UcaClientAutorisierungTransaction createAuthorizationTransaction(BankAccount account);
}
