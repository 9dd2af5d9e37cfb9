/*
 * Starts and tracks HBCI banking runs for one account, for every account flagged in the registry,
 * or for a caller's list of business transactions, and turns each finished run into one reply
 * message. All state is held in static fields, so every instance shares one running TransactionUi,
 * one Banking connection and one return-message map, and runSync starts nothing while a run is
 * set. The entry points build a Banking connection, wrap it with the user in a BankingSession, add
 * implicit transactions such as a TAN media request, SEPA account details or a UCA authorisation,
 * and start the TransactionUi. When the run ends, SyncResultHandler filters ignorable return
 * codes, picks one message resource id by priority, sends it to the caller's handler and clears
 * currentSync and activeTask.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldavik.hbci.Banking;
import com.jaldavik.hbci.BankingConfigurationException;
import com.jaldavik.hbci.model.Bank;
import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.Rueckmeldung;
import com.jaldavik.hbci.transaction.SEPAKontoverbindungAnfordernTransaction;
import com.jaldavik.hbci.transaction.TanBusinessTransaction;
import com.jaldavik.hbci.transaction.TanMedienBestandTransaction;
import com.jaldavik.hbci.transaction.UcaClientAutorisierungTransaction;
import com.jaldavik.smob.android.data.BankingApplication;
import com.jaldavik.smob.android.model.Benutzer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import sf.TransactionUi;

import app.nativebridge.___10;
import app.nativebridge.___8;

/**
 * Instances hold no state of their own; creating several of them still drives the same static run
 * and connection.
 */
public class AccountSync2 {
    /**
     * The run in progress, or null when idle; runSync starts nothing while this is set, and both
     * the result handler and cancelSync reset it to null.
     */
    public static TransactionUi currentSync;
    /**
     * Connection from the latest createBankingConnection call; each BankingSession and
     * TransactionUi takes the value current when it is built, so the connection must be created
     * before them.
     */
    public static Banking banking;
    /**
     * Dialog controller of the current operation; its handlers are wired into the run, and it is
     * cleared after the result reply is sent.
     */
    public static HbciDialogController activeTask;
    /**
     * Return messages per user from the last run, taken from
     * TransactionUi.rueckmeldungenByBenutzer when the run ends; the result handler removes
     * ignorable codes from it in place, and every start resets it to null.
     */
    public static Map<Benutzer, Set<Rueckmeldung>> returnedMessages;

    /**
     * True from the start of a run until its result arrives, it is cancelled or its connection
     * cannot be built.
     */
    public static boolean inSync = false;
    public static boolean tanReceived;
    /**
     * String resource ids sent as MSG_ERROR_ID in a result reply; they are assigned in the static
     * block below.
     */
    public static final int ERROR_CAMT052_PARSER;
    public static final int ERROR_ORDER;
    public static final int UPDATE_SUCCESS;
    public static final int ERROR_TRANSACTION_ABORTED;
    public static final int ERROR_KEA_CONNECTION;
    public static final int ERROR_HBCI_REQUEST;

    static {
        ___10.___67();
        ERROR_CAMT052_PARSER = StringResourceIds.fehler_camt052parser;
        ERROR_ORDER = StringResourceIds.fehler_auftrag;
        ERROR_HBCI_REQUEST = StringResourceIds.fehler_hbci_request;
        UPDATE_SUCCESS = StringResourceIds.aktualisierung_erfolgreich;
        ERROR_TRANSACTION_ABORTED = StringResourceIds.transaktion_abbruch_pin;
        ERROR_KEA_CONNECTION = StringResourceIds.kea_connection_error;
    }

    public AccountSync2() {

    }

    /**
     * Receives the end-of-run message from TransactionUi, turns its flags into one reply bundle
     * and resets the shared static state.
     */
    public class SyncResultHandler extends Handler {
        public Handler replyHandler = null;

