package app.core;

import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.transaction.NoGvTransaction;
import com.jaldavik.hbci.transaction.SEPAKontoverbindungAnfordernTransaction;

import java.util.Calendar;

/**
 * The bank requests of the account settings screen, each carrying the account and its user's PIN.
 */
public class AccountRequests {

    /** A dialog without a business transaction: it brings the bank's and user's parameters up to date. */
    public static NoGvTransaction createNoGvTransaction(BankAccount account) {
        NoGvTransaction transaction = new NoGvTransaction(account.user.hbciBenutzer, account.account);
        transaction.setApplicationReference(account);
        transaction.setPin(account.user.getPin());
        return transaction;
    }

    /** The SEPA account data (IBAN, BIC) of this account, or of all the user's accounts. */
    public static BusinessTransaction createAccountTransaction(BankAccount account, boolean allAccounts) {
        SEPAKontoverbindungAnfordernTransaction transaction = allAccounts
                ? new SEPAKontoverbindungAnfordernTransaction(account.user.hbciBenutzer)
                : new SEPAKontoverbindungAnfordernTransaction(account.user.hbciBenutzer, account.account);
        transaction.setApplicationReference(account);
        transaction.setPin(account.user.getPin());
        return transaction;
    }

    /**
     * Start of the next turnover fetch: the date chosen for the account; else the older of the
     * newest booked turnover's date and the oldest pending turnover's date, as pending turnovers
     * are fetched again until booked; else today. With ignoreStored the stored turnovers count
     * for nothing.
     */
    public static Calendar getRealFromDate(BankAccount account, boolean ignoreStored, Calendar lastBooked,
            Calendar oldestPending) throws HinweisException {
        if (account.fetchFrom != null) {
            return account.fetchFrom;
        }
        Calendar from = null;
        if (!ignoreStored) {
            from = lastBooked;
            if (oldestPending != null && (from == null || oldestPending.before(from))) {
                from = oldestPending;
            }
        }
        return from != null ? from : Calendar.getInstance();
    }
}
