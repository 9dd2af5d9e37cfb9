/*
 * Drives HBCI dialogs with a bank over the request/response channel it inherits from HbciJob. The
 * entry points open a dialog, optionally after an anonymous parameter fetch and a synchronisation
 * that obtains a customer system id, then send one business segment, answer any TAN challenge and
 * close the dialog with HKEND. Message text is assembled here: buildRequestHeader for
 * identification, buildTanSegment for HKTAN and buildSignedMessage for the encryption and
 * signature envelope, which sendMessage posts before parsing the reply into an HbciResponse. All
 * steps share mutable instance state. messageNumber is pre-incremented by every segment builder,
 * and DialogState holds the dialog id, message counter and the pin/tan credentials, so callers
 * reset these before each message in a fixed order. Accounts are read from HIUPD segments and
 * stored on the user.
 */
package app.core;

import com.jaldavik.hbci.BankMessageListener;
import com.jaldavik.hbci.CancelTransferException;
import com.jaldavik.hbci.CommunicationStatusListener;
import com.jaldavik.hbci.HTTPError;
import com.jaldavik.hbci.ISendProtocolHelpListener;
import com.jaldavik.hbci.SendProtocolListener;
import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.StringResourcesDE;
import com.jaldavik.hbci.TanInputHandler;
import com.jaldavik.hbci.UserShellListener;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Bank;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.Challenge;
import com.jaldavik.hbci.model.CompoundTransaction;
import com.jaldavik.hbci.model.HBCIPTParameters;
import com.jaldavik.hbci.model.Rueckmeldung;
import com.jaldavik.hbci.model.TanObligationCheck;
import com.jaldavik.hbci.model.TransactionState;
import com.jaldavik.hbci.transaction.AnonymerZugangTransaction;
import com.jaldavik.hbci.transaction.KontoinformationenTransaction;
import com.jaldavik.hbci.transaction.KontoumsaetzeAnfordernZeitraumCamtTransaction;
import com.jaldavik.hbci.transaction.NoGvTransaction;
import com.jaldavik.hbci.transaction.PrepaidkarteAufladenTransaction;
import com.jaldavik.hbci.transaction.SEPAHandyZuHandyUeberweisungTransaction;
import com.jaldavik.hbci.transaction.SaldoTransaction;
import com.jaldavik.hbci.transaction.TanBusinessTransaction;
import com.jaldavik.hbci.transaction.TanMedienBestandTransaction;
import com.jaldavik.hbci.transaction.UmsatzTransaction;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import app.nativebridge.StringDecoder;

/**
 * Fuehrt HBCI-Dialoge mit Hilfe von Transaktions-Objekten durch.
 */