        /**
         * The no-argument Handler constructor binds to the Looper of the creating thread, so this
         * must be built on a thread that has one; with a null replyHandler the result is computed
         * and state reset, but nothing is sent.
         */
        public SyncResultHandler(Handler replyHandler) {
            super();
            this.replyHandler = replyHandler;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int errorId;
            boolean currentSyncUcaSuccess;

            // Cleared first, so a receiver of the reply already sees no run in progress.
            inSync = false;
            // Messages are taken only while a run is set; otherwise the map keeps its earlier
            // value, which is null after any start.
            if (currentSync != null) {
                returnedMessages = TransactionUi.rueckmeldungenByBenutzer;
            }

            // This flag reflects only these five message flags; the mobile TAN flag and leftover
            // return messages affect the error id chosen below but not MSG_SUCCESS.
            boolean success = !msg.getData().getBoolean(___8.___66(546), false)
                    && !msg.getData().getBoolean("camt052ParserFehler", false)
                    && !msg.getData().getBoolean("hbciFehler", false)
                    && !msg.getData().getBoolean("illegalArg", false)
                    && !msg.getData().getBoolean("cancelled", false);

            errorId = UPDATE_SUCCESS;
            // Filter values: codes 3950 to 3952 count as ignorable only for users whose bank has
            // rzId 8, while code 20 counts as ignorable for every user.
            int rzIdEight = 8;
            int ignoredCodeMin = 3950;
            int ignoredCodeMax = 3952;
            int ignoredCode = 20;
            int sumHbciErrors = 0;

            // Ignorable messages are removed in place: users whose messages are all ignorable are
            // dropped, the ignorable ones are removed from the others, and what remains is
            // counted. Example: a user with rzId 8 and codes 3951, 20 and 10 keeps only 10, so
            // sumHbciErrors is 1 and ERROR_ORDER is chosen unless an earlier flag applies. When
            // the map was just taken from TransactionUi, these edits also change that shared map.
            if (returnedMessages != null && returnedMessages.size() != 0) {
                Map<Benutzer, Set<Rueckmeldung>> trli = new HashMap<>();
                Set<Benutzer> emptySets = new HashSet<>();

                for(Map.Entry<Benutzer, Set<Rueckmeldung>> me : returnedMessages.entrySet()) {
                    for(Rueckmeldung r : me.getValue()) {
                        if (me.getKey().hbciBenutzer.bank.hbciPtParameters.rzId == rzIdEight &&
                                r.getCode() >= ignoredCodeMin && r.getCode() <= ignoredCodeMax) {
                            if (!trli.containsKey(me.getKey())) {
                                trli.put(me.getKey(), new HashSet<Rueckmeldung>());
                            }
                            trli.get(me.getKey()).add(r);
                        }

                        if (r.getCode() == ignoredCode) {
                            if (!trli.containsKey(me.getKey())) {
                                trli.put(me.getKey(), new HashSet<Rueckmeldung>());
                            }
                            trli.get(me.getKey()).add(r);
                        }

                        // Checked after every message; because trl holds only this user's matched
                        // messages, the sizes are equal only once every message of the user has
                        // matched.
                        Set<Rueckmeldung> trl = trli.get(me.getKey());
                        if (me.getValue().size() == (trl == null ? 0 : trl.size())) { // only if all Values matched
                            emptySets.add(me.getKey());
                        }
                    }
                }

                // Users are removed after the loop, because removing entries while iterating the
                // entry set would throw ConcurrentModificationException.
                for(Benutzer k : emptySets) {
                    returnedMessages.remove(k);
                }

                // Users dropped above return null here and are skipped.
                for(Map.Entry<Benutzer, Set<Rueckmeldung>> trie : trli.entrySet()) {
                    Set<Rueckmeldung> rset = returnedMessages.get(trie.getKey());
                    if (rset != null) {
                        rset.removeAll(trie.getValue());
                    }
                }

                for(Map.Entry<Benutzer, Set<Rueckmeldung>> me : returnedMessages.entrySet()) {
                    sumHbciErrors += me.getValue().size();
                }
            }

            // The first matching condition wins: connection flag, illegal argument, mobile TAN
            // error, parser error, remaining return messages, then success unless the run was
            // cancelled. UCA success can be true only on the success branch, and only when
            // UCA_RESPONSE_ERROR is not set.
            if (msg.getData().getBoolean(___8.___66(546), false)) {
                currentSyncUcaSuccess = false;
                errorId = ERROR_KEA_CONNECTION;
            } else if (msg.getData().getBoolean("illegalArg", false)) {
                currentSyncUcaSuccess = false;
                errorId = ERROR_HBCI_REQUEST;
            } else if (msg.getData().getBoolean("mobileTANError", false)) {
                currentSyncUcaSuccess = false;
                errorId = StringResourceIds.mobile_tan_popup;
            } else if (msg.getData().getBoolean("camt052ParserFehler", false)) {
                currentSyncUcaSuccess = false;
                errorId = ERROR_CAMT052_PARSER;
            } else if (sumHbciErrors > 0) {
                currentSyncUcaSuccess = false;
                errorId = ERROR_ORDER;
            } else if (!msg.getData().getBoolean("cancelled")) {
                errorId = UPDATE_SUCCESS;
                currentSyncUcaSuccess = !msg.getData().getBoolean("UCA_RESPONSE_ERROR");
            } else {
                errorId = ERROR_TRANSACTION_ABORTED;
                currentSyncUcaSuccess = false;
            }

            // Cleared before the reply is sent, so runSync accepts a new run from this point on.
            currentSync = null;

            // newtanmedia and pinfailure are copied through unchanged; MSG_ERROR_ID,
            // MSG_CNT_HBCI_ERRORS, MSG_SUCCESS and UCA_SUCCESS carry the computed result.
            Message reply = Message.obtain();
            Bundle responseMessage = new Bundle();
            responseMessage.putBoolean("newtanmedia", msg.getData().getBoolean("newtanmedia"));
            boolean pinFailure = msg.getData().getBoolean("pinfailure", false);
            responseMessage.putBoolean("pinfailure", pinFailure);
            responseMessage.putInt("MSG_ERROR_ID", errorId);
            responseMessage.putInt("MSG_CNT_HBCI_ERRORS", sumHbciErrors);
            responseMessage.putBoolean("MSG_SUCCESS", success);
            responseMessage.putBoolean("UCA_SUCCESS", currentSyncUcaSuccess);
            // The cast expects a HinweisException under dbError; any other Serializable stored
            // under that key would throw ClassCastException.
            HinweisException exce = (HinweisException) msg.getData().getSerializable("dbError");
            if (exce != null) {
                responseMessage.putSerializable("DATABASE_ERROR", exce);
            }

            // The gift card response is forwarded only when its key is present.
            if (msg.getData().containsKey("giftcardresponse")) {
                responseMessage.putSerializable("giftcardresponse", msg.getData().getSerializable("giftcardresponse"));
            }
            reply.setData(responseMessage);

            if (this.replyHandler != null) {
                this.replyHandler.sendMessage(reply);
            }

            activeTask = null;
        }

    }

