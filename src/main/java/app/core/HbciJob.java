/*
 * Holds the state of one bank-communication run and sends its messages. A caller first fills it
 * with init, which binds user, account, bank and HTTP client and can create a fresh dialog
 * context; sendRequest needs those fields, so init must come first. Subclasses supply the abstract
 * execute variants, and the concrete wrappers only forward to them. During a run addFeedback
 * collects Rueckmeldung entries and raises resultCode from 1 to 2 or 3. sendRequest posts raw or
 * Base64 bytes to the bank URL and hands masked copies to the protocol listener, and reset clears
 * the per-run fields so the object can be filled again.
 */
package app.core;

import com.jaldavik.hbci.BankMessageListener;
import com.jaldavik.hbci.Base64Coder;
import com.jaldavik.hbci.CommunicationStatusListener;
import com.jaldavik.hbci.HTTPClient;
import com.jaldavik.hbci.HTTPError;
import com.jaldavik.hbci.SecurityMediumSelectionHandler;
import com.jaldavik.hbci.SendProtocolEntry;
import com.jaldavik.hbci.SendProtocolListener;
import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.TanInputHandler;
import com.jaldavik.hbci.UserShellListener;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Bank;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.CompoundTransaction;
import com.jaldavik.hbci.model.Rueckmeldung;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

import app.nativebridge.StringDecoder;

public abstract class HbciJob {
    public BusinessTransaction transaction;
    public boolean pending;
    public boolean abortOnError;
    public boolean optionFlag;
    public byte[] requestData;
    /**
     * Severity kept by addFeedback: 1 for plain entries, 2 after a code above 3000, and 3 after a
     * code above 9000; a value of 0 is lifted to 1 by the next entry.
     */
    public int resultCode;
    public int maxRetries;
    public final String productName;
    public int retryCount;
    public boolean cancelled;
    /**
     * Set by createContext; init replaces it only when asked to, and reset drops it.
     */
    public HashtableHolder dialogParameters;
    public final String productVersion;

    public boolean receivedResponse;
    public boolean finished;
    /**
     * While true, addFeedback stores nothing and leaves resultCode at 1.
     */
    public boolean suppressFeedback;
    /**
     * Response of the last sendRequest call, Base64-decoded when the bank uses HBCIPT and decoding
     * succeeds.
     */
    public byte[] responseData;
    public SecurityMediumSelectionHandler securityMediumHandler;
    public StringResourceProvider resourceProvider;
    public CommunicationStatusListener statusListener;
    public SendProtocolListener protocolListener;
    public BankMessageListener messageListener;
    /**
     * Created by the first addFeedback call, so it is null until then and again after reset;
     * readers must allow for null.
     */
    public Vector<Rueckmeldung> feedback;
    public Bank bank;
    public HTTPClient httpClient;
    public Benutzer user;
    public Account account;
    public boolean debugMode;

    /**
     * resultCode starts at 1 and maxRetries at 1. pending starts true and is set back to true by
     * reset().
     */
    public HbciJob(String productName, String productVersion) {
        this.pending = true;
        this.resultCode = 1;
        this.maxRetries = 1;
        this.retryCount = 0;
        this.cancelled = false;
        this.debugMode = false;
        this.productName = productName;
        this.productVersion = productVersion;
    }

    /**
     * user must be non-null because its bank is read. A null account is replaced by a new Account
     * bound to user. With createContext true, dialogParameters is replaced by a fresh context.
     */
    public void init(Benutzer user, Account account, boolean flag, int maxRetries, HTTPClient httpClient, final boolean createContext) {
        this.account = account;
        this.user = user;
        if (this.account == null) {
            this.account = new Account();
            // The placeholder account is tied to the same user object through
            // setAktuellerBenutzer.
            this.account.setAktuellerBenutzer(this.user);
        }
        if (createContext) {
            this.dialogParameters = createContext();
        }
        // The bank is taken from the user, not from the account, and sendRequest sends to this
        // bank's URL.
        this.bank = user.bank;
        this.httpClient = httpClient;
    }

