package app.core;

import com.jaldavik.hbci.transaction.TanMedienBestandTransaction;

/**
 * Builds the business transactions that a running job adds on its own.
 */
public class TransactionFactory {

    /** The request for the user's TAN media, for the account and with the PIN of the job that needs them. */
    public static TanMedienBestandTransaction createTanMediaTransaction(BankAccount account, String pin) {
        TanMedienBestandTransaction tx = new TanMedienBestandTransaction(account.user.hbciBenutzer, account.account);
        tx.setApplicationReference(account);
        tx.setPin(pin);
        return tx;
    }
}