public class HbciDialog extends HbciJob {
    public static final byte[] ZERO_DIGEST_BYTES = {0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Passed by executeTanStep as the business-transaction code. For HKTAN version 5 and up, null
     * makes buildTanSegment write "HK" plus the transaction's own code in process 1, while in
     * process 2 the field stays empty.
     */
    public static final String DEFAULT_TAN_SEGMENT = null;

    public String secondaryReference;
    public String statusNote;
    /**
     * Set once a dialog has been opened. executeWithFlag sends HKEND only while this is true and
     * then clears it, and the error text in executeTanStep and requestAndRespond uses it to say
     * whether the TAN was spent.
     */
    public boolean tanUsed;
    /**
     * Handed unchanged into the Challenge that requestTanInput gives to the TAN input handler.
     */
    public byte[] challengeHash;
    /**
     * One-shot flag: resetTransactionState moves a true value into retryAllowed and clears it.
     */
    public boolean pendingRetry = false;
    /**
     * When false, executeTransaction refuses TAN-bound transactions of any type other than the six
     * it lists, throwing MobileTanException if the user's method is a mobile TAN method.
     */
    public boolean mobileTanAllowed = true;
    /**
     * Lazily created by buildSignedMessage from the user's current method. Its methodId is written
     * into HNSHK and decides the PIN:1/PIN:2 marker, so it is nulled whenever the method may have
     * changed.
     */
    public SecurityProfile securityProfile;
    /**
     * Together with mediaRefreshRequested, lets initDialog run one extra pass that reloads TAN
     * media and reselects method and medium; initDialog clears both before that pass.
     */
    public boolean retryAllowed = false;
    /**
     * A value that is neither null nor "nochallenge" makes executeWithTan treat the dialog init as
     * needing a TAN; together with challengeData it decides whether requestTanInput asks for a TAN
     * at all.
     */
    public String challengeText;
    /**
     * Order reference echoed back in HKTAN process 2 for versions up to 5.
     */
    public String lastReference;
    public byte[] challengeData;
    /**
     * Running segment number. Each builder pre-increments it, so callers set it to the number
     * before the one they build next: 2 before a signed header (identification becomes 3), 1
     * before an anonymous one (identification becomes 2, as there is no HNSHK).
     */
    public int messageNumber;
    public int pendingCount;
    /**
     * Escaped into the HKTAN process-2 field and passed into the Challenge shown to the TAN input
     * handler.
     */
    public String challengeMessage;
    /**
     * First result of HbciResponse.extractAccounts on the ContactBase segments of the last
     * dialog-init reply.
     */
    public Vector accounts;
    /**
     * Created by createContext. Dialog id, message counter, credentials and the held request
     * buffer live here, so createContext must run before any message is built.
     */
    public DialogState dialogState = null;
    /**
     * True while no dialog is open for the current run. executeTransaction, executeTanStep and
     * requestAndRespond open one first when it is set.
     */
    public boolean initialRequest = true;
    /**
     * Forwarded to HbciResponse.extractAccounts.
     */
    public boolean keepUpdates = true;
    /**
     * True during initDialog and the sync in fetchAccountList; while it is set, buildSignedMessage
     * never appends a TAN to the PIN.
     */
    public boolean syncInProgress;
    /**
     * Like retryAllowed, makes initDialog take the media-reload and reselection branch once.
     */
    public boolean mediaRefreshRequested;
    /**
     * Makes initDialog show the medium selection even when a single method has at most one medium.
     */
    public boolean forceMediumSelection;
    /**
     * Only read here, to word the unexpected-error message about whether the TAN was used.
     */
    public boolean requestSent;
    /**
     * Same object as dialogState, seen through the DialogContext type; requestTanInput stores the
     * entered TAN in its credentials under "tan".
     */
    public DialogContext dialogContext;


    public HbciDialog(CommunicationStatusListener statusListener,
                      String productName, String productVersion,
                      SendProtocolListener spl,
                      StringResourceProvider resources,
                      BankMessageListener messageListener,
                      boolean initialRequest, boolean receiveUpdates) {
        super(productName, productVersion);

        // A null listener is replaced by one that ignores status changes, so later calls can
        // report without null checks.
        if (statusListener == null) {
            this.statusListener = new CommunicationStatusListener() {
                @Override
                public String getLatestMessage() {
                    return StringDecoder.decode(2043);
                }

                @Override
                public void statusChanged(String statusText,
                                          Account account) {
                }

                @Override
                public void statusChanged(String statusText,
                                          Benutzer benutzer) {
                }

            };
        } else {
            this.statusListener = statusListener;
        }

        protocolListener = spl;
        resourceProvider = resources;
        // Without a resource provider the German string resources are used.
        if (resources == null) {
            resourceProvider = new StringResourcesDE();
        }
        this.messageListener = messageListener;
        keepUpdates = receiveUpdates;
    }

    /**
     * Sets a user up from scratch. An anonymous dialog fetches bank parameters. When the user
     * needs HKTAN, a signed synchronisation then obtains a system id and HKTAB loads the TAN
     * media, after which the medium handler may let the user choose. Returns isTanRequired() at
     * the end. The finally block reports error feedback to a help listener and finishes the
     * protocol only when debug is set.
     */
    public boolean fetchUserDataImpl(UserShellListener listener, boolean debug)
            throws NoCauseException, WrappedException2, HTTPError {
        statusListener.statusChanged(
                resourceProvider.getStringResource("abholen.kontodaten"),
                account);

        // An empty system id is stored as "0", which initDialog treats as "not yet synchronised".
        if (user.getKundenSystemId() == null
                || user.getKundenSystemId().length() <= 0) {
            user.setKundenSystemId("0");
        }
        retryCount = BusinessTransaction.SCHWELLE_INITIALISIERUNG_DEFAULT;

        statusListener.statusChanged(resourceProvider
                        .getStringResource("abholen.tanmedienbestand"),
                user);

        tanUsed = false;
        try {
            securityProfile = null;

            // A new dialog starts from dialog id "0" and message counter 0; the next sendMessage
            // pre-increments the counter to 1.
            dialogState.dialogId = "0";
            dialogState.messageCounter = 0;
            if (user.bpdUpdHandler != null) {
                // Drops the BPD segments stored under key 3, the same key sendMessage refills from
                // any reply that carries BPD.
                user.bpdUpdHandler.removeAllBpdSegments(3);
            }

            // AnonymerZugangTransaction makes sendMessage build an unsigned frame and the header
            // use system id status 0 with a fixed customer id.
            transaction = new AnonymerZugangTransaction(bank);
            HbciResponse response = initDialog(false);

            feedback = null;
            // Closes the anonymous dialog; whether HKEND is really sent depends on tanUsed and
            // FeatureFlags.defaultEnabled.
            executeWithFlag(false);
            messageNumber = 2;

            securityProfile = null;
            dialogState.dialogId = "0";
            dialogState.messageCounter = 0;
            // A blocking code in the anonymous reply for a user who does not need HKTAN is
            // reported as a bank demanding strong authentication without offering methods, and
            // setup stops.
            if (!user.isHkTan6Needed() && response != null
                    && ReturnCodes.containsBlockingCode(response.segments)) {
                response.segments.clear();
                feedback = null;
                String text = "Institut fordert starke Authentifizierung an, sendet jedoch keine zulässigen Verfahren.";
                statusChanged(text);
                throw new WrappedException2(text);
            }

            // Users without HKTAN are done after the anonymous step.
            if (!isTanRequired()) {
                receivedResponse = false;
                tanUsed = true;
                response.segments.clear();
            } else {
                tanUsed = true;
                // The synchronisation runs under the one-step method. Its failure is swallowed
                // unless feedback shows a rejected PIN, so a sync error alone does not stop the
                // media lookup.
                transaction = new NoGvTransaction(user, null, "SYN");
                securityProfile = new SecurityProfile(Benutzer.EINSCHRITT);

                try {
                    response = synchronizeDialog(true);
                } catch (WrappedException2 hx) {
                    if (containsPinError(feedback)) {
                        throw hx;
                    }
                } finally {
                    // Whatever the outcome the sync dialog is closed and, unless the PIN was
                    // rejected, its feedback is discarded and resultCode is reset to 1 so the next
                    // message may be sent.
                    executeWithFlag(false);
                    if (!containsPinError(feedback)) {
                        feedback = null;
                        resultCode = 1;
                    }
                    messageNumber = 2;
                }

                transaction = new NoGvTransaction(user, null, "TAB");

                // Only banks whose parameters list TAB get the media query.
                if (user.getBpdUpdHandler().isSegmentSupported("TAB",
                        Integer.MIN_VALUE)) {
                    // The query runs at least once and repeats while a profile exists whose method
                    // differs from the user's current one and the user still has no TAN media;
                    // each repeat first drops feedback and restores first-request numbering.
                    boolean firstPass = true;
                    // wiederholen, solange das gewaehlte Verfahren abweicht und keine TAN-Medien bekannt sind
                    while (firstPass
                            || securityProfile != null
                            && !securityProfile.methodId.equals(user.getAktuellesVerfahren())
                            && (user.getTanMediumListe() == null || user.getTanMediumListe().isEmpty())) {
                        if (!firstPass) {
                            feedback = null;
                            initialRequest = true;
                            messageNumber = 2;
                        }
                        firstPass = false;
                        securityProfile = null;
                        dialogState.dialogId = "0";
                        dialogState.messageCounter = 0;
                        // TAN-Medienbestand
                        String data = buildRequestHeader(4, "HKTAB");
                        // The header carries HKTAN process 4 for HKTAB; the reply's dialog id is
                        // kept for the next message in the same dialog.
                        response = sendMessage(data);
                        dialogState.dialogId = extractDialogId();

                        initialRequest = false;
                        TanMedienBestandTransaction tx_temp = new TanMedienBestandTransaction(
                                user, account);
                        for (Segment element : response.segments) {
                            tx_temp.addResponseSegment(element);
                        }
                        // When the header reply already carried HKTAB data it is processed
                        // directly; otherwise the media query runs as its own transaction, and
                        // initialRequest false keeps executeTransaction from opening another
                        // dialog.
                        if (!tx_temp.getResponseSegments().isEmpty()) {
                            tx_temp.processResponse();
                            executeWithFlag(false);
                        } else {
                            executeTransaction(tx_temp, true);
                            executeWithFlag(false);
                        }
                    }
                }
                messageNumber = 2;
                dialogState.dialogId = "0";
                dialogState.messageCounter = 0;

                if (listener != null) {
                    listener.updateBenutzer(user);
                }
                securityProfile = null;
                // Any feedback left in the last reply is recorded and then aborts setup with
                // NoCauseException.
                List<Rueckmeldung> errors = ReturnCodes.extractResponses(response.segments);

                for (Rueckmeldung error : errors) {
                    addFeedback(error);
                }

                if (errors.size() != 0) {
                    throw new NoCauseException();
                }
                // The handler gets two maps keyed by method id, one to display names and one to
                // medium names; a cancel there becomes NoCauseException.
                Hashtable methodNames = getSecurityMethodNames();
                Hashtable mediaMap = getMediumNamesByMethod();
                try {
                    if (securityMediumHandler != null) {
                        securityMediumHandler.selectNewSecurityMedium(
                                methodNames, mediaMap);
                    }
                } catch (CancelTransferException x) {
                    throw new NoCauseException(x.getMessage());
                }
            }
        } catch (Exception ex) {
            // Any exception other than WrappedException2 is reported to the status listener and
            // rethrown as WrappedException2 carrying the same text.
            if (ex instanceof WrappedException2) {
                throw (WrappedException2) ex;
            }
            statusChanged(resourceProvider
                            .getStringResource("fehler.unerwartet")
                            + ": " + ex.getMessage());
            throw new WrappedException2(
                    resourceProvider.getStringResource("fehler.unerwartet")
                            + ": " + ex.getMessage());
        } finally {
            SendProtocolListener sd = protocolListener;
            if (sd != null) {
                if (sd instanceof ISendProtocolHelpListener) {
                    ((ISendProtocolHelpListener) sd).setFehlerRueckmeldungen(transaction.hasFehlerRueckmeldungen());
                }
                if (debug) {
                    protocolListener.finish();
                }
            }
        }
        return isTanRequired();
    }

    /**
     * Fetches the account list for the user and stores it in user.konten. The first attempt forces
     * HKSYN only for users who do not need HKTAN. On a WrappedException2 with no accounts and no
     * PIN error it retries once under the first of the user's methods. An empty list only produces
     * a status message and leaves user.konten as it was.
     */
    public void fetchAccounts(Benutzer user, TanInputHandler tanInputHandler)
            throws NoCauseException, WrappedException2, HTTPError {

        statusListener.statusChanged(
                resourceProvider.getStringResource("abholen.konten"),
                account);

        this.user = user;
        tanUsed = false;

        Vector accounts = null;
        try {
            try {
                try {
                    accounts = fetchAccountList(!user.isHkTan6Needed(), tanInputHandler);
                    tanUsed = true;
                } catch (NoCauseException hx) {
                    // NoCauseException clears challenge data and resets the dialog, so the next
                    // run starts from a fresh init.
                    resetTransactionState();
                    reset();
                    throw hx;
                } catch (SaldoException tw) {
                    throw tw;
                } catch (WrappedException2 fx) {
                    Vector<String> methods = user.getVerfahren();
                    if ((accounts != null && accounts.size() != 0)
                            || containsPinError(feedback)) {
                        throw fx;
                    }
                    // Retry path: dialog state is cleared and resultCode set back to 1 so
                    // fetchAccountList may send again, this time without HKSYN.
                    if (methods != null && methods.size() > 0) {
                        securityProfile = null;
                        user.setAktuellesVerfahren(methods.elementAt(0));
                        clearDialogState();
                        resultCode = 1;
                        receivedResponse = false;
                        accounts = fetchAccountList(false, tanInputHandler);
                        tanUsed = true;
                    } else {
                        // The status listener only hears about the failure when no bank feedback
                        // was recorded; the exception is thrown either way.
                        boolean retry = feedback == null;

                        if (retry) {
                            statusChanged(resourceProvider
                                    .getStringResource("fehler.auftrag")
                                    + " " + fx.getMessage());
                        }
                        throw new WrappedException2(
                                resourceProvider.getStringResource("fehler.auftrag")
                                        + " " + fx.getMessage());
                    }
                }
            } catch (NoCauseException hx) {
                throw hx;
            } catch (HTTPError hx) {
                throw hx;
            } catch (Exception ex) {
                if (ex instanceof WrappedException2) {
                    throw (WrappedException2) ex;
                }
                statusChanged(resourceProvider
                                .getStringResource("fehler.unerwartet")
                                + ": " + ex.getMessage());
                throw new WrappedException2(
                        resourceProvider.getStringResource("fehler.unerwartet")
                                + ": " + ex.getMessage());
            }
        } finally {
            SendProtocolListener sd = protocolListener;
            if (sd != null) {
                if (sd instanceof ISendProtocolHelpListener) {
                    ((ISendProtocolHelpListener) sd)
                            .setFehlerRueckmeldungen(transaction
                                    .hasFehlerRueckmeldungen());
                }
                // The protocol is finished after every account fetch, whereas fetchUserDataImpl
                // finishes it only in debug mode.
                protocolListener.finish();
            }
        }
        if (accounts != null && accounts.size() == 0) {
            statusChanged(resourceProvider
                    .getStringResource("fehler.keinekonten"));
        } else {
            user.konten = accounts;
        }
    }

    @Override
    public void executeWithTan(Benutzer benutzer, TanInputHandler tanInputHandler)
            throws WrappedException2, NoCauseException, HTTPError {
        // Running this job with a TAN handler means fetching the user's accounts.
        fetchAccounts(benutzer, tanInputHandler);
    }

    /**
     * Runs one dialog-init message, with HKSYN when forceDialog is set. If the reply blocks, it
     * answers a TAN challenge for HKIDN, then returns the accounts parsed from the final reply. It
     * throws when receivedResponse is set or no account was found; only on success is the dialog
     * closed before returning.
     */
    public final Vector fetchAccountList(boolean forceDialog,
                                         TanInputHandler tanInputHandler)
            throws NoCauseException, WrappedException2, HTTPError {
        messageNumber = 2;
        HbciResponse response;

        statusListener.statusChanged(
                resourceProvider.getStringResource("abholen.konten"),
                account);

        if (user.getKundenSystemId() == null
                || user.getKundenSystemId().length() <= 0) {
            user.setKundenSystemId("0");
        }

        retryCount = BusinessTransaction.SCHWELLE_INITIALISIERUNG_DEFAULT;

        dialogState.messageCounter = 0;
        dialogState.dialogId = "0";
        if (user != null && user.getBpdUpdHandler() != null) {
            // Makes the header built below report UPD version 0.
            user.getBpdUpdHandler().setUpdVersion(0);
        }

        securityProfile = null;
        transaction = new NoGvTransaction(user, null, "Kontoeinrichtung");

        // The first number is the HKSYN segment number. With a TAN required, the default header
        // ends with HKTAN as segment 5, so HKSYN is 6; otherwise it is 5. The ':2' or ':3' after
        // it follows the HBCI version, and messageNumber takes the same value so HNSHA and HNHBS
        // continue after it.
        int syncVersion = isTanRequired() ? 6 : 5;
        String syncSegment = "HKSYN:" + syncVersion + ":2+0'";
        if (bank.hbciPtParameters.hbciVersion == Bank.HBCIVERSION_300) {
            syncSegment = "HKSYN:" + syncVersion + ":3+0'";
        }

        StringBuffer buffer = new StringBuffer();
        buffer.append(buildDefaultHeader());
        if (forceDialog) {
            buffer.append(syncSegment);
            messageNumber = syncVersion;
        }

        dialogState.dialogId = "0";
        dialogState.messageCounter = 0;
        syncInProgress = true;
        response = sendMessage(buffer.toString());

        dialogState.dialogId = extractDialogId();

        List<Rueckmeldung> errors = ReturnCodes.extractResponses(response.segments);
        // Only a reply without error feedback but with a blocking code leads to TAN entry; the TAN
        // then goes with an HKTAN for HKIDN, process 1 or 2 by the user's setting.
        if (errors.size() == 0) {
            if (ReturnCodes.containsBlockingCode(response.segments)) {
                messageNumber = 2;
                requestTanInput(tanInputHandler);

                // Cleared first because buildSignedMessage adds the TAN to the PIN field only
                // outside synchronisation.
                syncInProgress = false;
                response = sendMessage(buildTanSegment(user.tanProzess1 ? 1 : 2,
                        "HKIDN"));
            }
        }
        // A user without any method gets the one-step method as the only one.
        if (user.getVerfahren() == null || user.getVerfahren().size() == 0) {
            Vector<String> mVerfahren = new Vector<>();
            mVerfahren.addElement(Benutzer.EINSCHRITT);
            user.setZSVerfahren(mVerfahren);
        }

        Vector acctList = extractAccounts(response);
        // A set receivedResponse flag or an empty list ends in an exception; when both hold, the
        // message names the empty list.
        if (receivedResponse || acctList.size() == 0) {
            String message = acctList.size() == 0 ? "Keine Konten gefunden" : "Abbruch dialog.";
            throw new WrappedException2(message);
        }
        receivedResponse = false;
        tanUsed = true;
        // The dialog is closed before the list extractAccounts built is returned.
        executeWithFlag(false);
        return acctList;
    }

    /**
     * Opens a dialog and returns the bank's first reply. Without a usable system id it first
     * synchronises, except for anonymous access. It then sends either the TAN-aware init or a
     * plain header and may call itself again: once with the system id reset when the reply asks
     * for a restart, and once after reloading TAN media and choosing a method and medium when a
     * retry is allowed. On exit messageNumber is 4, and when receivedResponse is set, resultCode
     * and maxRetries are both 3.
     */
    public final HbciResponse initDialog(boolean useSystemId)
            throws NoCauseException, WrappedException2, HTTPError {
        syncInProgress = true;
        messageNumber = 2;
        String selectedModeId = null;
        String systemId;
        // With useSystemId false the stored id is ignored, which forces the synchronisation below
        // for any non-anonymous transaction.
        if (useSystemId) {
            if (user.getKundenSystemId() == null) {
                systemId = "0";
            } else {
                systemId = user.getKundenSystemId();
            }
        } else {
            systemId = null;
        }
        // ohne gueltige Kundensystem-ID zuerst synchronisieren
        if (!(transaction instanceof AnonymerZugangTransaction)
                && (systemId == null || systemId.length() == 0 || "0".equals(systemId))) {
            synchronizeDialog(true);
            tanUsed = true;
            executeWithFlag(false);
            if (user != null) {
                // After synchronising, BPD and UPD versions go back to 0 for the header of the
                // real init.
                user.bpdUpdHandler.setBpdVersion(0);
                user.bpdUpdHandler.setUpdVersion(0);
            }
        }
        dialogState.messageCounter = 0;
        dialogState.dialogId = "0";
        retryCount = BusinessTransaction.SCHWELLE_INITIALISIERUNG_DEFAULT;
        messageNumber = 2;
        // Anonymous messages have no HNSHK, so identification becomes segment 2 instead of 3.
        if (transaction instanceof AnonymerZugangTransaction) {
            messageNumber = 1;
        }
        securityProfile = new SecurityProfile(user.getAktuellesVerfahren());
        HbciResponse response;
        if (isTanRequired() && transaction instanceof TanBusinessTransaction) {
            response = executeWithTan(user.getAktuellesVerfahren(), user.getAktuellesVerfahrenName(),
                    ((TanBusinessTransaction) transaction).getTanInputHandler(), false);
        } else {
            response = sendMessage(buildDefaultHeader());
            Vector acctUpdates = new Vector();
            // Only ContactBase segments, the type that HIUPD account segments are read as, are
            // passed to the extraction.
            for (int i = 0; i < response.unhandledSegments.size(); i++) {
                Segment item = (Segment) response.unhandledSegments.elementAt(i);
                if (item instanceof ContactBase) {
                    acctUpdates.addElement(item);
                }
            }
            accounts = HbciResponse.extractAccounts(user, acctUpdates,
                    keepUpdates, false);
            HbciResponse.extractAccounts(user, acctUpdates, keepUpdates, true);
        }
        int rzId = user.bank.hbciPtParameters.rzId;
        // Rechenzentren 31 und 56 melden einen abgebrochenen Dialog mit Code 9800
        boolean dialogAborted = false;
        // Only looked for when receivedResponse is set, a retry is allowed and feedback exists. A
        // 9800 whose text contains "Dialog abgebrochen" lets the retry branch below run even
        // though receivedResponse is set.
        if ((rzId == 31 || rzId == 56) && receivedResponse && retryAllowed
                && feedback != null && !feedback.isEmpty()) {
            for (int i = 0; i < feedback.size(); i++) {
                Rueckmeldung rueckmeldung = feedback.elementAt(i);
                if (rueckmeldung.getCode() == 9800
                        && rueckmeldung.getText().indexOf("Dialog abgebrochen") != -1) {
                    dialogAborted = true;
                    break;
                }
            }
        }
        dialogState.dialogId = extractDialogId();
        // Restart: the system id goes back to "0", the dialog is closed if receivedResponse is not
        // set, and initDialog(false) runs again, synchronising first. This call still returns the
        // reply of the first attempt.
        if (response.restartRequired) {
            clearDialogState();
            resultCode = 1;
            user.setKundenSystemId("0");
            if (!receivedResponse) {
                executeWithFlag(false);
            }
            messageNumber = 2;
            receivedResponse = false;
            initDialog(false);
        } else if ((retryAllowed || mediaRefreshRequested) && (!receivedResponse || dialogAborted)) {
            retryAllowed = false;
            mediaRefreshRequested = false;
            // When TAB is allowed for the account, the dialog is closed, a valid current method is
            // ensured (falling back to the first listed), a new dialog is opened and the TAN media
            // are fetched in it. initialRequest is false for that call and restored afterwards.
            if (user.getBpdUpdHandler().isGvErlaubtFuerKonto("TAB", 3, account)) {
                tanUsed = true;
                executeWithFlag(false);
                tanUsed = true;
                executeWithFlag(false);
                if (user.getAktuellesVerfahren() == null
                        || !user.hasTanVerfahren(user.getAktuellesVerfahren())) {
                    user.setAktuellesVerfahren(user.getVerfahren().elementAt(0));
                }
                securityProfile = new SecurityProfile(user.getAktuellesVerfahren());
                initDialog(true);
                boolean previousInitialRequest = initialRequest;
                initialRequest = false;
                executeTransaction(new TanMedienBestandTransaction(user, account), false);
                initialRequest = previousInitialRequest;
            }
            tanUsed = true;
            receivedResponse = false;
            executeWithFlag(false);
            // Feedback from the first attempt is dropped, and resultCode 1 with maxRetries 1 lets
            // later messages be sent.
            if (feedback != null) {
                feedback.removeAllElements();
            }
            resultCode = 1;
            maxRetries = 1;
            account.getAktuellerBenutzer().setZSVerfahren(user.getVerfahren());
            if (user.getVerfahren() != null) {
                // The choice is offered when several methods exist or the single method has more
                // than one medium. For example, one method with media A and B shows the handler,
                // while one method with only A does not unless forceMediumSelection is set.
                boolean chooseMedium;
                if (user.getVerfahren().size() == 1) {
                    Vector mediaForMethod = user.getMediumVectorForModeName(
                            user.getVerfahrenNameFor9xx(user.getVerfahren().firstElement()));
                    chooseMedium = mediaForMethod != null && mediaForMethod.size() > 1;
                } else {
                    chooseMedium = true;
                }
                String selectedMediumName;
                if (securityMediumHandler != null && (chooseMedium || forceMediumSelection)) {
                    Hashtable methodNames = getSecurityMethodNames();
                    Hashtable mediaMap = getMediumNamesByMethod();
                    try {
                        securityMediumHandler.selectNewSecurityMedium(methodNames, mediaMap);
                    } catch (CancelTransferException x) {
                        throw new NoCauseException(x.getMessage());
                    }
                    selectedModeId = securityMediumHandler.getSelectedModeId();
                    selectedMediumName = securityMediumHandler.getSelectedMediumName();
                } else {
                    selectedMediumName = null;
                }
                // Without a handler choice, the first method and that method's first medium are
                // used.
                if (selectedModeId == null) {
                    selectedModeId = user.getVerfahren().elementAt(0);
                }
                if (selectedMediumName == null) {
                    Vector mediaForMethod = user.getMediumVectorForModeName(
                            user.getVerfahrenNameFor9xx(selectedModeId));
                    if (mediaForMethod != null && mediaForMethod.size() > 0) {
                        selectedMediumName = ((TanMedium) mediaForMethod.elementAt(0)).name;
                    }
                }
                user.setAktuellesVerfahren(selectedModeId);
                user.setVerwendetesTanMedium(user.getMediumForName(selectedMediumName));
                securityProfile = new SecurityProfile(user.getAktuellesVerfahren());
                // Reopens the dialog under the chosen method and medium.
                initDialog(true);
            } else {
                // No methods at all: the init is treated as flagged.
                receivedResponse = true;
            }
        }
        // resultCode 3 makes executeTransaction, executeTanStep and requestAndRespond skip
        // sending.
        if (receivedResponse) {
            resultCode = 3;
            maxRetries = 3;
        }
        messageNumber = 4;
        syncInProgress = false;
        return response;
    }

    /**
     * Sends a header, plus HKSYN when withResponseExtraction is set, then stores the system id
     * from any HISYN segment. The reply goes through extractAccounts, which throws on error
     * feedback, and a set receivedResponse ends in "Synchronisation fehlgeschlagen!". HKSYN
     * numbering follows the same rule as in fetchAccountList.
     */
    public final HbciResponse synchronizeDialog(boolean withResponseExtraction)
            throws NoCauseException, WrappedException2, HTTPError {
        HbciResponse response;

        statusListener.statusChanged(resourceProvider
                        .getStringResource("dialoginit"),
                account);
        if (user.getKundenSystemId() == null
                || user.getKundenSystemId().length() <= 0) {
            user.setKundenSystemId("0");
        }
        dialogState.messageCounter = 0;
        dialogState.dialogId = "0";

        StringBuffer buffer = new StringBuffer();

        int syncVersion = isTanRequired() ? 6 : 5;
        String syncSegment = "HKSYN:" + syncVersion + ":2+0'";
        if (bank.hbciPtParameters.hbciVersion == Bank.HBCIVERSION_300) {
            syncSegment = "HKSYN:" + syncVersion + ":3+0'";
        }

        buffer.append(buildDefaultHeader());
        if (withResponseExtraction) {
            buffer.append(syncSegment);
            messageNumber = syncVersion;
        }

        // Nachricht senden
        try {
            // Round-trips the text through ISO-8859-1, so characters outside that set are replaced
            // with '?' before sending.
            response = sendMessage(new String(buffer.toString().getBytes(
                    "ISO-8859-1"), "ISO-8859-1"));
        } catch (UnsupportedEncodingException x) {
            response = sendMessage(buffer.toString());
        }
        dialogState.dialogId = extractDialogId();

        Enumeration unhandledSegments = response.unhandledSegments.elements();
        while (unhandledSegments.hasMoreElements()) {
            Segment element = (Segment) unhandledSegments.nextElement();
            // A HISYN with number 3 is read as NamedTypedNode, any other as DataRequest; both
            // expose the system id as name.
            if ("HISYN".equals(element.type)) {
                if (element.number == 3) {
                    NamedTypedNode node = (NamedTypedNode) element;
                    user.setKundenSystemId(node.name);
                } else {
                    DataRequest node = (DataRequest) element;
                    user.setKundenSystemId(node.name);
                }
            }
        }
        // Besides collecting accounts, extractAccounts throws when any feedback entry is an error,
        // so a rejected sync surfaces here.
        extractAccounts(response);

        if (receivedResponse) {
            throw new WrappedException2("Synchronisation fehlgeschlagen!");
        }
        return response;
    }

    /**
     * Returns null without sending when the user has aborted the transaction. Otherwise it builds
     * a signed message, or a bare HNHBK/HNHBS frame for anonymous access, sends it through
     * sendRequest and parses responseData. BPD segments in the reply replace the stored ones for
     * the user and for the account's current user.
     */
    public final HbciResponse sendMessage(String op)
            throws NoCauseException, WrappedException2, HTTPError {
        if (transaction.isUserAbort()) {
            return null;
        }
        HbciResponse response = new HbciResponse(this);
        byte[] dat;
        if (!(transaction instanceof AnonymerZugangTransaction)) {
            dat = buildSignedMessage(op);
        } else {
            StringBuffer snd = new StringBuffer(520);
            // "HNHBK:1:3+" is ten characters, so the twelve zeros sit at bytes 10 to 21 until the
            // real length is copied over them; a 345-byte message gets "000000000345". The counter
            // is pre-incremented and repeated in HNHBS.
            snd.append("HNHBK:1:3+000000000000+").append(
                    bank.hbciPtParameters.hbciVersion);
            snd.append('+').append(dialogState.dialogId);
            snd.append('+').append(++dialogState.messageCounter);
            snd.append("'").append(op).append("HNHBS:").append(++messageNumber);
            snd.append(":1+").append(dialogState.messageCounter).append('\'');

            try {
                dat = snd.toString().getBytes("ISO-8859-1");
            } catch (UnsupportedEncodingException x) {
                dat = snd.toString().getBytes();
            }
            // Nachrichtenlaenge in den Kopf eintragen
            System.arraycopy(TextHelper.zeroPad(dat.length, 12).getBytes(), 0,
                    dat, 10, 12);
        }
        super.sendRequest(dat);

        response.parseResponse(responseData);
        // New BPD in the reply are stored under key 3 for both users, so later headers report the
        // new BPD version.
        if (response.bpdSegments != null && response.bpdSegments.size() > 0) {
            user.bpdUpdHandler.setBpdAsStrings(3, response.bpdSegments);
            if (account != null) {
                account.getAktuellerBenutzer().bpdUpdHandler.setBpdAsStrings(
                        3, response.bpdSegments);
            }
        }
        return response;
    }

    /**
     * Opens a dialog that needs HKTAN. The given method and medium are adopted only when the user
     * has no medium set yet. If the init reply has no error feedback but blocks or brings a real
     * challenge, the TAN is asked for and sent with HKTAN for HKIDN. The dialog is closed here
     * only when interim is set, and account segments from the final reply are extracted.
     */
    public HbciResponse executeWithTan(String curVerfahren, String curMedium,
                                       TanInputHandler tanInputHandler, boolean interim)
            throws WrappedException2 {
        try {
            dialogState.messageCounter = 0;
            dialogState.dialogId = "0";
            securityProfile = null;
            if (user.getVerwendetesTanMedium() == null && curVerfahren != null
                    && curMedium != null) {
                user.setAktuellesVerfahren(curVerfahren);
                user.setVerwendetesTanMedium(user.getMediumForName(curMedium));
            }
            // May zero BPD and UPD versions first, so this init reports them as 0.
            resetPendingTanCheck();
            HbciResponse response = sendMessage(buildDefaultHeader());
            List<Rueckmeldung> accumulatedFeedback = ReturnCodes.extractResponses(response.segments);
            dialogState.dialogId = extractDialogId();
            // "nochallenge" counts as no challenge: with that text and no blocking code, TAN entry
            // is skipped.
            if (accumulatedFeedback.size() == 0
                    && (ReturnCodes.containsBlockingCode(response.segments)
                    || challengeText != null && !challengeText.equals("nochallenge"))) {
                // Set to 2 so the HKTAN sent alone becomes segment 3, right after HNSHK.
                messageNumber = 2;
                requestTanInput(tanInputHandler);
                response = sendMessage(buildTanSegment(user.tanProzess1 ? 1 : 2,
                        "HKIDN"));
            }

            tanUsed = true;
            if (interim) {
                executeWithFlag(false);
            }

            Vector acctUpdates = new Vector();
            for (int i = 0; i < response.unhandledSegments.size(); i++) {
                Segment item = (Segment) response.unhandledSegments.elementAt(i);
                if (item instanceof ContactBase) {
                    acctUpdates.addElement(item);
                }
            }
            // Only the first extraction result is kept in accounts.
            accounts = HbciResponse.extractAccounts(user, acctUpdates,
                    keepUpdates, false);
            HbciResponse.extractAccounts(user, acctUpdates, keepUpdates, true);
            return response;
        } catch (Exception ex) {
            if (ex instanceof WrappedException2) {
                throw (WrappedException2) ex;
            }
            statusChanged(resourceProvider
                            .getStringResource("fehler.unerwartet")
                            + ": " + ex.getMessage());
            throw new WrappedException2(
                    resourceProvider.getStringResource("fehler.unerwartet")
                            + ": " + ex.getMessage());
        } finally {
            SendProtocolListener sd = protocolListener;
            if (sd != null) {
                if (sd instanceof ISendProtocolHelpListener) {
                    ((ISendProtocolHelpListener) sd)
                            .setFehlerRueckmeldungen(transaction
                                    .hasFehlerRueckmeldungen());
                }
            }
        }
    }

    @Override
    public void executeCompound(CompoundTransaction compound)
            throws NoCauseException, WrappedException2, HTTPError {
        // Compound transactions are rejected outright.
        throw new WrappedException2("not supported");
    }

    /**
     * -1 and null make buildRequestHeader choose HKTAN process 4 for HKIDN, or for HKTAB when the
     * transaction is the media query.
     */
    public final String buildDefaultHeader() {
        return buildRequestHeader(-1, null);
    }

    /**
     * Returns the identification segment, a second segment that carries UPD version, BPD version
     * and product, and, when a TAN is required, an HKTAN segment. Each takes the next
     * messageNumber. The customer id falls back to the user id. Anonymous access uses system id
     * status 0 and a fixed customer id. The class of the second segment depends on HBCI version
     * and the bank's rzId.
     */
    public final String buildRequestHeader(int signatureState, String menukennung) {
        MessageHeaderSegment hndhbk = new MessageHeaderSegment();
        hndhbk.segmentNumber = ++messageNumber;
        // 280 is the numeric ISO 3166 country code for Germany.
        hndhbk.bankId.countryCode = "280";
        hndhbk.bankId.bankCode = user.keaBlz;
        if (user.kundenId == null) {
            hndhbk.customerId = user.benutzerKennung;
        } else {
            hndhbk.customerId = user.kundenId;
        }
        hndhbk.customerSystemId = user.getKundenSystemId();
        if (transaction instanceof AnonymerZugangTransaction) {
            hndhbk.systemIdStatus = 0;
            hndhbk.customerId = "9999999999";
        } else {
            hndhbk.systemIdStatus = 1;
        }
        HBCIPTParameters ptParams = bank.hbciPtParameters;
        RecordSegment systemIdBlock;
        if (ptParams.hbciVersion != Bank.HBCIVERSION_300
                && ptParams.rzId != 2 && ptParams.rzId != Bank.RZ_ID_FINANZ_IT && ptParams.rzId != Bank.RZ_ID_FI) {
            systemIdBlock = new RecordSegment();
        } else {
            systemIdBlock = new DefaultLabelItem();
        }
        systemIdBlock.version = ++messageNumber;
        systemIdBlock.version14 = user.bpdUpdHandler.getUpdVersion();
        systemIdBlock.sequence = user.bpdUpdHandler.getBpdVersion();
        systemIdBlock.flags = 1;
        systemIdBlock.name = productName;

        // die Produktversion wird auf hoechstens fuenf Zeichen gekuerzt
        String version = productVersion;
        if (version.length() > 5) {
            if (version.indexOf('.') > 0) {
                String digits = "";
                for (int i = 0; i < version.length(); i++) {
                    if (version.charAt(i) != '.') {
                        digits = digits + version.charAt(i);
                    }
                }
                if (digits.length() > 5) {
                    version = digits.substring(digits.length() - 5, digits.length());
                } else {
                    version = digits;
                }
            } else {
                version = version.substring(version.length() - 5, version.length());
            }
        }
        systemIdBlock.value = version;

        // With a TAN required, a negative signatureState means process 4; buildDefaultHeader thus
        // yields HKTAN process 4 for HKIDN.
        String tanSegment = "";
        if (isTanRequired()) {
            if (menukennung == null) {
                menukennung = (transaction instanceof TanMedienBestandTransaction) ? "HKTAB"
                        : null;
            }

            tanSegment = buildTanSegment(signatureState < 0 ? 4 : signatureState,
                    menukennung == null ? "HKIDN" : menukennung);
        }
        return hndhbk.toString() + systemIdBlock.toString() + tanSegment;
    }

    /**
     * Reads the dialog id from the reply's HNHBK, starting at byte 27 and ending at the next
     * element separator. Byte 27 follows "HNHBK:1:3+" (10 bytes), the 12-digit length, '+', a
     * three-character HBCI version and '+'.
     */
    public String extractDialogId() {
        int end = TextHelper.indexOfBytes(responseData, 27,
                HbciResponse.ELEMENT_SEPARATOR);
        try {
            return new String(responseData, 27, end - 27, "ISO-8859-1");
        } catch (UnsupportedEncodingException x) {
            return new String(responseData, 27, end - 27);
        }
    }

    /**
     * Not a pure check: when finished is set it also clears dialog state and resets resultCode to
     * 1, then answers by transaction type instead of the user's HKTAN flag.
     */
    public final boolean isTanRequired() {
        if (finished) {
            clearDialogState();
            resultCode = 1;
            return transaction instanceof TanBusinessTransaction;
        }
        return user != null && user.isHkTan6Needed();
    }

    /**
     * Values for the HKTAN challenge fields, filled in by buildChallengeInfo; the text fields
     * start from one decoded default and both flags from false.
     */
    public class ChallengeInfo {
        public boolean challenged = false;
        public String amount;
        public String currency;
        public String challengeClass;
        public String tanMediumName;
        public boolean showsDetails;
        public boolean sendsHash;

        public ChallengeInfo() {
            String initial = StringDecoder.decode(1314);
            amount = initial;
            currency = initial;
            challengeClass = initial;
            tanMediumName = initial;
            showsDetails = false;
            sendsHash = false;
        }
    }

    /**
     * Reads the parameters of the user's current method. active marks a challenge and sets the
     * class, from the transaction or else "10". locked adds amount and "EUR". HITANS version 5
     * shows details unless label2 is "0", version 6 takes the hash flag, and comment "2" fills the
     * TAN medium name. Without user, method or parameters the defaults come back.
     */
    public final ChallengeInfo buildChallengeInfo() {
        ChallengeInfo ci = new ChallengeInfo();
        RecordBase2 pars = null;

        if (user != null && user.getAktuellesVerfahren() != null) {
            pars = user.getAktuelleVerfahrensParameter(user
                    .getAktuellesVerfahren());

            if (pars != null) {
                if (pars.active) {
                    ci.challenged = true;

                    if (this.transaction instanceof TanBusinessTransaction) {
                        ci.challengeClass = ((TanBusinessTransaction) this.transaction)
                                .getChallengeClass(account
                                        .getHITANSVersion(3));
                    } else {
                        ci.challengeClass = "10";
                    }
                }

                if (pars.locked) {
                    String amount;

                    if (this.transaction instanceof TanBusinessTransaction) {
                        amount = ((TanBusinessTransaction) transaction)
                                .getAmountForChallenge();
                    } else {
                        amount = "";
                    }

                    // Trailing zeros after a comma are stripped: "12,50" becomes "12,5" and
                    // "100,00" becomes "100,"; "100" has no comma and is kept.
                    ScaledDecimal betrag = new ScaledDecimal(amount);
                    String betragFull = betrag.toString();
                    if (betragFull.indexOf(',') != -1) {
                        while (betragFull.endsWith("0")) {
                            betragFull = betragFull
                                    .substring(0, betragFull.length() - 1);
                        }
                    }
                    ci.amount = betragFull;
                    ci.currency = "EUR";
                }

                if (account.getHITANSVersion(3) == 5) {
                    ci.showsDetails = true;
                    if ((pars instanceof Item2)
                            && ((Item2) pars).label2.compareTo("0") == 0) {
                        ci.showsDetails = false;
                    }
                }

                if (account.getHITANSVersion(3) == 6) {
                    ci.sendsHash = ((ExtendedSettings) pars).enabled;
                }

                if (pars.comment != null) {
                    if (pars.comment.compareTo("2") == 0) {
                        String activeMedium;
                        TanMedium tanMedium = null;

                        // A prepaid top-up brings its own medium; otherwise the user's current
                        // medium name is used, or an empty name when none is set.
                        if (this.transaction instanceof PrepaidkarteAufladenTransaction) {
                            tanMedium = ((PrepaidkarteAufladenTransaction) transaction)
                                    .getTanMedium();
                        }
                        if (tanMedium == null) {
                            if (user.getVerwendetesTanMedium() != null) {
                                activeMedium = user.getVerwendetesTanMedium().name;
                            } else {
                                activeMedium = "";
                            }
                        } else {
                            activeMedium = tanMedium.name;
                        }
                        ci.tanMediumName = activeMedium;
                    }
                }

            }
        }
        return ci;
    }

    /**
     * When a TAN is required and the account may use CAZ, KAZ or SAL without a TAN obligation, BPD
     * and UPD versions are set to 0, so the next header reports both as 0.
     */
    public final void resetPendingTanCheck() {
        if (isTanRequired() && user.getBpdUpdHandler() != null
                && ((user.getBpdUpdHandler().isGvErlaubtFuerKonto("CAZ", account) && !TanObligationCheck
                .isGvTanObliged(user, "CAZ"))
                || (user.getBpdUpdHandler().isGvErlaubtFuerKonto("KAZ", account) && !TanObligationCheck
                .isGvTanObliged(user, "KAZ")) || (user
                .getBpdUpdHandler().isGvErlaubtFuerKonto(
                        "SAL", account) && !TanObligationCheck
                .isGvTanObliged(user, "SAL")))) {
            user.getBpdUpdHandler().setBpdVersion(0);
            user.getBpdUpdHandler().setUpdVersion(0);
        }
    }

    /**
     * Sends the HKTAN of the pending order on its own, process 1 or 2 by the user's setting,
     * opening a dialog first when none is open. The process choice also sets
     * FeatureFlags.defaultEnabled, which decides whether executeWithFlag later sends HKEND.
     * Unexpected errors become WrappedException2 with a note on whether the TAN was used.
     */
    public final HbciResponse executeTanStep() throws WrappedException2 {
        String op;
        boolean ein = user.tanProzess1;
        if (ein) {
            // The segment is built before any dialog init, from the messageNumber the caller set:
            // 2 makes it segment 3. initDialog does not rebuild it.
            op = buildTanSegment(1, DEFAULT_TAN_SEGMENT);

        } else {
            op = buildTanSegment(2, DEFAULT_TAN_SEGMENT);
        }

        FeatureFlags.defaultEnabled = !user.tanProzess1;

        HbciResponse msgTemp = null;
        if (op != null) {
            tanUsed = false;
            try {
                retryCount = BusinessTransaction.SCHWELLE_INITIALISIERUNG_DEFAULT;
                if (initialRequest) {
                    initDialog(true);
                }
                tanUsed = true;
                if ((resultCode == 1 || resultCode == 2)
                        && !transaction.isUserAbort()) {
                    if (!user.tanProzess1) {
                        user.isEinschritt();
                    }
                    // 3 lets the signature trailer continue numbering after the HKTAN built as
                    // segment 3.
                    messageNumber = 3;
                    transaction.writeStatus();
                    msgTemp = sendMessage(op);
                } else {
                    if (transaction.isUserAbort()) {
                        statusChanged(resourceProvider
                                .getStringResource("abbruch") + "\n");
                        resultCode = 3;
                    }
                }
                if (receivedResponse) {
                    resultCode = 3;
                }
            } catch (WrappedException2 fx) {
                throw fx;
            } catch (Exception ex) {
                String satzMsg;
                if (requestSent && tanUsed) {
                    satzMsg = "Die TAN wurde verbraucht.\n\nBitte prüfen Sie im Falle einer Transaktion (z.B. bei einer Überweisung), ob der Auftrag erfolgreich ausgeführt wurde.";
                } else {
                    satzMsg = "Die TAN wurde nicht verbraucht.\n";
                }
                satzMsg = "Unerwarteter Fehler: " + ex.getMessage() + "\n"
                        + satzMsg;

                statusChanged(satzMsg);
                throw new WrappedException2(satzMsg);
            }
        }

        // In process 2, a message that was sent while resultCode was 1 adds a code-20 success
        // entry to the feedback.
        if (user.tanProzess1 == false && resultCode == 1
                && msgTemp != null) {
            Rueckmeldung r = new Rueckmeldung();
            r.setText("Transaktion erfolgreich übermittelt.");
            r.setCode(20);
            addFeedback(r);
        }
        return msgTemp;
    }

    public final void resetTransactionState() {
        challengeMessage = null;
        challengeText = null;
        challengeData = null;
        lastReference = null;
        retryAllowed = false;
        // A retry requested during the previous transaction becomes allowed for this one, and only
        // once.
        if (pendingRetry) {
            retryAllowed = true;
            pendingRetry = false;
        }
    }

    /**
     * Creates the single DialogState used both as dialogState and as dialogContext;
     * buildSignedMessage reads "pin" from its credentials and requestTanInput writes "tan" there.
     */
    @Override
    public DialogContext createContext() {
        DialogState state = new DialogState();
        dialogState = state;
        dialogContext = state;
        return state;
    }

    /**
     * Maps each method id to the names of its TAN media, looked up through the method's display
     * name. A method with no media vector gets no entry, while an empty vector gives an empty
     * list.
     */
    public final Hashtable getMediumNamesByMethod() {
        Vector methods = user.getVerfahren();

        Hashtable mediaMap = new Hashtable();

        if (methods != null) {
            for (int i = 0; i < methods.size(); i++) {
                String methodId = (String) methods.elementAt(i);
                String methodName = user.getVerfahrenNameFor9xx(methodId);
                Vector mediaForMethod = user
                        .getMediumVectorForModeName(methodName);

                if (mediaForMethod != null) {
                    Vector mediaNames = new Vector();
                    for (int j = 0; j < mediaForMethod.size(); j++) {
                        TanMedium medium = (TanMedium) mediaForMethod
                                .elementAt(j);
                        mediaNames.addElement(medium.name);
                    }
                    mediaMap.put(methodId, mediaNames);
                }
            }
        }
        return mediaMap;
    }

    /**
     * Finds a rejected PIN in feedback. It returns true for a Rueckmeldung whose code is flagged
     * as a wrong PIN, for an error text that, upper-cased, contains a decoded keyword with FALSCH
     * or UNGÜLTIG, and for one that contains ANMELDUNG GESCHEITERT. Null feedback and entries that
     * are not Rueckmeldung count as no PIN error.
     */
    public static boolean containsPinError(Vector feedback) {

        if (feedback == null) {
            return false;
        }
        for (int i = 0, size = feedback.size(); i < size; i++) {

            if (feedback.elementAt(i) instanceof Rueckmeldung) {
                Rueckmeldung r = (Rueckmeldung) feedback.elementAt(i);
                if (r.isPinWrongErrorCode()) {
                    return true;
                }
                if (r.isError()) {
                    if (r.getText() == null) {
                        continue;
                    }
                    String sMeldung = r.getText().toUpperCase();

                    if (sMeldung.indexOf(StringDecoder.decode(2058)) != -1
                            && (sMeldung.indexOf("FALSCH") != -1 || sMeldung
                            .indexOf("UNGÜLTIG") != -1)) {
                        return true;
                    } else if (sMeldung.indexOf("ANMELDUNG GESCHEITERT") != -1) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Asks the handler for a TAN only when challenge text or data exist, and stores it under "tan"
     * for buildSignedMessage. A cancel aborts via execute() and returns normally, so callers check
     * isUserAbort afterwards; any other failure aborts, reports and throws.
     */
    public final void requestTanInput(TanInputHandler tanInputHandler)
            throws WrappedException2 {
        String chTxt = challengeText;
        byte[] chData = challengeData;

        int ver = this.account.getHITANSVersion(3);

        if (chTxt != null || chData != null) {
            try {
                DialogContext context = this.dialogContext;
                String input = tanInputHandler.getTanForChallenge(new Challenge(challengeText, chData, ver,
                        this.challengeMessage, this.challengeHash), this.account, this.transaction);
                context.credentials.put("tan", input);
            } catch (CancelTransferException ctx) {
                execute();
            } catch (Throwable t) {
                execute();
                statusChanged("TAN-Eingabe erforderlich, jedoch an dieser Stelle nicht möglich.");
                throw new WrappedException2();
            }
        }
    }

    /**
     * Besides the parent reset, marks the next run as needing a new dialog and drops the profile
     * so the next signed message rebuilds it from the current method.
     */
    @Override
    public void reset() {
        super.reset();
        initialRequest = true;
        securityProfile = null;
    }

    /**
     * Abort path: flags the transaction as cancelled by the user and resets the dialog.
     */
    @Override
    public void execute() {
        transaction.setUserAbort(true);
        reset();
    }

    /**
     * Ends the dialog with HKEND when it was opened, receivedResponse is not set and
     * FeatureFlags.defaultEnabled is on. HTTP errors during this are ignored, and pending is set
     * meanwhile so buildSignedMessage leaves the TAN out. tanUsed is cleared in any case, and
     * reset() runs when inTransaktion is set, defaultEnabled is on and FeatureFlags.enabled is
     * off.
     */
    @Override
    public void executeWithFlag(boolean inTransaktion)
            throws NoCauseException, WrappedException2, HTTPError {
        if (!receivedResponse && tanUsed && FeatureFlags.defaultEnabled) {

            // Takes 50000 for the HKEND exchange, where other steps use a transaction's threshold
            // values.
            retryCount = 50000;
            // HKEND names the current dialog id and is segment 3; messageNumber 3 makes HNSHA
            // segment 4 and HNHBS segment 5.
            String endMessage = "HKEND:3:1+" + dialogState.dialogId + '\'';
            messageNumber = 3;

            try {
                pending = true;
                sendRequest(buildSignedMessage(endMessage));
                new HbciResponse(this).parseResponse(responseData);
            } catch (HTTPError hx) {
                // Fehler beim Dialogende werden ignoriert
            } finally {
                pending = false;
            }

        }
        tanUsed = false;
        boolean isInTx = FeatureFlags.defaultEnabled && inTransaktion && !FeatureFlags.enabled;
        if (isInTx) {
            reset();
        }
    }

    /**
     * Runs one business transaction. It opens a dialog when needed, TAN-aware when required, then
     * sends the order either alone or through one of three TAN flows and hands reply segments and
     * feedback to the transaction. If receivedResponse is set after the init while finished is
     * set, it redoes user setup with fetchUserDataImpl and calls itself again. A user abort ends
     * in NoCauseException.
     */
    @Override
    public void executeTransaction(BusinessTransaction tx, boolean inTransaktion)
            throws NoCauseException, WrappedException2, HTTPError {
        resetTransactionState();
        // Dialog state is cleared and resultCode set to 1 only for non-TAN transactions, and only
        // when the last init did not leave maxRetries at 3.
        if (maxRetries != 3 && !(tx instanceof TanBusinessTransaction)) {
            clearDialogState();
            resultCode = 1;
        }
        tx.executionWillStart(this);
        this.transaction = tx;
        account = tx.getAccount();
        user = tx.getBenutzer();
        retryCount = tx.getRueckmeldungscodeSchwelleDialoginitialisierung();
        messageNumber = 2;
        HbciResponse response = null;

        if (initialRequest) {
            if (isTanRequired()
                    && (this.transaction instanceof TanBusinessTransaction)) {
                HbciResponse rsp = executeWithTan(user.getAktuellesVerfahren(), user.getAktuellesVerfahrenName(), ((TanBusinessTransaction) this.transaction).getTanInputHandler(), inTransaktion);
                // Feedback from the TAN-aware init goes to the transaction when the reply says it
                // has some.
                if (rsp.feedbackReceived) {
                    tx.setRueckmeldungen(feedback);
                }
            } else {
                try {
                    initDialog(true);
                } catch (WrappedException2 fx) {
                    // With finished set, an init error is swallowed so the refresh below can run.
                    if (!finished) {
                        throw fx;
                    }
                }
            }
            initialRequest = false;
            // Parameters are refreshed: BPD and UPD versions go to 0, the dialog is closed, setup
            // is repeated and the same transaction starts over on a fresh dialog.
            if (receivedResponse && finished) {
                user.getBpdUpdHandler().setBpdVersion(0);
                user.getBpdUpdHandler().setUpdVersion(0);
                executeWithFlag(false);
                initialRequest = true;
                receivedResponse = false;
                fetchUserDataImpl(null, false);
                executeWithFlag(false);
                initialRequest = true;
                transaction = tx;
                executeTransaction(tx, inTransaktion);
                return;
            }
            finished = false;
            // A transaction that needs no sending is marked TX_NOT_EXEC; it then skips the send
            // below and the tail does not fail it.
            if (!transaction.isExecutionNecessary()) {
                transaction.setTxStatus(TransactionState.TX_NOT_EXEC);
            }
        }

        tanUsed = true;

        // Sending needs resultCode 1 or 2, maxRetries other than 3 and no user abort; otherwise
        // control falls to the tail.
        if ((resultCode == 1 || resultCode == 2)
                && maxRetries != 3
                && !transaction.isUserAbort()) {
            if (!(transaction instanceof AnonymerZugangTransaction)
                    && transaction.getTxStatus() != TransactionState.TX_NOT_EXEC) {

                // TanObligationCheck decides; a transaction that needs a TAN but is not a
                // TanBusinessTransaction is an error.
                boolean tanRequired = requiresTan(tx);
                if (tanRequired && !(tx instanceof TanBusinessTransaction)) {
                    throw new WrappedException2("Die Transaction ist nicht TAN-fähig");
                }

                if (tanRequired) {
                    if (!(mobileTanAllowed)) {
                        // With mobileTanAllowed false, a SaldoTransaction still proceeds under a
                        // mobile method, while any type not listed here throws MobileTanException.
                        boolean authorizedForCall = (transaction instanceof KontoumsaetzeAnfordernZeitraumCamtTransaction
                                || transaction instanceof UmsatzTransaction
                                || transaction instanceof KontoinformationenTransaction
                                || transaction instanceof SaldoTransaction
                                || transaction instanceof SEPAHandyZuHandyUeberweisungTransaction || transaction instanceof NoGvTransaction);
                        if (!authorizedForCall && user.isMobileTanVerfahren())
                            throw new MobileTanException();
                    }

                    TanInputHandler tanInputHandler = ((TanBusinessTransaction) tx).getTanInputHandler();

                    String requestSegment = tx.createRequestSegment(3);
                    messageNumber = 2;

                    HbciResponse tanResponse;
                    try {

                        StringBuffer request = new StringBuffer(requestSegment);
                        messageNumber = 2;

                        // Process 2 with a two-step method. defaultEnabled false stops
                        // executeWithFlag from sending HKEND until executeTanStep turns it back
                        // on. If the order's reply blocks, the TAN is read and the HKTAN from
                        // executeTanStep follows, its reply merged into the first.
                        if (this.user.tanProzess1 == false && this.user.isEinschritt() == false) {
                            // Zwei-Schritt-Verfahren: erst den Auftrag senden, dann die TAN
                            this.messageNumber = 3;
                            FeatureFlags.defaultEnabled = false;

                            tanResponse = requestAndRespond(request.toString(), tanInputHandler);
                            this.transaction.setRueckmeldungen(feedback);
                            this.initialRequest = false;

                            if (this.resultCode != 3 && tanResponse != null && !this.transaction.isUserAbort()
                                    && ReturnCodes.containsBlockingCode(tanResponse.segments)) {
                                requestTanInput(tanInputHandler);
                                if (this.transaction.isUserAbort()) {
                                    throw new NoCauseException("Transaction abgebrochen während TAN eingabe");
                                }
                                this.messageNumber = 2;
                                tanResponse.mergeFrom(executeTanStep());
                            }
                        } else if (this.user.isEinschritt()) {
                            // Ein-Schritt-Verfahren: TAN wird mit dem Auftrag gesendet
                            this.messageNumber = 3;
                            // One-step: the TAN is read before sending and buildSignedMessage
                            // appends it to the PIN of the order message.
                            FeatureFlags.defaultEnabled = true;

                            requestTanInput(tanInputHandler);
                            if (this.transaction.isUserAbort()) {
                                throw new NoCauseException("Transaction abgebrochen während TAN eingabe");
                            }
                            tanResponse = requestAndRespond(request.toString(), tanInputHandler);
                        } else {
                            // Prozessvariante 1: erst die Challenge holen
                            this.messageNumber = 2;
                            // Process 1: the order is held in requestBuffer while HKTAN fetches
                            // the challenge, then the held order is sent with the TAN.
                            // buildSignatureDigest, called for HKTAN, overwrites requestBuffer
                            // with a freshly built order segment when the hash algorithm is 1 or
                            // 2.
                            dialogState.requestBuffer = request;
                            tanResponse = executeTanStep();
                            this.transaction.setRueckmeldungen(feedback);
                            this.initialRequest = false;

                            FeatureFlags.defaultEnabled = true;

                            if ((this.resultCode != 3) && !this.transaction.isUserAbort()) {
                                requestTanInput(tanInputHandler);
                                if (this.transaction.isUserAbort()) {
                                    throw new NoCauseException("Transaction abgebrochen während TAN eingabe");
                                }
                                tanResponse.mergeFrom(requestAndRespond(dialogState.requestBuffer.toString(), tanInputHandler));
                            }
                        }

                    } catch (NoCauseException hx2) {
                        // An abort during TAN entry clears challenge data and resets the dialog
                        // before rethrowing.
                        resetTransactionState();
                        reset();
                        throw hx2;
                    }
                    // Continuation flag, feedback and every reply segment go to the transaction;
                    // it finishes unless resultCode is 3 or the user aborted.
                    tx.setContinuationFlag(tanResponse.continuation);
                    tx.setRueckmeldungen(feedback);
                    Enumeration<Segment> e = tanResponse.segments.elements();
                    while (e.hasMoreElements()) {
                        tx.addResponseSegment(e.nextElement());
                    }
                    if (this.resultCode != 3 && !this.transaction.isUserAbort()) {
                        tx.executionDidFinish();
                        return;
                    }
                    tx.executionDidFail();
                    return;
                }

                // Non-TAN path: the transaction's own threshold applies and the order is sent
                // alone.
                retryCount = tx.getRueckmeldungscodeSchwelleTransaktion();

                messageNumber = 3;
                String op = tx.createRequestSegment(3);

                if (op != null) {
                    response = sendMessage(op);
                    tx.setContinuationFlag(response.continuation);
                }
                if (this.resultCode != 3 && response != null && !this.transaction.isUserAbort()) {
                    Enumeration<Segment> e = response.segments.elements();
                    while (e.hasMoreElements()) {
                        tx.addResponseSegment(e.nextElement());
                    }
                    tx.setRueckmeldungen(feedback);
                    tx.executionDidFinish();
                    return;
                }
                tx.setRueckmeldungen(feedback);
                tx.executionDidFail();
                return;
            }
        }

        tx.setRueckmeldungen(feedback);
        // TX_NOT_EXEC transactions are not failed; a user abort still ends in NoCauseException.
        if (transaction.getTxStatus() != TransactionState.TX_NOT_EXEC) {
            tx.executionDidFail();
        }
        if (transaction.isUserAbort()) {
            statusChanged(resourceProvider.getStringResource("abbruch")
                    + "\n");
            throw new NoCauseException(resourceProvider
                    .getStringResource("abbruch"));
        }
    }

    public final boolean requiresTan(BusinessTransaction tx) {
        boolean tanRequired = new TanObligationCheck().checkForTANObligation(tx);
        return tanRequired;
    }

    /**
     * Sends a prebuilt request in the current dialog, opening one first when initialRequest is
     * set, TAN-aware when required. Returns null for a null request or when sending is blocked.
     * When receivedResponse is set, resultCode becomes 3, but the reply is still returned.
     */
    public final HbciResponse requestAndRespond(String request, TanInputHandler tanInputHandler)
            throws WrappedException2 {
        HbciResponse response = null;
        if (request == null) {
            return null;
        }
        tanUsed = false;
        try {
            retryCount = BusinessTransaction.SCHWELLE_INITIALISIERUNG_DEFAULT;
            if (initialRequest) {
                if (isTanRequired()) {
                    executeWithTan(user.getAktuellesVerfahren(), user.getAktuellesVerfahrenName(),
                            tanInputHandler, false);
                } else {
                    initDialog(true);
                }
            }
            tanUsed = true;
            if ((resultCode == 1 || resultCode == 2) && !transaction.isUserAbort()) {
                response = sendMessage(request);
            } else {
                if (transaction.isUserAbort()) {
                    statusChanged(resourceProvider
                            .getStringResource("abbruch") + "\n");
                    resultCode = 3;
                }
            }
            if (receivedResponse) {
                resultCode = 3;
            }
            return response;
        } catch (WrappedException2 fx) {
            throw fx;
        } catch (Exception ex) {
            String satzMsg;
            if (requestSent && tanUsed) {
                satzMsg = "Die TAN wurde verbraucht.\n\nBitte prüfen Sie im Falle einer Transaktion (z.B. bei einer Überweisung), ob der Auftrag erfolgreich ausgeführt wurde.";
            } else {
                satzMsg = "Die TAN wurde nicht verbraucht.\n";
            }
            satzMsg = "Unerwarteter Fehler: " + ex.getMessage() + "\n"
                    + satzMsg;

            statusChanged(satzMsg);
            throw new WrappedException2(satzMsg);
        }
    }

    /**
     * True only when the bank's rzId equals Bank.RZ_ID_POSTBANK and the account number has exactly
     * 16 characters; extractAccounts then keeps the segment's bank code even when it is all zeros.
     */
    public final boolean hasValidAccountId(ContactBase c) {
        if (bank == null || bank.hbciPtParameters.rzId != Bank.RZ_ID_POSTBANK) {
            return false;
        }
        String accId = c.institution.accountNumber;
        return (accId != null && accId.length() == 16);
    }

    /**
     * True if any character is not '0': "0000" and "" give false, "0010" gives true.
     */
    public final boolean isNonZeroString(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) != '0') {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects accounts from the HIUPD segments of a reply and stores the system id of any HISYN.
     * Each HIUPD with number 4, 5 or 6 becomes a new Account built on the dialog account's
     * parameters. New accounts with a number are also added to user.konten. When none is found,
     * the dialog account is used if it has a number. Any error in feedback fails the whole call.
     */
    public final Vector extractAccounts(HbciResponse resp) throws WrappedException2 {
        if (resp == null && this.transaction.isUserAbort()) {
            return new Vector();
        }

        Enumeration e = resp.unhandledSegments.elements();
        Vector accounts = new Vector();
        while (e.hasMoreElements()) {
            Segment seg = (Segment) e.nextElement();
            String ln = seg.type;
            if ("HISYN".equals(ln)) {
                if (seg.number == 3) {
                    NamedTypedNode u = (NamedTypedNode) seg;
                    user.setKundenSystemId(u.name);
                } else {
                    DataRequest u = (DataRequest) seg;
                    user.setKundenSystemId(u.name);
                }
            }
            if ("HIUPD".equals(ln)) {
                ContactBase c = (ContactBase) seg;

                int kontoArt = -1;
                // The account type is only derived for HIUPD numbers 4 and up; otherwise it stays
                // -1.
                if (c.number >= 4) {
                    kontoArt = HbciResponse.determineAccountType(c,
                            user.isUseHIUPDAccountType());
                }
                // For this one bank code, depot accounts that offer HKKAZ, HKSAL or HKFGB are
                // reclassified as giro.
                if ("70020270".equals(user.keaBlz)) {
                    if (kontoArt == Account.KONTOART_DEPOT) {
                        if (HbciResponse.hasCharacteristic(c, "HKKAZ")
                                || HbciResponse.hasCharacteristic(c, "HKSAL")
                                || HbciResponse
                                .hasCharacteristic(c, "HKFGB")) {
                            kontoArt = Account.KONTOART_GIRO;
                        }
                    }
                }

                Account mitem = new Account();
                // Each new Account starts as a copy of the dialog account's parameters, then gets
                // that account's user's BPD strings under key 3.
                Account.copyKontoParameter(this.account, mitem);

                mitem.getAktuellerBenutzer().bpdUpdHandler.setBpdAsStrings(
                        3,
                        account.getAktuellerBenutzer().bpdUpdHandler
                                .getBpdAsStrings(3));
                if (c.number == 4) {
                    SequenceRecord cc = (SequenceRecord) c;
                    mitem.owner = ContactBase.buildDisplayName(cc);
                    if (cc.institution != null) {
                        mitem.kontoNr = cc.institution.accountNumber;
                    }
                    mitem.name = cc.mediaName;
                    mitem.kontoWaehrung = cc.userId;
                    if (cc.institution != null) {
                        // A missing or all-zero bank code falls back to the user's own bank code
                        // unless hasValidAccountId accepts the account; "00000000" thus becomes
                        // keaBlz.
                        if (isNonZeroString(cc.institution.bankCode)
                                || hasValidAccountId(cc)) {
                            mitem.blz = cc.institution.bankCode;
                        } else {
                            mitem.blz = mitem.getAktuellerBenutzer().keaBlz;
                        }

                        mitem.unterkontomerkmal = cc.institution.subAccountCharacteristic;
                        // A missing country code becomes "-1".
                        mitem.laenderKennzeichen = cc.institution.countryCode != null ? cc.institution.countryCode
                                : "-1";
                    }

                    mitem.kontoArtFromHiupd = BankingUtils.getSegmentVersion(c);
                    mitem.kontoMerkmal = BankingUtils.classifyHbciSegment(c);
                    mitem.kontoArt = kontoArt;

                    accounts.addElement(mitem);
                } else if (c.number == 5) {
                    RecordDecoder cc = (RecordDecoder) c;
                    mitem.owner = ContactBase.buildDisplayName(cc);
                    if (cc.institution != null) {
                        mitem.kontoNr = cc.institution.accountNumber;
                    }
                    mitem.name = cc.mediaName;
                    mitem.kontoWaehrung = cc.userId;
                    if (cc.institution != null) {
                        if (isNonZeroString(cc.institution.bankCode)
                                || hasValidAccountId(cc)) {
                            mitem.blz = cc.institution.bankCode;
                        } else {
                            mitem.blz = mitem.getAktuellerBenutzer().keaBlz;
                        }
                        mitem.unterkontomerkmal = cc.institution.subAccountCharacteristic;
                        mitem.laenderKennzeichen = cc.institution.countryCode != null ? cc.institution.countryCode
                                : "-1";
                    }
                    mitem.kontoArtFromHiupd = BankingUtils.getSegmentVersion(c);
                    mitem.kontoMerkmal = BankingUtils.classifyHbciSegment(c);
                    mitem.kontoArt = kontoArt;

                    accounts.addElement(mitem);
                } else if (c.number == 6) {
                    EnvelopeRecord envelope = (EnvelopeRecord) c;

                    // Number 6 adds the IBAN and the new account-related extension; the old
                    // extension is set to empty.
                    mitem.iban = envelope.name;

                    mitem.owner = ContactBase.buildDisplayName(envelope);
                    if (envelope.institution != null) {
                        mitem.kontoNr = envelope.institution.accountNumber;
                    }
                    mitem.name = envelope.mediaName;
                    mitem.kontoWaehrung = envelope.userId;
                    if (envelope.institution != null) {
                        if (isNonZeroString(envelope.institution.bankCode)
                                || hasValidAccountId(envelope)) {
                            mitem.blz = envelope.institution.bankCode;
                        } else {
                            mitem.blz = mitem.getAktuellerBenutzer().keaBlz;
                        }
                        mitem.unterkontomerkmal = envelope.institution.subAccountCharacteristic;
                        mitem.laenderKennzeichen = envelope.institution.countryCode != null ? envelope.institution.countryCode
                                : "-1";
                    }
                    mitem.kontobezogeneErweiterung = "";
                    mitem.neuKontobezogeneErweiterung = envelope.trailer;
                    mitem.kontoArtFromHiupd = BankingUtils.getSegmentVersion(c);
                    mitem.kontoMerkmal = BankingUtils.classifyHbciSegment(c);
                    mitem.kontoArt = kontoArt;

                    accounts.addElement(mitem);
                }
                // Accounts already in user.konten or without an account number are not added, and
                // only added ones get their UPD checked.
                if (!user.konten.contains(mitem)) {
                    if (mitem.kontoNr != null) {
                        user.konten.addElement(mitem);
                        user.bpdUpdHandler.checkUpds(mitem, c);
                    }
                }
            }
        }
        // Without any HIUPD the dialog's own account is returned when it has an account number.
        if (accounts.size() <= 0 && account != null && account.kontoNr != null) {
            accounts.addElement(this.account);
        }

        // Any error in feedback fails the whole extraction, even after accounts were collected and
        // user.konten was updated.
        for (int i = 0, size = (feedback == null ? 0 : feedback.size()); i < size; i++) {
            if (feedback.elementAt(i).isError()) {
                throw new WrappedException2("No allUpdAccounts");
            }
        }

        return accounts;
    }

    /**
     * Wraps userSegment in HNHBK, HNVSK, HNVSD and HNSHK, closes it with HNSHA carrying PIN and
     * possibly TAN, adds HNHBS, then writes the encrypted-part and total lengths. HBCI 3.0 uses
     * the higher segment versions and a PIN:1/PIN:2 marker; other versions drop the marker.
     */
    public byte[] buildSignedMessage(String userSegment) {
        if (securityProfile == null) {
            securityProfile = new SecurityProfile(user.getAktuellesVerfahren());
        }
        String secmethod = securityProfile.methodId;

        int hbciVersion = bank.hbciPtParameters.hbciVersion;
        String encryptionVersion = "3";
        String signatureVersion = "2";
        String sequenceNumberDescriptor = "4";
        String pinSegment;
        if (hbciVersion == Bank.HBCIVERSION_300) {
            // PIN:1 for the one-step method, PIN:2 for any other.
            pinSegment = "+PIN:" + (Benutzer.EINSCHRITT.equals(secmethod) ? 1 : 2);
        } else {
            pinSegment = "";
            sequenceNumberDescriptor = "3";
            encryptionVersion = "2";
            signatureVersion = "1";
        }

        String datum = TextHelper.today();
        Calendar zeit = Calendar.getInstance();

        StringBuffer timeBuffer = new StringBuffer(TextHelper.zeroPad(zeit.get(Calendar.HOUR_OF_DAY), 2));
        timeBuffer.append(TextHelper.zeroPad(zeit.get(Calendar.MINUTE), 2));
        timeBuffer.append(TextHelper.zeroPad(zeit.get(Calendar.SECOND), 2));
        String uhrzeit = timeBuffer.toString();

        // The time must be exactly six digits, hhmmss.
        if (uhrzeit == null || uhrzeit.length() != 6) {
            throw new IllegalArgumentException();
        }

        StringBuffer headerSegment = new StringBuffer(520);

        headerSegment.append("HNHBK:1:3+000000000000+");
        headerSegment.append(bank.hbciPtParameters.hbciVersion);
        headerSegment.append('+');
        headerSegment.append(dialogState.dialogId);
        headerSegment.append('+');
        headerSegment.append(++dialogState.messageCounter);
        headerSegment.append("'HNVSK:998:" + encryptionVersion + pinSegment + "+998+1+1::");
        headerSegment.append(TextHelper.escapeHbciChars(user.getKundenSystemId()));
        headerSegment.append("+1:");
        headerSegment.append(datum);
        headerSegment.append(':');
        headerSegment.append(uhrzeit);
        headerSegment.append("+2:2:13:@8@");
        headerSegment.append(new String(ZERO_DIGEST_BYTES));
        headerSegment.append(":5:1+280:");
        headerSegment.append(bank.blz);
        headerSegment.append(':');
        headerSegment.append(TextHelper.escapeHbciChars(user.benutzerKennung));
        headerSegment.append(":V:0:0+0'HNVSD:999:1+@@");

        // hier wird spaeter die Laenge des verschluesselten Teils eingefuegt
        int adressOffset = headerSegment.length() - 1;

        headerSegment.append("HNSHK:2:" + sequenceNumberDescriptor + pinSegment + "+");
        // Method id followed by date and time forms the HNSHK control reference.
        headerSegment.append(secmethod).append("+").append(datum).append(uhrzeit);
        headerSegment.append("+1+1+1::");
        headerSegment.append(TextHelper.escapeHbciChars(user.getKundenSystemId()));
        headerSegment.append("+1+1:");
        headerSegment.append(datum);
        headerSegment.append(':');
        headerSegment.append(uhrzeit);
        headerSegment.append("+1:999:1+6:10:16+280:");
        headerSegment.append(bank.blz);
        headerSegment.append(':');
        headerSegment.append(TextHelper.escapeHbciChars(user.benutzerKennung));
        headerSegment.append(":S:0:0'");

        headerSegment.append(userSegment);

        // When the message contains the transaction's own order type and a TAN is needed, process
        // 2 adds an HKTAN process 4 after it, while process 1 adds none and sets messageNumber to
        // 3.
        if (transaction instanceof TanBusinessTransaction
                && transaction.createRequestSegment(0) != null
                && userSegment.contains(transaction.createRequestSegment(0).split(":")[0])
                && requiresTan(transaction)) {
            if (!user.tanProzess1) {
                headerSegment.append(buildTanSegment(4, null));
            } else {
                messageNumber = 3;
            }
        }

        headerSegment.append("HNSHA:");
        headerSegment.append(++messageNumber);
        headerSegment.append(":" + signatureVersion + "+");
        headerSegment.append(datum);
        headerSegment.append(uhrzeit);
        headerSegment.append("++");

        String pin = (String) dialogState.credentials.get("pin");
        // A positive pinMaxTransferLength cuts the PIN; with a limit of 5 a six-character PIN is
        // sent as its first five characters.
        if (bank.hbciPtParameters.pinMaxTransferLength > 0) {
            int maxLen = bank.hbciPtParameters.pinMaxTransferLength;
            if (pin.length() > maxLen) {
                pin = pin.substring(0, maxLen);
            }
        }
        headerSegment.append(TextHelper.escapeHbciChars(pin));
        // The TAN follows the PIN after ':' only outside sync and HKEND and when one is stored. In
        // addition, either the message is HKUEB or needs a TAN under one-step or process 1, or it
        // is a two-step process-2 message that contains HKTAN.
        if (!this.syncInProgress
                && !this.pending
                && (String) dialogState.credentials.get("tan") != null
                && ((userSegment.indexOf("HKUEB") >= 0
                || requiresTan(transaction))
                && (this.user.isEinschritt() || user.tanProzess1)
                || !this.user.isEinschritt() && !this.user.tanProzess1
                && userSegment.indexOf("HKTAN") >= 0)) {
            headerSegment.append(':');
            headerSegment.append(TextHelper
                    .escapeHbciChars((String) dialogState.credentials.get("tan")));
        }
        headerSegment.append("''");

        // Inserted between the two '@' signs: the length of everything after the second '@' minus
        // HNVSD's closing apostrophe. With a buffer of 500 characters and the second '@' at index
        // 200, "298" is inserted.
        headerSegment.insert(adressOffset, Integer.toString(headerSegment.length()
                - adressOffset - 2));

        headerSegment.append("HNHBS:");
        headerSegment.append(++messageNumber);
        headerSegment.append(":1+");
        headerSegment.append(dialogState.messageCounter);
        headerSegment.append('\'');

        byte[] result;
        try {
            result = headerSegment.toString().getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException x) {
            result = headerSegment.toString().getBytes();
        }
        // The total is taken after that insertion, so it includes the digits just added, and
        // overwrites the twelve zeros at bytes 10 to 21.
        System.arraycopy(TextHelper.zeroPad(result.length, 12).getBytes(), 0,
                result, 10, 12);
        return result;
    }

    public final String buildSignatureDigest(int algorithm) {
        DigestAlgorithm digest = null;

        switch (algorithm) {
            case 1:
                digest = new IndexedValueFormatter();
                break;
            case 2:
                digest = new Sha1Digest();
                break;
        }

        if (digest != null) {
            messageNumber = 3;
            String segment = transaction.createRequestSegment(3);
            dialogState.requestBuffer = new StringBuffer(segment);
            byte[] in = segment.getBytes(StandardCharsets.ISO_8859_1);
            int digestSize = digest.getDigestSize();
            byte[] out = new byte[digestSize];

            int length = Math.max(0, in.length);
            int pos = 0;
            // angefangenes Wort im Puffer zuerst auffuellen
            if (digest.wordBufferOffset != 0) {
                while (pos < length) {
                    digest.wordBuffer[digest.wordBufferOffset++] = in[pos++];
                    if (digest.wordBufferOffset == 4) {
                        digest.processWord(digest.wordBuffer, 0);
                        digest.wordBufferOffset = 0;
                        break;
                    }
                }
            }
            // Rounds the remaining bytes down to whole four-byte words. Ten bytes from position 0
            // give limit 8, so words at 0 and 4 are processed and 2 bytes are buffered. With 2
            // bytes already pending, the first 2 input bytes complete that word and the limit
            // becomes 10.
            int limit = ((length - pos) & ~3) + pos;
            for (; pos < limit; pos += 4) {
                digest.processWord(in, pos);
            }
            while (pos < length) {
                digest.wordBuffer[digest.wordBufferOffset++] = in[pos++];
            }
            digest.byteCount += length;

            digest.doFinal(out, 0);
            return "@" + digestSize + "@"
                    + new String(out, StandardCharsets.ISO_8859_1);
        }
        return "";
    }

    /**
     * Builds one HKTAN segment in the layout of the account's HITANS version 1 to 6; process 3 and
     * any other version give an empty string. The segment number is messageNumber+1 and
     * messageNumber is advanced, but process 1 sets it back to 2 before the digest is built.
     * Fields are the order digest, the echoed challenge message and reference, the class with its
     * parameters and amount, the TAN medium name and an optional binary challenge.
     */
    public final String buildTanSegment(int phase, String geschaeftsVorfallKennung) {
        int ver = account.getHITANSVersion(3);
        StringBuffer tanSegment = new StringBuffer("HKTAN:");

        tanSegment.append(messageNumber + 1);
        tanSegment.append(":");
        tanSegment.append(ver);
        tanSegment.append("+");

        ++messageNumber;
        tanSegment.toString();
        ChallengeInfo cInfo;
        switch (ver) {
            case 1:
                switch (phase) {
                    case 1:
                        messageNumber = 2;
                        tanSegment.append("1");
                        tanSegment.append("+");
                        tanSegment.append(buildSignatureDigest(account.getParameterHITANS(3).hashAlgorithm));
                        tanSegment.append("+");
                        tanSegment.append("+");
                        tanSegment.append("+N'");
                        break;
                    case 2:
                        tanSegment.append("2");
                        tanSegment.append("+");
                        tanSegment.append(buildSignatureDigest(account.getParameterHITANS(3).hashAlgorithm));
                        tanSegment.append("+");
                        tanSegment
                                .append(TextHelper
                                        .escapeHbciChars(this.challengeMessage));
                        tanSegment.append("+");
                        tanSegment.append(TextHelper.escapeHbciChars(this.lastReference));
                        tanSegment.append("+");
                        tanSegment.append("N'");
                        break;
                    case 3:
                        tanSegment = new StringBuffer("");
                        break;
                    case 4:
                        tanSegment.append("4");
                        tanSegment.append("'");
                        break;
                }
                break;
            case 2:
                cInfo = buildChallengeInfo();
                switch (phase) {
                    case 1:
                        messageNumber = 2;
                        tanSegment.append("1");
                        tanSegment.append("+");
                        tanSegment.append(buildSignatureDigest(account.getParameterHITANS(3).hashAlgorithm));
                        tanSegment.append("+");
                        tanSegment.append("+");
                        tanSegment.append("+N");
                        // Version 2 adds class, parameters and amount only when both the class and
                        // the amount string are non-empty.
                        if (cInfo.challengeClass.length() > 0
                                && cInfo.amount.length() > 0) {
                            tanSegment.append("+");
                            tanSegment.append("+" + cInfo.challengeClass);
                            if (transaction instanceof TanBusinessTransaction) {
                                tanSegment
                                        .append("+"
                                                + ((TanBusinessTransaction) transaction)
                                                .getParameterChallengeKlasse(2));
                            }
                            tanSegment.append(":" + cInfo.amount);
                            tanSegment.append(":" + cInfo.currency + "'");
                        } else {
                            tanSegment.append("'");
                        }
                        break;
                    case 2:
                        tanSegment.append("2");
                        tanSegment.append("+");
                        tanSegment.append(buildSignatureDigest(account.getParameterHITANS(3).hashAlgorithm));
                        tanSegment.append("+");
                        tanSegment
                                .append(TextHelper
                                        .escapeHbciChars(this.challengeMessage));
                        tanSegment.append("+");
                        tanSegment.append(this.lastReference);
                        tanSegment.append("+");
                        tanSegment.append("N'");
                        break;
                    case 3:
                        tanSegment = new StringBuffer("");
                        break;
                    case 4:
                        tanSegment.append("4");
                        tanSegment.append("'");
                        break;
                }
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                cInfo = buildChallengeInfo();
                switch (phase) {
                    case 1:
                        StringBuffer accountReference = new StringBuffer();
                        // The account reference, written for version 5 and up, is
                        // IBAN:BIC:account:sub-account:280:bank code, and stays empty unless
                        // details are shown.
                        if (cInfo.showsDetails) {
                            accountReference.append(transaction.getAccount().iban);
                            accountReference.append(":" + transaction.getAccount().bic);
                            accountReference.append(":" + transaction.getAccount().kontoNr);
                            accountReference.append(":");
                            if (transaction.getAccount().unterkontomerkmal != null
                                    && transaction.getAccount().unterkontomerkmal.length() > 0) {
                                accountReference.append(transaction.getAccount().unterkontomerkmal);
                            }
                            accountReference.append(":280");
                            accountReference.append(":" + transaction.getAccount().blz);
                        }
                        messageNumber = 2;
                        tanSegment.append("1");
                        if (ver >= 5) {
                            tanSegment.append("+");
                            // A null code falls back to "HK" plus the transaction's own code, as
                            // with DEFAULT_TAN_SEGMENT.
                            if (geschaeftsVorfallKennung == null) {
                                tanSegment.append("HK" + transaction.getGvKennung());
                            } else {
                                tanSegment.append(geschaeftsVorfallKennung);
                            }
                            tanSegment.append("+");
                            tanSegment.append(accountReference.toString());
                        }
                        tanSegment.append("+");
                        tanSegment.append(buildSignatureDigest(account.getParameterHITANS(3).hashAlgorithm));
                        tanSegment.append("+");
                        // Versions up to 5 have one more empty field before "N" than version 6.
                        if (ver <= 5) {
                            tanSegment.append("+");
                        }
                        tanSegment.append("+N");
                        tanSegment.append("+");
                        tanSegment.append("+");
                        // The '+' is written before parsing, so a non-numeric class leaves an
                        // empty field; class "10" appends "+10".
                        try {
                            tanSegment.append("+");
                            tanSegment.append(Integer.parseInt(cInfo.challengeClass));
                        } catch (NumberFormatException e) {
                            // keine numerische Challenge-Klasse
                        }
                        if (transaction instanceof TanBusinessTransaction) {
                            tanSegment.append("+");
                            tanSegment.append(((TanBusinessTransaction) transaction)
                                    .getParameterChallengeKlasse(ver));
                        }
                        // Amount and currency travel in process 1 only with versions 3 and 4.
                        if (ver < 5) {
                            tanSegment.append(":" + cInfo.amount);
                            tanSegment.append(":" + cInfo.currency);
                        }
                        if (cInfo.tanMediumName != null
                                && cInfo.tanMediumName.length() > 0) {
                            tanSegment.append("+" + TextHelper.escapeHbciChars(cInfo.tanMediumName));
                        }
                        if (ver >= 6 && cInfo.sendsHash && this.challengeData != null) {
                            tanSegment.append("+" + toBinaryElement(this.challengeData));
                        }
                        tanSegment.append("'");
                        break;

                    case 2:
                        tanSegment.append("2");
                        tanSegment.append("+");
                        if (ver >= 5) {
                            if (geschaeftsVorfallKennung != null) {
                                tanSegment
                                        .append(geschaeftsVorfallKennung);
                                tanSegment.append("+");
                            } else {
                                tanSegment.append("+");
                            }
                            tanSegment.append("+");
                        }

                        tanSegment.append("+");
                        tanSegment
                                .append(TextHelper
                                        .escapeHbciChars(this.challengeMessage));
                        tanSegment.append("+");
                        // Version 6 drops the order reference and instead adds four empty fields
                        // before the medium name and the optional hash.
                        if (ver <= 5) {
                            tanSegment.append(this.lastReference);
                            tanSegment.append("+");
                        }
                        tanSegment.append("N");
                        if (ver >= 6) {
                            tanSegment.append("++++");
                            String tmName = null;
                            if ((tmName = cInfo.tanMediumName) != null
                                    && tmName.length() > 0) {
                                tanSegment.append("+");
                                tanSegment.append(TextHelper
                                        .escapeHbciChars(cInfo.tanMediumName));
                            }
                            // The hash is left out for rzId 69 with method 900.
                            if (cInfo.sendsHash
                                    && this.challengeData != null
                                    && !(this.bank.hbciPtParameters.rzId == 69 && this.securityProfile.methodId
                                    .equals("900"))) {
                                tanSegment.append("+");
                                tanSegment.append(toBinaryElement(this.challengeData));
                            }
                        }
                        tanSegment.append("'");
                        break;
                    case 3:
                        tanSegment = new StringBuffer("");
                        break;
                    case 4:
                        tanSegment.append("4");
                        tanSegment.append("+");
                        if (ver >= 5) {
                            if (geschaeftsVorfallKennung != null) {
                                tanSegment
                                        .append(geschaeftsVorfallKennung);
                                tanSegment.append("+");
                            } else {
                                tanSegment.append("HK" + transaction.getGvKennung());
                                tanSegment.append("+");
                            }
                            tanSegment.append("+");
                        }
                        tanSegment.append("+");
                        tanSegment.append("+");
                        if (ver <= 5) {
                            tanSegment.append("+");
                        }
                        tanSegment.append("+");
                        tanSegment.append("+");

                        if (ver >= 4) {
                            tanSegment.append("+");
                        }

                        // Class, parameters and amount go into process 4 only for versions 3 and 4
                        // with an active method.
                        if (cInfo.challenged && ver <= 4) {
                            tanSegment.append(cInfo.challengeClass);
                            if (transaction instanceof TanBusinessTransaction) {
                                tanSegment.append("+");
                                tanSegment.append(((TanBusinessTransaction) transaction)
                                        .getParameterChallengeKlasse(ver));
                            }
                            if (ver != 5) {
                                tanSegment.append(":" + cInfo.amount);
                                tanSegment.append(":" + cInfo.currency);
                            }
                        }

                        String tmName = null;

                        tanSegment.append("+");
                        // Uses the medium name from the challenge info, else the user's current
                        // medium.
                        if ((tmName = cInfo.tanMediumName) != null
                                && tmName.length() > 0) {
                            tanSegment
                                    .append("+" + TextHelper.escapeHbciChars(cInfo.tanMediumName));
                        } else {
                            if (this.user.getVerwendetesTanMedium() != null) {
                                tanSegment
                                        .append("+" + TextHelper.escapeHbciChars(this.user.getVerwendetesTanMedium().name));
                            }
                        }
                        if (ver >= 6) {
                            if (cInfo.sendsHash) {
                                tanSegment.append("+");
                                if (this.challengeData != null) {
                                    tanSegment.append(toBinaryElement(this.challengeData));
                                }
                            }
                        }

                        tanSegment.append("'");
                        break;
                }
                break;

            default:
                tanSegment = new StringBuffer();
        }

        return tanSegment.toString();
    }

    private String toBinaryElement(byte[] data) {
        return "@" + data.length + "@" + new String(data, StandardCharsets.ISO_8859_1);
    }

    /**
     * Maps each method id to its display name; no methods give an empty table.
     */
    public final Hashtable getSecurityMethodNames() {
        Vector<String> methods = user.getVerfahren();

        Hashtable<String, String> verfahren = new Hashtable<>();

        if (methods != null) {
            for (int i = 0; i < methods.size(); i++) {
                String methodId = methods.elementAt(i);
                String methodName = user.getVerfahrenNameFor9xx(methodId);
                verfahren.put(methodId, methodName);
            }
        }
        return verfahren;
    }

    /**
     * Interactive setup in debug mode, so the protocol listener is finished at the end.
     */
    @Override
    public boolean executeWithShell(UserShellListener listener)
            throws NoCauseException, WrappedException2, HTTPError {

        return fetchUserDataImpl(listener, true);
    }
}