    /**
     * abort, cancel and handleCancelled all lead to cancelSync.
     */
    public void abort() {
        cancelSync();
    }

    public void cancel() {
        cancelSync();
    }

    public void handleCancelled() {
        cancelSync();
    }

    /**
     * Calls cancel(true) on the running sync, then resets the shared state; when idle it only
     * resets the flags.
     */
    public void cancelSync() {
        if (currentSync != null) {
            currentSync.cancel(true);
        }
        currentSync = null;
        inSync = false;
    }

    /**
     * Copies PIN-related extras from a returned intent into the running sync; nothing is read
     * without a running sync or with a null intent, and each extra is copied only when present.
     */
    public void readIntentExtras(Intent intent) {
        if (currentSync != null) {
            if (intent != null && intent.hasExtra(___8.___66(324))) {
                currentSync.pinPending = intent.getExtras().getBoolean(___8.___66(324));
            }

            if (intent != null && intent.hasExtra("INTENT_EXTRA_PIN")) {
                currentSync.currentPin = intent.getExtras().getString("INTENT_EXTRA_PIN");
            }

            if (intent != null && intent.hasExtra("INTENT_EXTRA_INPUTTYPE")) {
                currentSync.pinFormat = intent.getExtras().getInt("INTENT_EXTRA_INPUTTYPE");
            }
        }
    }

    public void handleResult(Intent intent) {
        readIntentExtras(intent);
    }

    public String getMessage() {
        return getCommStatusMessage();
    }

    /**
     * Returns an empty string when no run is active, null when a run is active but has no
     * connection or status listener, and otherwise the listener's latest message.
     */
    public String getCommStatusMessage() {

        String response = "";

        if (currentSync != null) {
            response = null;
            if (currentSync.banking != null) {
                if (currentSync.banking.getCommStatusListener() != null) {
                    response = currentSync.banking.getCommStatusListener().getLatestMessage();
                }
            }
        }
        return response;
    }

