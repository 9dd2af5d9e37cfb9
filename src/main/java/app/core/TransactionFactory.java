package app.core;

import com.jaldavik.hbci.TurnoverWriter;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.KontoumsaetzeAnfordernZeitraumCamtModel;
import com.jaldavik.hbci.model.UcaClientAutorisierungParameter;
import com.jaldavik.hbci.transaction.DepotaufstellungAnfordernTransaction;
import com.jaldavik.hbci.transaction.KKUmsatzTransaction;
import com.jaldavik.hbci.transaction.KontoumsaetzeAnfordernZeitraumCamtTransaction;
import com.jaldavik.hbci.transaction.SEPAKontoverbindungAnfordernTransaction;
import com.jaldavik.hbci.transaction.SaldoTransaction;
import com.jaldavik.hbci.transaction.TanMedienBestandTransaction;
import com.jaldavik.hbci.transaction.UcaClientAutorisierungTransaction;
import com.jaldavik.hbci.transaction.UmsatzTransaction;
import com.jaldavik.smob.android.data.BankingApplication;
import com.jaldavik.smob.android.model.Umsatz;

import java.util.Calendar;
import java.util.Vector;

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

    public static TanMedienBestandTransaction createTanMedienBestand(BankAccount account, String pin) {
        return createTanMediaTransaction(account, pin);
    }

    public static TanMedienBestandTransaction buildTanMediaTransactions(BankAccount account, String pin) {
        return createTanMediaTransaction(account, pin);
    }

    /**
     * The requests that bring an account up to date, with the PIN of its user: see
     * {@link #buildTransactions}; camt turnovers only where the user's bank takes SEPA orders.
     */
    public static Vector<BusinessTransaction> createTransactions(BankAccount account, String pin) {
        Vector<BusinessTransaction> transactions = buildTransactions(account,
                account.user.hbciBenutzer.getBpdUpdHandler().getBpdSegment("SPA") != null);
        for (BusinessTransaction transaction : transactions) {
            transaction.setPin(pin);
        }
        return transactions;
    }

    /**
     * The requests that bring an account up to date, by its kind: the card turnovers of a credit
     * card, the statement of a depot, else the turnovers (camt where the bank offers them and SEPA
     * is used, MT940 otherwise) or at least the balance. Turnovers go to the account's store from
     * its first fetch date on. Each request names the account as its reference.
     */
    public static Vector<BusinessTransaction> buildTransactions(BankAccount account, boolean sepa) {
        Vector<BusinessTransaction> transactions = new Vector<BusinessTransaction>();
        Benutzer user = account.user.hbciBenutzer;
        Account hbciAccount = account.account;
        if (account.isCreditCardKind() && account.isGvAllowed("KKU")) {
            transactions.add(new KKUmsatzTransaction(user, hbciAccount, turnoverWriter(account, Umsatz.ORIGIN.SWIFT_MT)));
        } else if (account.isDepotKind()) {
            transactions.add(new DepotaufstellungAnfordernTransaction(user, hbciAccount));
        } else if (sepa && account.isGvAllowed("CAZ")) {
            transactions.add(new KontoumsaetzeAnfordernZeitraumCamtTransaction(user, hbciAccount,
                    new KontoumsaetzeAnfordernZeitraumCamtModel(), turnoverWriter(account, Umsatz.ORIGIN.CAMT)));
        } else if (account.isGvAllowed("KAZ")) {
            transactions.add(new UmsatzTransaction(user, hbciAccount, turnoverWriter(account, Umsatz.ORIGIN.SWIFT_MT)));
        } else if (account.isGvAllowed("SAL")) {
            transactions.add(new SaldoTransaction(user, hbciAccount));
        }
        for (BusinessTransaction transaction : transactions) {
            transaction.setApplicationReference(account);
        }
        return transactions;
    }

    /**
     * The request for the SEPA data of the user's accounts; with <code>allAccounts</code> it names
     * no account, so the bank answers for all of them.
     */
    public static SEPAKontoverbindungAnfordernTransaction createSepaKontoverbindung(BankAccount account, boolean allAccounts) {
        SEPAKontoverbindungAnfordernTransaction tx = new SEPAKontoverbindungAnfordernTransaction(
                account.user.hbciBenutzer, account.account, allAccounts);
        tx.setApplicationReference(account);
        tx.setPin(account.user.getPin());
        return tx;
    }

    /**
     * The client authorisation for the UCA area, signed by the product's UCA feature.
     */
    public static UcaClientAutorisierungTransaction createUcaAuthorisation(BankAccount account) {
        UcaClientAutorisierungTransaction tx = new UcaClientAutorisierungTransaction(account.user.hbciBenutzer,
                account.account, new UcaClientAutorisierungParameter(),
                (UcaClientAutorisierungTransaction.IUcaClientAutorisierung) BankingApplication.getInstance().getFeatureManager().getUcaFeature());
        tx.setApplicationReference(account);
        tx.setPin(account.user.getPin());
        return tx;
    }

    private static TurnoverWriter turnoverWriter(BankAccount account, Umsatz.ORIGIN origin) {
        Calendar from = null;
        try {
            from = AppState.accountSync.getFetchFrom(account);
        } catch (HinweisException e) {
            // without a stored start date every turnover counts as new
        }
        return new TurnoverCollector2(account, from, origin);
    }
}
