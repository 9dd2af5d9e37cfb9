/*
 * Sets up, in the background, each synced account whose flag is true, pairing flag i with entry i
 * of AccountSync.accounts. For the ticked accounts, setupAccounts resolves one user record, gives
 * it the banking user's parameter handler and PIN, finds or creates a stored account, saves both,
 * and collects the accounts in the static pendingResults list. doInBackground turns a raised
 * notice into its ordinal, and onPostExecute hands that code with needsRestart to the result
 * handler.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.KeepAllBpdUpdHandler;
import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.sfchannel.client.model.ikea.IKEAResponse;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.smob.android.model.Benutzer;

import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import app.nativebridge.ResourceStrings;
import app.nativebridge.StringDecoder;

public class AccountSetupTask extends BackgroundTask<Void, Void, Integer> {
    public Handler progressHandler;
    public Handler resultHandler;
    public boolean[] selected;
    public IKEAResponse response;
    public String pin;
    public boolean needsRestart = false;
    /**
     * Static, so shared by all tasks: each new task sets it to null, setupAccounts fills it in
     * selection order, and it is rebuilt after a reload when the stored list changed.
     */
    public static List<BankAccount> pendingResults;

    public AccountSetupTask(Handler progressHandler, Handler resultHandler, boolean[] selected, IKEAResponse response, String pin) {
        super();

        pendingResults = null;
        this.progressHandler = progressHandler;
        this.resultHandler = resultHandler;
        // The flags are copied, so later changes to the caller's array do not change which
        // accounts are set up.
        this.selected = new boolean[selected.length];
        for (int i = 0; i < selected.length; i++) {
            this.selected[i] = selected[i];
        }
        this.response = response;
        this.pin = pin;
    }

    /**
     * Returns 0 on success or the ordinal of the notice code carried by a HinweisException; a
     * certificate exception is not caught here.
     */
    @Override
    public Integer doInBackground(Void... dummy) throws CertificateValidationException {
        try {
            setupAccounts();
        } catch (HinweisException e) {
            return e.getHinweisCode().ordinal();
        }
        return 0;
    }

    /**
     * The flag array must not be longer than AccountSync.accounts. The user object is built on the
     * first ticked flag, and that same object is reused for every later ticked flag.
     */
    @SuppressWarnings("boxing")
    public final void setupAccounts() throws HinweisException {
        // Becomes true when an account that already has an id is updated but is missing from the
        // registry's in-memory list; it triggers the reload at the end.
        boolean listUpdated = false;
        Benutzer benutzer = null;
        String mobileTanAuthVerfahren = null;
        pendingResults = new Vector<>(this.selected.length);

        for (int i = 0; i < this.selected.length; i++) {
            Account account = AccountSync.accounts.get(i);
            boolean selected = this.selected[i];
            String name = AccountSync.accounts.get(i).name;

            if (selected) {
                account.getAktuellerBenutzer().bank.hbciPtParameters.rzId = this.response.getHbcipt().getRzId();
                account.getAktuellerBenutzer().bank.bankName = this.response.getBankName();

                if (benutzer == null) {
                    benutzer = new Benutzer(AccountSync.currentUser, true);
                }

                // A user already in the registry is swapped for that registered instance, so the
                // changes below land on the object the registry holds.
                if (AppState.accountRegistry.users.contains(benutzer)) {
                    Vector<Benutzer> users = AppState.accountRegistry.users;
                    benutzer = users.get(users.indexOf(benutzer));

                    // Unless the handler is strict, the registered user gets its own
                    // KeepAllBpdUpdHandler built from the current banking user's handler instead
                    // of sharing it; a strict handler is shared as the same object.
                    if (!benutzer.hbciBenutzer.bpdUpdHandler.isUpdStrict()) {
                        // copy the BPD and the allowed transactions into a fresh handler
                        KeepAllBpdUpdHandler currentHandler = (KeepAllBpdUpdHandler) AccountSync.currentUser.bpdUpdHandler;
                        KeepAllBpdUpdHandler handler = new KeepAllBpdUpdHandler();
                        handler.setBpdAsStrings(3, currentHandler.getBpdAsStrings(3));
                        Segment[] segments = currentHandler.getBpdSegmenteUnterstuetzteGv(3);
                        for (Segment segment : segments) {
                            handler.storeBpdSegment(3, segment);
                        }
                        Hashtable allowedGv = currentHandler.getAllAccountErlaubteGv();
                        for (Account allowedAccount : (Set<Account>) allowedGv.keySet()) {
                            for (String gv : (Vector<String>) allowedGv.get(allowedAccount)) {
                                handler.setKontoErlaubterGV(gv, allowedAccount);
                            }
                        }
                        Hashtable allowedGvAgain = currentHandler.getAllAccountErlaubteGv();
                        for (Account allowedAccount : (Set<Account>) allowedGvAgain.keySet()) {
                            for (String gv : (Vector<String>) allowedGvAgain.get(allowedAccount)) {
                                handler.setKontoErlaubterGV(gv, allowedAccount);
                            }
                        }
                        benutzer.hbciBenutzer.bpdUpdHandler = handler;
                    } else {
                        benutzer.hbciBenutzer.bpdUpdHandler = AccountSync.currentUser.bpdUpdHandler;
                    }
                    benutzer.hbciBenutzer.setZSVerfahren(AccountSync.currentUser.getVerfahren());
                } else {
                    // Otherwise stored users are loaded from the DAO. A match is adopted and
                    // linked to the current banking user, and without a match the new object
                    // stays.
                    Vector<Benutzer> tmpUsers = new Vector<>();
                    AppState.accountRegistry.userDao.loadUsers(tmpUsers);

                    if (tmpUsers.contains(benutzer)) {
                        benutzer = tmpUsers.get(tmpUsers.indexOf(benutzer));
                        benutzer.hbciBenutzer = AccountSync.currentUser;
                    }
                }

                benutzer.initFromHbci();
                benutzer.storePin(this.pin, Benutzer.PIN_TYPE.PERSISTANT);
                // A positive id marks a stored user; others are inserted.
                if (benutzer.getId() > 0) {
                    AppState.accountRegistry.updateUser(benutzer);
                } else {
                    AppState.accountRegistry.insertUser(benutzer);
                }

                BankAccount konto = null;
                // With a newly assigned user, the in-memory account list is searched; otherwise
                // all active accounts are loaded fresh from the DAO. When nothing matches, a new
                // unsaved account with zero balance is made.
                if (account.neuerBenutzerZugewiesen) {
                    konto = AppState.accountRegistry.accountList.stream()
                            .filter(temp -> temp.account.equals(account))
                            .findFirst()
                            .orElse(null);

                    if (konto == null) {
                        konto =
                                new BankAccount(name, account.kontoNr, account.blz, 0L,
                                        SFApplication.getContext().getString(StringResourceIds.nicht_abgeholt), true, account, benutzer);
                    }
                } else {
                    Vector<BankAccount> tmpKonten = new ActiveAccountList();
                    AccountDao dao = AppState.accountRegistry.accountDao;
                    dao.loadAll(tmpKonten, true);

                    // Streams are lazy, so peek runs only on the first match, which is rebound to
                    // this Account object and gets the next sort index.
                    konto = tmpKonten.stream()
                            .filter(temp -> temp.account.equals(account))
                            .peek(temp -> {
                                temp.account = account;
                                temp.sort = AppState.accountRegistry.nextSortIndex();
                            })
                            .findFirst()
                            .orElse(null);

                    if (konto == null) {
                        konto =
                                new BankAccount(name, account.kontoNr, account.blz, 0L,
                                        SFApplication.getContext().getString(StringResourceIds.nicht_abgeholt), true, account, benutzer);
                    }
                }

                konto.setUser(benutzer);
                konto.addUser(benutzer);

                Vector<String> verfahren = benutzer.hbciBenutzer.getVerfahren();
                if (verfahren == null || verfahren.size() == 0) {
                    benutzer.hbciBenutzer.setAktuellesVerfahren(null);
                }

                konto.syncFromAccount();

                benutzer.addKonto(konto);
                // Collected before saving, so the list follows the selection order.
                pendingResults.add(konto);

                // An id above -1 counts as stored and is updated; others are inserted and the
                // account setup tracking event is checked.
                if (konto.getId() > -1) {
                    AppState.accountRegistry.updateAccount(konto, true);
                    listUpdated = listUpdated || !(AppState.accountRegistry.accountList.contains(konto));
                } else {
                    AppState.accountRegistry.insertAccount(konto, true);
                    TrackingHelper.checkEvent(TrackingEvent.KV_KONTO_EINRICHTEN);
                }

                // If several ticked accounts use a mobile TAN method, the last one's name is kept
                // as the label.
                if (com.jaldavik.hbci.model.Benutzer.isMobileTanVerfahren(benutzer.hbciBenutzer.getAktuellesVerfahrenName())) {
                    mobileTanAuthVerfahren = benutzer.hbciBenutzer.getAktuellesVerfahrenName();
                    AppState.accountRegistry.label = mobileTanAuthVerfahren;
                }
            }
        }

        // With a progress handler set, exactly one of two things happens: an unlicensed setup with
        // a mobile TAN method sends this message, and any other case sets needsRestart below.
        if (this.progressHandler != null && !AppState.licenseInfo.isLicensed() && mobileTanAuthVerfahren != null) {
            this.progressHandler.sendMessage(Message.obtain());
        }

        // The user is saved again once all accounts were added to it, then the registry commits.
        if (AppState.accountRegistry.users.contains(benutzer)) {
            AppState.accountRegistry.updateUser(benutzer);
        } else {
            AppState.accountRegistry.insertUser(benutzer);
        }
        AppState.accountRegistry.commit();
        if (AppState.licenseInfo.isLicensed() || mobileTanAuthVerfahren == null) {
            this.needsRestart = true;
        }

        // After the reload the collected objects are stale, so each is replaced by the registry's
        // account with the same id, keeping the order.
        if (listUpdated) {
            AppState.accountRegistry.clearCaches();

            AppState.accountRegistry.reloadUsers();
            AppState.accountRegistry.reloadAccounts();
            AppState.accountRegistry.reloadOrder();

            List<BankAccount> oldList = pendingResults;
            pendingResults = new Vector<>(this.selected.length);

            for (BankAccount konto : oldList) {
                BankAccount newKonto = AppState.accountRegistry.findAccount(konto.getId());
                pendingResults.add(newKonto);
            }
        }
    }

    @Override
    @SuppressWarnings("boxing")
    public void onPostExecute(Integer errorcode) {
        // Without a result handler the outcome is dropped; the bundle keys for the flag and the
        // code come from the resource tables.
        if (this.resultHandler != null) {
            Message msg = Message.obtain();
            Bundle bundle = new Bundle();
            String key = ResourceStrings.getString(1691);
            bundle.putBoolean(key, this.needsRestart);
            bundle.putInt(StringDecoder.decode(104), errorcode);
            msg.setData(bundle);
            this.resultHandler.sendMessage(msg);
        }
    }
}