    /**
     * refresh does exactly what startFullUpdate does.
     */
    public void refresh(BankAccount myAccount, Handler resultHandler, Object parent, Context context) throws HinweisException {
        startFullUpdate(myAccount, resultHandler, parent, context);
    }

    /**
     * Full update for one account. The order matters, because createBankingConnection sets the
     * static banking that the BankingSession constructor reads.
     */
    public void startFullUpdate(BankAccount myAccount, Handler resultHandler, Object parent, Context context) throws HinweisException {
        inSync = true;
        returnedMessages = null;
        activeTask = HbciDialogController.create(
                parent,
                myAccount,
                context.getString(StringResourceIds.pin_eingeben_umsaetze));
        HbciDialogController.pendingTarget = context.getString(StringResourceIds.konto_aktualisieren);
        activeTask.setResultHandler(resultHandler);
        activeTask.setSavePin(true);
        // On a configuration error the update ends without a reply: inSync is reset, but
        // activeTask stays set.
        if (!createBankingConnection(myAccount.user, activeTask.cancelHandler, context)) {
            inSync = false;
            return;
        }
        BankingSession path = new BankingSession(myAccount.user, banking);
        Vector<BusinessTransaction> trnsDini = TransactionFactory.createTransactions(myAccount,
                myAccount.user.getPin());
        path.transactions.addAll(trnsDini);

        Map<Benutzer, BankingSession> sessions = new HashMap<>();
        sessions.put(myAccount.user, path);
        // The controller's handlers fill runSync's slots by position: dismissHandler receives the
        // SyncResultHandler reply, sendHandler fills the error slot, pinHandler drives the TAN UI
        // and defaultHandler drives medium selection.
        runSync(sessions, activeTask.cancelHandler,
                activeTask.dismissHandler, activeTask.sendHandler,
                activeTask.pinHandler, activeTask.defaultHandler, context, false);
    }

    /**
     * Refreshes all flagged accounts in one run and groups them by user, so each user gets a
     * single session and connection.
     */
    public void syncAllAccounts(Handler sendHandler, Handler resultHandler, Handler pinHandler,
                                Handler errorHandler, Fragment parent, Context context, SwipeRefreshLayout darkLayer) throws HinweisException {
        inSync = true;
        returnedMessages = null;
        if (darkLayer != null) {
            darkLayer.setRefreshing(true);
        }

        Map<Benutzer, BankingSession> sessions = new HashMap<>();
        // Only accounts with roundingEnabled take part; the first such account of a user builds
        // the connection, and later ones append to that user's session.
        for (Object o : AppState.accountRegistry.accountList) {
            BankAccount sp = (BankAccount) o;

            if (sp.roundingEnabled) {
                if (sessions.containsKey(sp.user)) {
                    BankingSession session = sessions.get(sp.user);
                    Vector<BusinessTransaction> trns = TransactionFactory.createTransactions(
                            sp, sp.user.getPin());
                    session.transactions.addAll(trns);
                } else {
                    // A user whose connection fails gets no session here; a later account of the
                    // same user tries again, since that user is still missing from the map.
                    boolean isOk = createBankingConnection(sp.user, pinHandler, context);
                    if (isOk) {
                        // The session keeps the banking just built, so each user holds their own
                        // connection even though the static field is overwritten for the next
                        // user.
                        BankingSession newSession = new BankingSession(sp.user, banking);
                        Vector<BusinessTransaction> trns = TransactionFactory.createTransactions(
                                sp, sp.user.getPin());
                        newSession.transactions.addAll(trns);
                        sessions.put(sp.user, newSession);
                    }
                }
            }
        }

        // Created after the loop with no account and an empty prompt; its defaultHandler serves
        // medium selection and its pinHandler the TAN UI.
        activeTask = HbciDialogController.create(parent, null, "");
        Handler pHandler = activeTask.defaultHandler;

        // With no sessions, a toast is shown and the refresh indicator is stopped; when a run
        // starts, the indicator is left on here.
        if (sessions.size() < 1) {
            MessageToaster.showToastResource(context, StringResourceIds.rundruf_keine_konten);
            inSync = false;
            if (darkLayer != null) {
                darkLayer.setRefreshing(false);
            }
        } else {
            // sendHandler fills the cancel slot and resultHandler receives the processed reply;
            // passing true sets rundrufMode on the run.
            runSync(sessions, sendHandler, resultHandler, errorHandler, activeTask.pinHandler, pHandler, context, true);
        }
    }