    /**
     * This clears per-run state only. productName, cancelled, resultCode, maxRetries and the listeners
     * are kept, so a severity raised in an earlier run carries over.
     */
    public void reset() {
        this.account = null;
        this.user = null;
        this.dialogParameters = null;
        this.bank = null;
        this.httpClient = null;
        this.responseData = null;
        this.requestData = null;
        this.pending = true;
        this.feedback = null;
        this.retryCount = 0;
        this.receivedResponse = false;
    }

    public abstract void executeCompound(CompoundTransaction compoundTransaction) throws NoCauseException, WrappedException2, HTTPError;

    /**
     * cancel calls this no-argument overload, so a subclass's implementation also serves as the
     * cancel action.
     */
    public abstract void execute();

    public abstract void executeTransaction(BusinessTransaction transaction, boolean inTransaction) throws NoCauseException, WrappedException2, HTTPError;

    public abstract void executeWithFlag(boolean flag) throws NoCauseException, WrappedException2, HTTPError;

    public abstract void executeWithTan(Benutzer benutzer, TanInputHandler tanInputHandler) throws WrappedException2, NoCauseException, HTTPError;

    public abstract boolean executeWithShell(UserShellListener userShellListener) throws WrappedException2, NoCauseException, HTTPError;

    /**
     * Has no behaviour of its own; overriding executeWithTan changes account setup too.
     */
    public void executeAccountSetup(Benutzer user, TanInputHandler tanInputHandler) throws WrappedException2, NoCauseException, HTTPError {
        executeWithTan(user, tanInputHandler);
    }

    /**
     * Passes both arguments to executeTransaction unchanged.
     */
    public void execute(BusinessTransaction transaction, boolean inTransaction) throws NoCauseException, WrappedException2, HTTPError {
        executeTransaction(transaction, inTransaction);
    }

    /**
     * Forwards the inTransaction flag as the flag of executeWithFlag.
     */
    public void finishDialog(boolean inTransaction) throws NoCauseException, WrappedException2, HTTPError {
        executeWithFlag(inTransaction);
    }

    public void cancel() {
        execute();
    }

    /**
     * statusListener must be set or this throws NullPointerException; the current account is
     * passed along with the text.
     */
    public void statusChanged(String text) {
        statusListener.statusChanged(text, account);
    }

    /**
     * Assigns the field and returns the same instance, so init's assignment of the result stores
     * that object again.
     */
    public HashtableHolder createContext() {
        this.dialogParameters = new HashtableHolder();
        return this.dialogParameters;
    }

    /**
     * Empties the list in place. resultCode is left unchanged.
     */
    public void clearDialogState() {
        // The null check is needed because the list only exists after the first addFeedback call.
        if (this.feedback != null) {
            this.feedback.removeAllElements();
        }
    }

    /**
     * Code 9999 is above 9000, so text added here sets resultCode to 3 unless feedback is
     * suppressed.
     */
    public void addFeedbackText(String text) {
        addFeedback(new Rueckmeldung().setCode(9999).setText(text));
    }

    /**
     * Adds the entry as given, keeping its own code instead of 9999.
     */
    public void addFeedbackText(Rueckmeldung rueckmeldung) {
        addFeedback(rueckmeldung);
    }

    /**
     * Trace: with resultCode 1, an entry with code 3010 gives 2; then 9050 gives 3; then 3500
     * leaves 3 because of the resultCode != 3 test; a code of 500 never lowers the value. The
     * severity is updated before the duplicate check, so a repeated entry still raises resultCode
     * even though it is not stored again.
     */
    public void addFeedback(Rueckmeldung rueckmeldung) {
        if (this.feedback == null) {
            this.feedback = new Vector<>();
        }
        if (rueckmeldung.getCode() > 9000) {
            this.resultCode = 3;
        } else if (rueckmeldung.getCode() > 3000 && this.resultCode != 3) {
            this.resultCode = 2;
        } else if (this.resultCode == 0) {
            this.resultCode = 1;
        }
        // Vector.contains compares with equals, so an entry equal to one already stored is
        // skipped.
        if (!this.feedback.contains(rueckmeldung) && !this.suppressFeedback) {
            this.feedback.addElement(rueckmeldung);
        }
        // While suppressed, entries are dropped and resultCode is forced back to 1 after each call.
        if (this.suppressFeedback) {
            this.resultCode = 1;
        }
    }

