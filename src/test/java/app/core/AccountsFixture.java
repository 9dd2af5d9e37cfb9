package app.core;

import com.jaldavik.hbci.model.Bank;
import com.jaldavik.smob.android.model.Benutzer;

import org.robolectric.RuntimeEnvironment;

/**
 * Sets up the app state as the start does. The accounts and turnover tables cannot be created
 * (their CREATE TABLE statements use hidden strings), and with the database open the account list
 * stops at the missing turnover tables (see AccountListJobTest), so the database stays closed and
 * accounts go into the lists that the start-up load fills from it.
 */
public final class AccountsFixture {

    public static void login() throws HinweisException {
        AppState.initialize(RuntimeEnvironment.getApplication());
    }

    public static BankAccount addAccount(long id, int kind, String name, long saldoCents) {
        com.jaldavik.hbci.model.Benutzer hbci = new com.jaldavik.hbci.model.Benutzer();
        hbci.bank = new Bank();
        hbci.bpdUpdHandler = new com.jaldavik.hbci.model.KeepAllBpdUpdHandler();
        Benutzer user = new Benutzer(hbci, false);
        com.jaldavik.hbci.model.Account hbciAccount = new com.jaldavik.hbci.model.Account();
        hbciAccount.kontoArt = kind;
        BankAccount account = new BankAccount(kind, hbciAccount);
        account.setId(id);
        account.setName(name);
        account.setSaldoValue(saldoCents);
        account.setUser(user);
        user.addKonto(account);
        AppState.accountSync.users.add(user);
        AppState.accountSync.accountList.add(account);
        AppState.accountSync.rebuildActiveAccounts();
        return account;
    }
}