    public final boolean prepareUser(Benutzer user, Handler handler, Context context) {
        return createBankingConnection(user, handler, context);
    }

    /**
     * Builds a Banking for the user's bank and stores it in the static field. It returns false
     * only on BankingConfigurationException and lets other exceptions propagate; if
     * BankingFactory.create throws, banking keeps its earlier value.
     */
    public final boolean createBankingConnection(Benutzer user, Handler handler, Context context) {
        boolean isOk = true;

        try {
            banking = BankingFactory.create(user.hbciBenutzer.bank,
                    context.getString(StringResourceIds.userAgent),
                    handler,
                    context.getString(StringResourceIds.hbci_app_name),
                    AppState.licenseInfo.getLicenseKey(),
                    context.getString(StringResourceIds.konto),
                    context
                    );
            // The protocol listener is built from the HBCI user's bank.blz, benutzerKennung and
            // kundenId.
            banking.setSendProtocolListener(new SendProtocolListenerImpl(
                    user.hbciBenutzer.bank.blz,
                    user.hbciBenutzer.benutzerKennung,
                    user.hbciBenutzer.kundenId
                    ));
        } catch (BankingConfigurationException e) {
            isOk = false;
        }

        return isOk;
    }

    /**
     * Same as runSync.
     */
    public final void getTransactionsAndUpdatePos(Map<Benutzer, BankingSession> trns, Handler cancelHandler,
                         Handler handler, Handler errorHandler, Handler pinHandler,
                         Handler pHandler, Context context, boolean showStatus) {
        runSync(trns, cancelHandler, handler, errorHandler, pinHandler, pHandler, context, showStatus);
    }

