/*
 * login initialises AppState and opens the database with a fixed password. giroAccount builds an
 * account and its user with bank parameters, wraps them in the app's user and account types, and
 * appends the account to the shared account list. Tests call login first and then add accounts
 * before opening any screen. Nothing here removes accounts from the list.
 */
package app.core;

import android.content.Context;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.KeepAllBpdUpdHandler;
import com.jaldavik.mobile.android.base.app.SFApplication;

import java.util.Hashtable;

import org.robolectric.RuntimeEnvironment;

/** The app state after login, with one giro account whose bank allows the given business transactions. */
public final class PaymentsTestData {

    public static Context login() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppState.initialize(context);
        SFApplication.getInstance().getDbAdapter().open("Passwort-1".toCharArray());
        return context;
    }

    public static BankAccount giroAccount(long id, String iban, String... businessTransactions) {
        Account hbciAccount = new Account();
        hbciAccount.kontoArt = 1;
        Benutzer user = new Benutzer();
        user.bank = new com.jaldavik.hbci.model.Bank();
        // The user's bank is given HBCI version 300.
        user.bank.hbciPtParameters.hbciVersion = 300;
        user.keaBlz = "12030000";
        user.benutzerKennung = "USER1";
        KeepAllBpdUpdHandler bpdUpd = new KeepAllBpdUpdHandler();
        Hashtable<String, Segment> segments = new Hashtable<>();
        for (String gv : businessTransactions) {
            segments.put(gv, new ReplyWithSettings());
            // Each code is registered twice: as a bank parameter segment, stored under key 3 of
            // bpdSegments, and as a transaction allowed on this account.
            bpdUpd.setKontoErlaubterGV(gv, hbciAccount);
        }
        bpdUpd.bpdSegments.put(3, segments);
        user.bpdUpdHandler = bpdUpd;
        com.jaldavik.smob.android.model.Benutzer appUser = new com.jaldavik.smob.android.model.Benutzer();
        appUser.hbciBenutzer = user;
        BankAccount account = new BankAccount(1, hbciAccount);
        account.setUser(appUser);
        account.setId(id);
        account.setName("Girokonto");
        account.setIban(iban);
        account.setBic("GENODEF1S04");
        AppState.accountManager.accountList.add(account);
        return account;
    }
}