    /**
     * Throws SaldoException when no HTTP client is set. transaction must be non-null whenever
     * protocolListener is set, because its ids go into each protocol entry.
     */
    public void sendRequest(byte[] requestData) throws NoCauseException, SaldoException, HTTPError {
        // httpClient is set by init and cleared by reset, so a call after reset fails here.
        if (this.httpClient == null) {
            throw new SaldoException("no http client provided");
        }
        // The raw bytes are kept here even when the Base64 form is what goes out.
        this.requestData = requestData;
        // For any other comProtocol the raw bytes are sent unchanged, the response is stored as
        // received and no protocol entry is written.
        byte[] resData = requestData;
        try {
            // This charset name turns the Base64 text into bytes and is used again to read the
            // decoded response.
            String encoding = StringDecoder.___66(444);
            // bank must have been set by init, or reading its parameters throws
            // NullPointerException.
            if (this.bank.hbciPtParameters.comProtocol == Bank.COMPROTOCOL_HBCIPT) {
                // Only the logged copy is masked. The bytes actually sent are the Base64 form of
                // the unmasked requestData. Signed sections are masked for requests only.
                String text = new String(requestData);
                text = TextHelper.maskSignedSection(text);
                text = TextHelper.maskTanFields(text);
                text = TextHelper.maskSensitive(text);
                if (this.protocolListener != null) {
                    this.protocolListener.addProtocolEntry(new SendProtocolEntry(true, text, this.bank.hbciPtParameters.url, this.transaction.getTransactionId(), this.bank.blz, this.transaction.getGvKennung(), this.transaction.hasFehlerRueckmeldungen()));
                }
                // If the charset is not supported, the empty catch leaves resData as the raw
                // requestData, so unencoded bytes are sent.
                char[] encoded = Base64Coder.encode(requestData);
                try {
                    String strValue = String.valueOf(encoded);
                    resData = strValue.getBytes(encoding);
                } catch (UnsupportedEncodingException ee) {
                }
            }
            // If processRequest throws HTTPError, this assignment does not happen and responseData
            // keeps its previous value.
            this.responseData = this.httpClient.processRequest(resData, this.bank.hbciPtParameters.url);
            if (this.bank.hbciPtParameters.comProtocol == Bank.COMPROTOCOL_HBCIPT) {
                try {
                    // If Base64 decoding fails, responseData keeps the raw response bytes.
                    this.responseData = Base64Coder.decodeLines(new String(this.responseData));
                } catch (Exception eee) {
                }
                try {
                    // If the charset is not supported, the catch below builds the text with the
                    // platform default charset and writes the same entry.
                    String text = new String(this.responseData, encoding);
                    text = TextHelper.maskTanFields(text);
                    text = TextHelper.maskSensitive(text);
                    if (this.protocolListener != null) {
                        // Response entries also carry the HTTP return code, read from the client
                        // after the call.
                        this.protocolListener.addProtocolEntry(new SendProtocolEntry(false, text, this.bank.hbciPtParameters.url, this.transaction.getTransactionId(), this.bank.blz, this.httpClient.getHttpReturnCode(), this.transaction.getGvKennung(), this.transaction.hasFehlerRueckmeldungen()));
                    }
                } catch (UnsupportedEncodingException ee) {
                    String text = new String(this.responseData);
                    text = TextHelper.maskTanFields(text);
                    text = TextHelper.maskSensitive(text);

                    if (this.protocolListener != null) {
                        this.protocolListener.addProtocolEntry(new SendProtocolEntry(false, text, this.bank.hbciPtParameters.url, this.transaction.getTransactionId(), this.bank.blz, this.httpClient.getHttpReturnCode(), this.transaction.getGvKennung(), this.transaction.hasFehlerRueckmeldungen()));
                    }
                }
            }
        } catch (HTTPError hError) {
            // Rethrows the same HTTPError unchanged; the catch does not alter the flow.
            throw hError;
        }
    }
}