    /**
     * Adds implicit transactions to every session and starts one TransactionUi over all of them;
     * while a run is active, the call does nothing.
     */
    public final void runSync(Map<Benutzer, BankingSession> trns, Handler cancelHandler,
                         Handler handler, Handler errorHandler, Handler pinHandler,
                         Handler pHandler, Context context, boolean showStatus) {
        boolean allTrns = false;
        if (currentSync == null) {
            if (trns != null && trns.size() > 0) {

                Set<Benutzer> userSet = trns.keySet();

                if (userSet != null && userSet.size() > 0) {
                    for (Benutzer user : userSet) {
                        BankAccount accSpa = null;
                        BankAccount accUca = null;
                        if (user != null && user.hasKonten()) {
                            for (BankAccount tempAcc : user.konten) {
                                // Takes the first account that allows SPA, is not excluded by the
                                // IBAN rule below, has no valid BIC and belongs to this user,
                                // meaning its userId equals the user's id.
                                if (accSpa == null) {
                                    boolean isGvAllowed = tempAcc.isGvAllowed("SPA");
                                    if (isGvAllowed) {
                                        // An IBAN longer than 10 characters together with country
                                        // indicator 280 rules the account out.
                                        if (tempAcc.getIban() != null && tempAcc.getIban().length() > 10
                                            && "280".equals(tempAcc.getCountryIndicator())) {
                                            isGvAllowed = false;
                                        }
                                    }
                                    if (isGvAllowed) {
                                        if (!tempAcc.hasValidBic()) {
                                            if (user.getId() == tempAcc.userId) {
                                                accSpa = tempAcc;
                                            }
                                        }
                                    }
                                }
                            }

                            // The SEPA account details request is appended after the transactions
                            // already in the session.
                            if (accSpa != null) {
                                BankingSession session = trns.get(user);
                                SEPAKontoverbindungAnfordernTransaction spaTrns =
                                        TransactionFactory.createSepaKontoverbindung(accSpa,true);
                                session.transactions.add(spaTrns);
                            }

                            // allTrns is overwritten for each user, so TransactionUi receives the
                            // value for the last user in the map's iteration order.
                            allTrns = addAccountTransactions(user, trns.get(user).transactions);
                            // A UCA authorisation is appended only when the feature exists, the
                            // user is not yet authorised, the user's rzId is Bank.RZ_ID_FI and the
                            // HBCI version is at least Bank.HBCIVERSION_300; it uses the user's
                            // first own account.
                            if (BankingApplication.getInstance().getFeatureManager().getUcaFeature() != null) {
                                if (!BankingApplication.getInstance().benutzerIsUcaAuthorised(user)) {
                                    if (user.getRzId() == Bank.RZ_ID_FI && user.getHbciVersion() >= Bank.HBCIVERSION_300) {
                                        for (BankAccount tempAcc : user.konten) {
                                            if (user.getId() == tempAcc.userId) {
                                                accUca = tempAcc;
                                                break;
                                            }
                                        }
                                        if (accUca != null) {
                                            BankingSession session = trns.get(user);
                                            UcaClientAutorisierungTransaction ucaTrns = TransactionFactory.createUcaAuthorisation(accUca);
                                            session.transactions.add(ucaTrns);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The caller's handler is wrapped in SyncResultHandler, so it receives the processed
            // reply rather than the raw end message.
            currentSync = new TransactionUi(
                    banking,
                    cancelHandler,
                    new SyncResultHandler(handler),
                    errorHandler,
                    context,
                    allTrns);
            currentSync.tanUiHandler = pinHandler;

            // Medium selection is wired to each session's own connection, and only when pHandler
            // is given.
            if (pHandler != null) {
                for(BankingSession p : trns.values()) {
                    p.banking.setSecurityMediumChangedHandler(
                        currentSync.new MediumSelector(p.user.hbciBenutzer));
                }
                currentSync.mediumUiHandler = pHandler;
            }
            currentSync.rundrufMode = showStatus;
            // Sessions run in the HashMap's iteration order, which is not defined.
            currentSync.inputs = trns.values().toArray(new BankingSession[0]);
            currentSync.start();
        }
    }

    /**
     * Runs a single transaction: pinHandler lands in the askPinHandler slot of
     * executeTransactions, and the TAN UI handler is null.
     */
    public void executeTransaction(BusinessTransaction transaction, BankAccount acc,
                                   Handler cancelHandler, Handler handler, Handler errorHandler,
                                   Handler pinHandler, Context context) {
        Vector<BusinessTransaction> transactions = new Vector<BusinessTransaction>();
        transactions.add(transaction);
        executeTransactions(transactions, acc, cancelHandler, handler, errorHandler, pinHandler,
                null, context);
    }

    /**
     * With an active dialog controller, its defaultHandler serves medium selection, and
     * pinRequired is set when any transaction needs a TAN; without a controller no medium handler
     * is passed.
     */
    public void executeTransactions(Vector<BusinessTransaction> trns, BankAccount acc, Handler cancelHandler, Handler handler, Handler errorHandler,
                                    Handler askPinHandler, Handler pinHandler, Context context) {
        Handler dialogHandler = null;
        if (activeTask != null) {
            dialogHandler = activeTask.defaultHandler;

            for (BusinessTransaction trn : trns) {
                if (trn instanceof TanBusinessTransaction) {
                    HbciDialogController.pinRequired = true;
                    break;
                }
            }
        }

        executeWithHandlers(trns, acc, cancelHandler, handler, errorHandler, askPinHandler,
                pinHandler, dialogHandler, context);
    }

    /**
     * Changes trns in place by inserting a TAN media request at index 0, so it runs first, when
     * the user has no TAN media and none is already queued. It returns true in exactly that case,
     * even when no own account allows TAB and nothing was inserted, and returns false for null
     * input. Example: a user without media, trns [A, B] and an own TAB account give
     * [TanMedienBestand, A, B] and true.
     */
    public boolean addAccountTransactions(Benutzer user, Vector<BusinessTransaction> trns) {
        boolean hasFiltered = false;
        if (user == null || trns == null) {
            return false;
        }

        if (!user.hasTanMedia()) {
            boolean hasMediumFeature = false;
            for (Object o : trns) {
                BusinessTransaction trn = (BusinessTransaction) o;
                if (trn instanceof TanMedienBestandTransaction) {
                    hasMediumFeature = true;
                    break;
                }
            }

            if (!hasMediumFeature) {
                for (BankAccount sp : user.konten) {
                    if (user.getId() == sp.userId) {
                        if (sp.isGvAllowed("TAB")) {
                            trns.insertElementAt(TransactionFactory.createTanMedienBestand(
                                    sp, user.getPin()), 0);
                            break;
                        }
                    }
                }
                hasFiltered = true;
            }
        }

        return hasFiltered;
    }

    /**
     * Fetches the TAN media list for one account; the reply reaches the controller's
     * dismissHandler, and sendHandler is passed on as askPinHandler. Because activeTask is set
     * just before, executeTransactions also picks up its defaultHandler for medium selection.
     */
    public void fetchTanMedia(BankAccount acc, Handler resultHandler, Object parent, Context context) {
        activeTask = HbciDialogController.create(parent,
                acc, context.getString(StringResourceIds.pin_eingabe_konten_abholen));
        activeTask.setResultHandler(resultHandler);
        activeTask.setSavePin(true);
        TanMedienBestandTransaction trns = TransactionFactory.createTanMedienBestand(acc, acc.user.getPin());
        executeTransaction(trns, acc, activeTask.cancelHandler,
                activeTask.cancelHandler,
                activeTask.dismissHandler,
                activeTask.sendHandler, context);
    }

    /**
     * Same as executeWithHandlers.
     */
    public void execute(Vector<BusinessTransaction> trns, BankAccount acc, Handler cancelHandler, Handler handler, Handler errorHandler,
                        Handler askPinHandler, Handler pinHandler, Handler giftCardHandler, Context context) {
        executeWithHandlers(trns, acc, cancelHandler, handler, errorHandler, askPinHandler, pinHandler, giftCardHandler, context);
    }

    /**
     * Runs a list of transactions for one account's user in a single session; when the account,
     * its user or the list is missing or empty, it does nothing and sends no reply.
     */
    public void executeWithHandlers(Vector<BusinessTransaction> trns, BankAccount acc, Handler cancelHandler, Handler handler, Handler errorHandler,
                                    Handler askPinHandler, Handler pinHandler, Handler giftCardHandler, Context context) {
        if (acc != null && acc.user != null && trns != null && trns.size() > 0) {
            Benutzer user = acc.user;
            inSync = true;

            boolean allTrns = false;
            returnedMessages = null;
            // handler goes only to the Banking factory. The reply goes to errorHandler through
            // SyncResultHandler, and askPinHandler fills the TransactionUi slot that runSync uses
            // for its error handler.
            if (!createBankingConnection(user, handler, context)) {
                inSync = false;
                return;
            }

            currentSync = new TransactionUi(
                    banking,
                    cancelHandler,
                    new SyncResultHandler(errorHandler),
                    askPinHandler,
                    context,
                    allTrns);

            // tanUiHandler is set only when at least one transaction is a TanBusinessTransaction.
            for (Object o : trns) {
                BusinessTransaction trn = (BusinessTransaction) o;
                if (trn instanceof TanBusinessTransaction) {
                    currentSync.tanUiHandler = pinHandler;
                }
            }

            if (giftCardHandler != null) {
                banking.setSecurityMediumChangedHandler(currentSync.new MediumSelector(acc.user.hbciBenutzer));
                currentSync.mediumUiHandler = giftCardHandler;
            }

            // The caller's vector is changed in place before it is copied into the session.
            addAccountTransactions(user, trns);
            BankingSession path = new BankingSession(user, banking);
            path.transactions.addAll(trns);

            // Same UCA rules as in runSync, but the given account itself is authorised.
            if (BankingApplication.getInstance().getFeatureManager().getUcaFeature() != null) {
                if (!BankingApplication.getInstance().benutzerIsUcaAuthorised(user)) {
                    if (user.getRzId() == Bank.RZ_ID_FI && user.getHbciVersion() >= Bank.HBCIVERSION_300) {
                        UcaClientAutorisierungTransaction ucaTrans = TransactionFactory.createUcaAuthorisation(acc);
                        path.transactions.add(ucaTrans);
                    }
                }
            }
            // Unlike runSync, this path does not check currentSync and replaces any run reference
            // already held.
            currentSync.inputs = new BankingSession[] {
                    path
            };
            currentSync.start();
        }
    }
}
