/*
 * Banking holds one bank's configuration, plus the listeners, handlers and settings an application
 * installs, and creates and drives up to four protocol connectors (HBCI PIN/TAN, schapi, SCS and
 * SB) that talk to that bank. setupAccount or requestUserShell build a user and run the first
 * exchange, startDialog prepares connectors with user, account and PIN, executeTransaction or
 * executeGV run work on them, and endDialog finishes and resets them. Which connectors exist
 * follows from the bank's protocol parameters and from whether a schapi factory has been set; with
 * a schapi factory, the schapi connector takes the place of the HBCI PIN/TAN one. Setters store
 * values on this object and push most of them onto connectors that already exist, while connectors
 * created later read them from the fields. The BPD/UPD handler class is static, so every instance
 * shares it.
 */
package com.jaldavik.hbci;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Bank;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.ComProtocolParameters;
import com.jaldavik.hbci.model.CompoundTransaction;
import com.jaldavik.hbci.model.Transaction;
import com.jaldavik.hbci.request.AccountSetupRequest;
import com.jaldavik.hbci.response.AccountSetupResponse;
import com.jaldavik.hbci.transaction.AnonymerZugangTransaction;
import com.jaldavik.hbci.transaction.NoGvTransaction;

import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.TransferException;
import app.core.BpdVersionSegment;
import app.core.TransactionDialog;
import app.core.WrappedException2;
import app.core.NoCauseException;
import app.core.OptionalTextRecord;
import app.core.HbciJob;
import app.core.HbciDialog;
import app.core.TypeMarker;

/**
 * 
 * This class represents the top entry-point to access Banks using the HBCI
 * protocol.
 * 
 */

public class Banking
{
  /**
   * Copied by startDialog and setChangeTanMethodAutomatically into both the cancelled and
   * debugMode fields of the HBCI PIN/TAN and schapi connectors.
   */
  public boolean changeTanMethodAutomatically = false;

  public final String productIdentifier;

  public final String productVersion;

  public final Bank bank;

  public BankMessageListener bankMessageListener;

  public final HTTPClient httpClient;

  public CommunicationStatusListener commStatusListener;

  public SecurityMediumSelectionHandler securityMediumChangedHandler;

  /**
   * Static, so the class passed to the most recent constructor call is the one createBpdUpdHandler
   * instantiates for every Banking object.
   */
  public static Class bpdUpdHandlerImpl;

  public StringResourceProvider stringResourceProvider;

  public SendProtocolListener sendProtocolListener;

  public UUIDGenerator uuidGenerator;

  /**
   * Created anew by requestUserShell, setupAccount and startDialog when the bank uses HBCI PIN/TAN
   * and no schapi factory is set; null until then.
   */
  public HbciDialog hbciPtConnector;

  /**
   * Created by setupAccount, and by startDialog only while still null, so later dialogs reuse the
   * same instance.
   */
  public HbciJob scsConnector;

  /**
   * Same lifecycle as scsConnector, for banks using the SB protocol.
   */
  public HbciJob sbConnector;

  /**
   * Only set through setSchapiConnectorFactory; while it is non-null, HBCI PIN/TAN banks get a
   * schapi connector instead of an HbciDialog.
   */
  public TypeMarker schapiConnectorFactory;

  /**
   * Set by the constructor only when the bank uses SCS-Java; the setup and dialog methods cast it
   * to TransactionDialog.DialogFactory.
   */
  public TypeMarker scsConnectorFactory;

  /**
   * Receives the constructor's scsConnectorFactory argument when the bank uses SB, so one factory
   * argument serves both protocols.
   */
  public TypeMarker sbConnectorFactory;

  /**
   * Replaced on each requestUserShell, setupAccount and startDialog call when a schapi factory is
   * set and the bank uses HBCI PIN/TAN.
   */
  public HbciJob schapiConnector;

  /**
   * Only stored and returned through setNotes and getNotes; nothing else in this class reads it.
   */
  public Vector notes;

  /**
   * One-shot flag: the next startDialog that builds an HBCI PIN/TAN connector sets that
   * connector's pendingRetry and clears this flag.
   */
  public boolean zsvChangedInKea = false;

  /**
   * Read only when an HBCI PIN/TAN connector is created, so changing it leaves the current
   * connector as it is.
   */
  public boolean mayUseMobileTAN = true;

  /**
   * Passed, together with verboseMode, into every HbciDialog this class constructs. The default of
   * true for verboseMode is overwritten by every constructor, and the shorter ones pass false.
   */
  public boolean strictMode = false;

  public boolean verboseMode = true;

  /**
   * 
   * Construct a HBCI communication object which takes the neccessary inital
   * data needed to enable HBCI communication with the bank.
   * 
   * @param bank
   *          A representation of the bank.
   * @param httpClient
   *          The http client that is responsible for the communication with the
   *          bank.
   * @param commStatusListener
   *          An optional communication status listener that will receive status
   *          updates.
   * @param bpdUpdHandlerImpl
   *          Specifies a subclass of a IBpdUpdHandler which will handle the
   *          saving/loading of bpds/upds for this Banking communication.
   * @param productIdentifier
   *          A string that identifies the application.
   * @param productVersion
   *          A string that identifies the version of the application.
   * @param scsConnectorFactory
   *          the connector factory for the SCS or SB protocol, required if the
   *          bank uses one of them.
   * @throws BankingConfigurationException
   *           if a serious error in configuration was encountered
   */
  public Banking(final Bank bank, HTTPClient httpClient,
      CommunicationStatusListener commStatusListener,
      final Class bpdUpdHandlerImpl, final String productIdentifier,
      final String productVersion, final TypeMarker scsConnectorFactory,
      final boolean strictMode, final boolean verboseMode)
      throws BankingConfigurationException
  {
    // All checks run before any field is assigned, so a rejected configuration throws before the
    // static handler class is replaced.
    if (bank == null) {
      throw new BankingConfigurationException("no bank communication provided");
    }
    if (httpClient == null) {
      throw new BankingConfigurationException("no httpClient provided");
    }
    if (bpdUpdHandlerImpl == null) {
      throw new BankingConfigurationException("no BPD/UPD-Handler class provided");
    }
    // Empty strings are rejected just like null; for example, "" for productIdentifier fails here.
    if ((productIdentifier == null) || (productIdentifier.length() == 0)) {
      throw new BankingConfigurationException("no productIdentifier provided");
    }
    if ((productVersion == null) || (productVersion.length() == 0)) {
      throw new BankingConfigurationException("no productVersion provided");
    }
    // Only an SCS-Java bank needs the factory argument at this point; a bank that uses neither
    // SCS-Java nor SB may pass null.
    if (bank.scsJavaParameters.comProtocol == Bank.COMPROTOCOL_SCS_JAVA) {
      if (scsConnectorFactory == null) {
        throw new BankingConfigurationException(StringDecoder.decode(0x2f8));
      }
    }
    // SB banks are checked against the same factory argument as SCS-Java banks.
    if (bank.sbParameters.comProtocol == Bank.COMPROTOCOL_SB) {
      if (scsConnectorFactory == null) {
        throw new BankingConfigurationException("no sb ConnectorFactory provided");
      }
    }
    // check that we can execute the bpdhandler
    try {
      // Instantiates the handler class once and discards the result, so a class that cannot be
      // instantiated is rejected here rather than later in createBpdUpdHandler; the original
      // failure is kept as the cause.
      bpdUpdHandlerImpl.newInstance().getClass();
    }
    catch (Exception e) {
      throw new BankingConfigurationException("Cannot use BPD/UPD-Handler class provided", e);
    }
    this.bank = bank;
    this.httpClient = httpClient;
    this.commStatusListener = commStatusListener;
    // Assigning the static field changes the handler class for every other Banking object as well.
    Banking.bpdUpdHandlerImpl = bpdUpdHandlerImpl;
    this.productIdentifier = productIdentifier;
    this.productVersion = productVersion;
    // The factory is stored only for the protocols the bank uses; otherwise the matching field
    // stays null.
    if (bank.scsJavaParameters.comProtocol == Bank.COMPROTOCOL_SCS_JAVA) {
      this.scsConnectorFactory = scsConnectorFactory;
    }
    if (bank.sbParameters.comProtocol == Bank.COMPROTOCOL_SB) {
      this.sbConnectorFactory = scsConnectorFactory;
    }
    this.strictMode = strictMode;
    this.verboseMode = verboseMode;
  }

  /**
   * Delegates with verboseMode false. The factory argument lands in the SCS/SB slot, not in
   * schapiConnectorFactory.
   */
  public Banking(final Bank bank, final HTTPClient httpClient,
      CommunicationStatusListener commStatusListener,
      final Class bpdUpdHandlerImpl, final String productIdentifier,
      final String productVersion, final TypeMarker schapiConnectorFactory,
      final boolean strictMode) throws BankingConfigurationException
  {
    this(bank, httpClient, commStatusListener, bpdUpdHandlerImpl,
        productIdentifier, productVersion, schapiConnectorFactory, strictMode,
        false);
  }

  /**
   * Delegates with strictMode and verboseMode both false.
   */
  public Banking(final Bank bankCommData, final HTTPClient httpClient,
      CommunicationStatusListener commStatusListener,
      final Class bpdUpdHandlerImpl, final String productIdentifier,
      final String productVersion, final TypeMarker schapiConnectorFactory)
      throws BankingConfigurationException
  {
    this(bankCommData, httpClient, commStatusListener, bpdUpdHandlerImpl,
        productIdentifier, productVersion, schapiConnectorFactory, false);
  }

  /**
   * Like the previous constructor but without a communication status listener, which can be
   * installed later with setCommStatusListener.
   */
  public Banking(final Bank bankCommData, final HTTPClient httpClient,
      final Class bpdUpdHandlerImpl, final String productIdentifier,
      final String productVersion, final TypeMarker schapiConnectorFactory)
      throws BankingConfigurationException
  {
    this(bankCommData, httpClient, null, bpdUpdHandlerImpl, productIdentifier,
        productVersion, schapiConnectorFactory, false);
  }

  /**
   * Cancel the current (pending) transaction on all connectors.
   */
  public void cancel() {
    // Each existing connector is cancelled on its own and null connectors are skipped, so calling
    // this before any dialog does nothing.
    if (this.hbciPtConnector != null) {
      this.hbciPtConnector.cancel();
    }
    if (this.scsConnector != null) {
      this.scsConnector.cancel();
    }
    if (this.sbConnector != null) {
      this.sbConnector.cancel();
    }
    if (this.schapiConnector != null) {
      this.schapiConnector.cancel();
    }
  }

  /**
   * Close the current (open) dialog of every connector and reset it.
   */
  public void endDialog(final boolean noRetryOnDialogExpiration)
      throws NoCauseException, WrappedException2, HTTPError
  {
    // Finishing comes before reset on each connector. If a finishDialog call throws, that
    // connector is not reset and the connectors after it are not finished.
    if (this.hbciPtConnector != null) {
      hbciPtConnector.finishDialog(true);
      this.hbciPtConnector.reset();
    }
    if (this.scsConnector != null) {
      this.scsConnector.finishDialog(true);
      this.scsConnector.reset();
    }
    if (this.sbConnector != null) {
      this.sbConnector.finishDialog(true);
      this.sbConnector.reset();
    }
    if (this.schapiConnector != null) {
      this.schapiConnector.finishDialog(true);
      this.schapiConnector.reset();
    }
  }

  /**
   * Execute an independent business transaction (GV) on the connector of its
   * communication protocol.
   * 
   * @param gv
   *          The transaction to be executed.
   * @throws NoCauseException
   * @throws WrappedException2
   * @throws HTTPError
   */
  public void executeGV(final BusinessTransaction gv,
      boolean noRetryOnDialogExpiration) throws NoCauseException,
      WrappedException2, HTTPError
  {
    // The protocol number picks the connector: 3 goes to schapi or HBCI PIN/TAN, 11 to SCS and 13
    // to SB, the same mapping getConnector uses.
    final int protocolToBeUsed = gv.getComProtocol();
    // Use the schapi connector if it has been created, otherwise the
    // hbciPtConnector
    if (protocolToBeUsed == 3 || (gv instanceof AnonymerZugangTransaction)
        || (gv instanceof NoGvTransaction)) {
      // Anonymous-access and no-GV transactions also take this branch. The schapi connector wins
      // when both it and the HBCI PIN/TAN connector exist.
      if (this.schapiConnector != null) {
        this.schapiConnector
            .executeTransaction(gv, noRetryOnDialogExpiration);
      }
      else if (this.hbciPtConnector != null) {
        this.hbciPtConnector.executeTransaction(gv, noRetryOnDialogExpiration);
      }
      else {
        // Having no connector for protocol 3 raises WrappedException2 instead of skipping the
        // transaction.
        throw new WrappedException2("executeGV without HBCIPTConnector");
      }
    }
    // These checks are separate ifs. A transaction whose protocol is none of 3, 11 or 13, and
    // which is neither anonymous nor no-GV, runs nothing and raises nothing.
    if (protocolToBeUsed == 11) {
      if (this.scsConnector != null) {
        this.scsConnector.executeTransaction(gv, noRetryOnDialogExpiration);
      }
      else {
        throw new WrappedException2("executeGV without SCSConnector");
      }
    }
    if (protocolToBeUsed == 13) {
      if (this.sbConnector != null) {
        this.sbConnector.executeTransaction(gv, noRetryOnDialogExpiration);
      }
      else {
        throw new WrappedException2("executeGV without SBConnector");
      }
    }
  }

  /**
   * 
   * Execute a transaction of almost any type.
   * 
   * If the transaction fails, the Rueckmeldungen of the connectors are passed
   * on to it.
   * 
   * @throws NoCauseException
   * @throws WrappedException2
   * @throws HTTPError
   * @throws TransferException
   * 
   */
  public void executeTransaction(Transaction transaction)
      throws NoCauseException, WrappedException2, HTTPError, TransferException
  {
    try {
      // The transaction receives this Banking object and runs itself with it.
      transaction.execute(this);
    }
    catch (final WrappedException2 e) {
      // Problem on admission level: set the Rueckmeldungen of the connectors
      applyRueckmeldungen(transaction);
      // The same exception is rethrown after applyRueckmeldungen has copied the connectors'
      // feedback onto the transaction. Other exception types skip that copy.
      throw e;
    }
    finally {
      // The finally block runs on success and failure alike, so after every transaction the
      // protocol listener is finished and the HBCI PIN/TAN connector is reset.
      if (this.sendProtocolListener != null) {
        // Report whether the transaction ended with error messages
        if (this.sendProtocolListener instanceof ISendProtocolHelpListener) {
          // For a compound transaction, the error state reported is that of its current
          // sub-transaction. Any other transaction type reports nothing to the help listener, but
          // finish is still called.
          Transaction gvOrSepaTransaction = null;
          if (transaction instanceof BusinessTransaction) {
            gvOrSepaTransaction = (BusinessTransaction) transaction;
          }
          else if (transaction instanceof CompoundTransaction) {
            gvOrSepaTransaction = ((CompoundTransaction) transaction)
                .getCurrTransaction();
          }
          if (gvOrSepaTransaction != null) {
            boolean fehler = gvOrSepaTransaction.hasFehlerRueckmeldungen();
            ((ISendProtocolHelpListener) this.sendProtocolListener)
                .setFehlerRueckmeldungen(fehler);
          }
        }
        this.sendProtocolListener.finish();
      }
      // Only the HBCI PIN/TAN connector is reset here; the other connectors keep their state until
      // endDialog.
      if (this.hbciPtConnector != null) {
        this.hbciPtConnector.reset();
      }
    }
  }

  /**
   * Returns the accounts of the Bank.
   * 
   * @return the accounts of the Bank
   */
  public Vector getAccounts() {
    // Requires an HBCI PIN/TAN connector created by requestUserShell, setupAccount or startDialog.
    // Before that the field is null and this dereference throws NullPointerException.
    return hbciPtConnector.accounts;
  }

  /**
   * Return the representation of the bank.
   */
  public Bank getBank() {
    return bank;
  }

  /**
   * Returns the messageListener currently installed.
   * 
   * @return the currently installed Listener, or null if none
   */
  public BankMessageListener getBankMessageListener() {
    return this.bankMessageListener;
  }

  /**
   * Returns the commStatusListener currently installed.
   * 
   * @return the currently installed Listener, or null if none
   */
  public CommunicationStatusListener getCommStatusListener() {
    return this.commStatusListener;
  }

  public HbciJob getConnector(final int id) {
    // Mirrors the routing in executeGV: 3 prefers schapi and falls back to HBCI PIN/TAN, 11 gives
    // SCS, 13 gives SB, and any other id returns null. The result may also be null when the
    // matching connector has not been created yet.
    if (id == 3) {
      if (this.schapiConnector == null) {
        return this.hbciPtConnector;
      }
      return this.schapiConnector;
    }
    if (id == 11) {
      return this.scsConnector;
    }
    if (id == 13) {
      return this.sbConnector;
    }
    return null;
  }

  public Vector getNotes() {
    return this.notes;
  }

  /**
   * Returns the currently installed securityMediumChangedHandler.
   * 
   * @return the currently installed Handler, or null if none
   */
  public SecurityMediumSelectionHandler getSecurityMediumChangedHandler() {
    return securityMediumChangedHandler;
  }

  public SendProtocolListener getSendProtocolListener() {
    return sendProtocolListener;
  }

  public StringResourceProvider getStringResourceProvider() {
    return stringResourceProvider;
  }

  public UUIDGenerator getUuidGenerator() {
    return uuidGenerator;
  }

  /**
   * Request the user shell for the user of the given request using the HBCI
   * PIN/TAN protocol.
   * 
   * @param request
   *          The setup request with the data/credentials of the user
   * @param userShellListener
   *          The listener passed on to the connector.
   * 
   * @return a AccountSetupResponse which contains the Rueckmeldungen, the
   *         created benutzer object and whether SCA is required.
   * @throws HTTPError
   * @throws TransferException
   */
  public AccountSetupResponse requestUserShell(
      final AccountSetupRequest request,
      final UserShellListener userShellListener) throws HTTPError,
      TransferException
  {
    final AccountSetupResponse response = new AccountSetupResponse();
    final Benutzer benutzer = createBenutzer(request);
    // Stays false when the exchange throws one of the caught exceptions, or when the bank does not
    // use HBCI PIN/TAN.
    boolean scaRequired = false;
    final ComProtocolParameters hbciPt = this.bank.hbciPtParameters;
    // With a schapi factory set, a fresh schapi connector is built and used; the HBCI PIN/TAN
    // branch below runs only when there is no such factory.
    if ((hbciPt.comProtocol == Bank.COMPROTOCOL_HBCIPT) && (schapiConnectorFactory != null)) {
      schapiConnector = ((TransactionDialog.DialogFactory) this.schapiConnectorFactory)
          .createDialog(hbciPt.rzId, this.commStatusListener,
              this.productIdentifier, this.productVersion,
              this.sendProtocolListener, this.stringResourceProvider);
      schapiConnector.securityMediumHandler = this.securityMediumChangedHandler;
      // No account is passed here, unlike the HBCI PIN/TAN branch, which passes the manual-setup
      // account.
      schapiConnector.init(benutzer, null, false, 0, this.httpClient, true);
      // The request's PIN is put into the dialog parameters after init and before the exchange.
      this.schapiConnector.dialogParameters.values.put("pin", request.getPin());
      try {
        scaRequired = this.schapiConnector.executeWithShell(userShellListener);
      }
      catch (final NoCauseException ex) {
        ;
      }
      catch (final WrappedException2 ex) {
        ;
      }
      // Read after the try, so the response carries the connector's feedback even when
      // executeWithShell threw one of the two caught exceptions. HTTPError and TransferException
      // still propagate.
      response.setRueckmeldungen(this.schapiConnector.feedback);
    }
    else if (this.bank.hbciPtParameters.comProtocol == Bank.COMPROTOCOL_HBCIPT) {
      // A new HbciDialog replaces any earlier one and takes the current listeners, providers and
      // modes.
      this.hbciPtConnector = new HbciDialog(this.commStatusListener,
          this.productIdentifier, this.productVersion,
          this.sendProtocolListener, this.stringResourceProvider,
          this.bankMessageListener, this.strictMode, this.verboseMode);
      this.hbciPtConnector.securityMediumHandler = this.securityMediumChangedHandler;
      this.hbciPtConnector.mobileTanAllowed = this.mayUseMobileTAN;
      // The fresh connector is reset before init, the same order setupAccount uses.
      this.hbciPtConnector.reset();
      // Only a manual setup supplies the prebuilt account that createBenutzer attached to the
      // user; otherwise the account is null.
      final Account account = (request.isManualAccountSetup() ? benutzer.kontoManuelleKontoeinrichtung
          : null);
      this.hbciPtConnector.init(benutzer, account, false, 0, this.httpClient,
          true);
      // The connector's transaction is set to an anonymous-access transaction for this bank before
      // user data is fetched.
      this.hbciPtConnector.transaction = new AnonymerZugangTransaction(
          this.bank);
      this.hbciPtConnector.dialogParameters.values.put("pin", request.getPin());

      try {
        scaRequired = this.hbciPtConnector
            .fetchUserDataImpl(userShellListener, true);
      }
      catch (final NoCauseException ex) {
        ;
      }
      catch (final WrappedException2 ex) {
        ;
      }
      response.setRueckmeldungen(this.hbciPtConnector.feedback);
    }
    // When the bank does not use HBCI PIN/TAN, neither branch runs, and the response holds only
    // the new user and scaRequired false, with no Rueckmeldungen.
    response.setScaRequired(scaRequired);
    response.setBenutzer(benutzer);
    return response;
  }

  /**
   * installs the Listener for new BankMessages.
   * 
   * @param messageListener
   *          The Listener to receive these calls. Null to deinstall.
   */
  public void setBankMessageListener(final BankMessageListener messageListener) {
    this.bankMessageListener = messageListener;
    // Only the HBCI PIN/TAN and schapi connectors are updated here. A new HbciDialog receives the
    // listener through its constructor, and schapi connectors built by setupAccount or startDialog
    // receive it from the field.
    if (this.hbciPtConnector != null) {
      this.hbciPtConnector.messageListener = messageListener;
    }
    if (this.schapiConnector != null) {
      this.schapiConnector.messageListener = messageListener;
    }
  }

  /**
   * Sets whether the tan method may be changed automatically and passes the
   * setting on to the HBCI PIN/TAN and schapi connectors.
   * 
   * @param changeTanMethodAutomatically
   */
  public void setChangeTanMethodAutomatically(
      final boolean changeTanMethodAutomatically)
  {
    this.changeTanMethodAutomatically = changeTanMethodAutomatically;
    // The flag is written into both cancelled and debugMode of each existing connector, the same
    // assignment startDialog makes for new ones.
    if (this.schapiConnector != null) {
      this.schapiConnector.cancelled = changeTanMethodAutomatically;
      this.schapiConnector.debugMode = changeTanMethodAutomatically;
    }
    if (this.hbciPtConnector != null) {
      this.hbciPtConnector.cancelled = changeTanMethodAutomatically;
      this.hbciPtConnector.debugMode = changeTanMethodAutomatically;
    }
  }

  /**
   * installs the Listener for status changes in communication.
   * 
   * @param statusListener
   *          The Listener to receive these calls. Null to deinstall.
   */
  public void setCommStatusListener(final CommunicationStatusListener statusListener) {
    this.commStatusListener = statusListener;
    // All four connectors are updated here, unlike in the message listener and security-medium
    // handler setters.
    if (this.hbciPtConnector != null) {
      this.hbciPtConnector.statusListener = statusListener;
    }
    if (this.scsConnector != null) {
      this.scsConnector.statusListener = statusListener;
    }
    if (this.sbConnector != null) {
      this.sbConnector.statusListener = statusListener;
    }
    if (this.schapiConnector != null) {
      this.schapiConnector.statusListener = statusListener;
    }
  }

  public void setMayUseMobileTAN(final boolean mayUseMobileTAN) {
    // Only stored; the current HBCI PIN/TAN connector keeps its mobileTanAllowed until a new one
    // is created.
    this.mayUseMobileTAN = mayUseMobileTAN;
  }

  public void setNotes(final Vector notes) {
    this.notes = notes;
  }

  public void setSchapiConnectorFactory(
      final TypeMarker schapiConnectorFactory)
  {
    // Takes effect at the next requestUserShell, setupAccount or startDialog, which then build a
    // schapi connector instead of an HbciDialog. Existing connectors are left as they are.
    this.schapiConnectorFactory = schapiConnectorFactory;
  }

  /**
   * installs the handler for security-medium-changed events.
   * 
   * @param securityMediumChangedHandler
   *          The Listener to receive these calls. Null to deinstall.
   */
  public void setSecurityMediumChangedHandler(
      final SecurityMediumSelectionHandler securityMediumChangedHandler)
  {
    this.securityMediumChangedHandler = securityMediumChangedHandler;
    // SCS and SB connectors receive the handler only when startDialog creates them.
    if (this.hbciPtConnector != null) {
      this.hbciPtConnector.securityMediumHandler = securityMediumChangedHandler;
    }
    if (this.schapiConnector != null) {
      this.schapiConnector.securityMediumHandler = securityMediumChangedHandler;
    }
  }

  public void setSendProtocolListener(
      final SendProtocolListener sendProtocolListener)
  {
    // Read when connectors are created, and again in executeTransaction's finally block, which
    // uses whatever listener is installed at that moment.
    this.sendProtocolListener = sendProtocolListener;
  }

  public void setStringResourceProvider(
      final StringResourceProvider stringResourceProvider)
  {
    // Handed to connectors only when they are created; existing connectors keep the provider they
    // already have.
    this.stringResourceProvider = stringResourceProvider;
  }

  public void setUuidGenerator(final UUIDGenerator uuidGenerator) {
    // Stored for getUuidGenerator; this class does not pass it to any connector.
    this.uuidGenerator = uuidGenerator;
  }

  /**
   * Perform the account setup for the given request on the connectors of the
   * protocols used by the bank.
   * 
   * @param request
   *          The setup request with the data/credentials of the user.
   * 
   * @return a AccountSetupResponse which contains the benutzer and the
   *         Rueckmeldungen of the last connector used.
   * @throws HTTPError
   * @throws TransferException
   */
  public AccountSetupResponse setupAccount(final AccountSetupRequest request,
      final Benutzer benutzerDaten, final TanInputHandler tanInputHandler)
      throws HTTPError, TransferException
  {
    final AccountSetupResponse response = new AccountSetupResponse();
    Benutzer benutzer;
    // A caller-supplied user is set up as given; otherwise a new user is built from the request.
    if (benutzerDaten == null) {
      benutzer = createBenutzer(request);
    }
    else {
      benutzer = benutzerDaten;
    }
    final ComProtocolParameters hbciPt = this.bank.hbciPtParameters;
    // The connector is chosen as in requestUserShell, and the schapi branch here also installs the
    // message listener.
    if ((hbciPt.comProtocol == Bank.COMPROTOCOL_HBCIPT) && (schapiConnectorFactory != null)) {
      schapiConnector = ((TransactionDialog.DialogFactory) this.schapiConnectorFactory)
          .createDialog(hbciPt.rzId, this.commStatusListener,
              this.productIdentifier, this.productVersion,
              this.sendProtocolListener, this.stringResourceProvider);
      this.schapiConnector.messageListener = this.bankMessageListener;
      this.schapiConnector.securityMediumHandler = this.securityMediumChangedHandler;
      this.schapiConnector.init(benutzer, null, false, 0, this.httpClient, true);
      this.schapiConnector.dialogParameters.values.put("pin", request.getPin());
      try {
        this.schapiConnector.executeWithTan(benutzer, tanInputHandler);
      }
      catch (final NoCauseException ex) {
        ;
      }
      catch (final WrappedException2 ex) {
        ;
      }
      response.setBenutzer(benutzer);
      // Caught exceptions still leave the connector's feedback in the response, and
      // hasFehlerRueckmeldungen on that feedback later decides whether SCS and SB setup run.
      response.setRueckmeldungen(this.schapiConnector.feedback);
    }
    else if (this.bank.hbciPtParameters.comProtocol == Bank.COMPROTOCOL_HBCIPT) {
      this.hbciPtConnector = new HbciDialog(this.commStatusListener,
          this.productIdentifier, this.productVersion,
          this.sendProtocolListener, this.stringResourceProvider,
          this.bankMessageListener, this.strictMode, this.verboseMode);
      this.hbciPtConnector.securityMediumHandler = this.securityMediumChangedHandler;
      this.hbciPtConnector.mobileTanAllowed = this.mayUseMobileTAN;
      // Reset before init, as in requestUserShell.
      this.hbciPtConnector.reset();
      final Account account = (request.isManualAccountSetup() ? benutzer.kontoManuelleKontoeinrichtung
          : null);
      this.hbciPtConnector.init(benutzer, account, false, 0, this.httpClient,
          true);
      this.hbciPtConnector.transaction = new AnonymerZugangTransaction(
          this.bank);
      this.hbciPtConnector.dialogParameters.values.put("pin", request.getPin());
      try {
        this.hbciPtConnector.executeAccountSetup(benutzer, tanInputHandler);
      }
      catch (final NoCauseException ex) {
        ;
      }
      catch (final WrappedException2 ex) {
        ;
      }
      // Select the first available Verfahren if the current one is not offered
      // and fill in missing Länderkennzeichen of the accounts.
      for (int i = 0; i < benutzer.konten.size(); i++) {
        // The Verfahren check does not depend on the account, so it changes something at most
        // once: on the first pass it replaces a current Verfahren that is not offered with the
        // first offered one. With no accounts, the check is skipped entirely.
        final Account konto = benutzer.konten.elementAt(i);
        if ((benutzer.getVerfahren() != null)
            && (benutzer.getVerfahren().size() > 0)
            && !benutzer.getVerfahren().contains(
                benutzer.getAktuellesVerfahren())) {
          benutzer.setAktuellesVerfahren(benutzer.getVerfahren()
              .elementAt(0));
        }
        // Verwende das Länderkennzeichen aus dem BPD-Segment BPA.
        if ((konto.laenderKennzeichen == null)
            || konto.laenderKennzeichen.trim().equals("")) {
          // A Länderkennzeichen that is null or only whitespace, such as "  ", is filled from
          // stringOne of the BPA segment's text record. If the segment or the record is missing,
          // the value stays as it was.
          final BpdVersionSegment bpd = (BpdVersionSegment) benutzer
              .getBpdUpdHandler().getBpdSegment("BPA");
          if (bpd != null) {
            final OptionalTextRecord textRecord = bpd.textRecord;
            if (textRecord != null) {
              konto.laenderKennzeichen = textRecord.stringOne;
            }
          }
        }
      }
      response.setBenutzer(benutzer);
      response.setRueckmeldungen(this.hbciPtConnector.feedback);
      // The connector is reset only after its feedback has been copied into the response.
      this.hbciPtConnector.reset();
    }
    // SCS setup runs only when the previous step left no error feedback. Its feedback then
    // replaces the earlier Rueckmeldungen, so the response holds those of the last connector used.
    if ((this.bank.scsJavaParameters.comProtocol == Bank.COMPROTOCOL_SCS_JAVA)
        && !response.hasFehlerRueckmeldungen()) {
      this.scsConnector = ((TransactionDialog.DialogFactory) this.scsConnectorFactory)
          .createDialog(this.bank.scsJavaParameters.rzId,
              this.commStatusListener, this.productIdentifier,
              this.productVersion, this.sendProtocolListener,
              this.stringResourceProvider);
      this.scsConnector.reset();
      this.scsConnector.init(benutzer, null, false, 0, this.httpClient, true);
      this.scsConnector.dialogParameters.values.put("pin", request.getPin());
      try {
        // Runs a no-GV transaction labelled "Kontoeinrichtung" and then finishes the dialog. Any
        // exception, including HTTPError, is caught here, so the feedback is still read
        // afterwards.
        this.scsConnector.executeTransaction(new NoGvTransaction(benutzer, null,
            "Kontoeinrichtung"), false);
        this.scsConnector.finishDialog(false);
      }
      catch (final Exception e) {
        ;
      }
      response.setBenutzer(benutzer);
      response.setRueckmeldungen(this.scsConnector.feedback);
      this.scsConnector.reset();
    }
    // SB setup follows the same pattern and is also skipped when the SCS step produced error
    // feedback.
    if ((this.bank.sbParameters.comProtocol == Bank.COMPROTOCOL_SB)
        && !response.hasFehlerRueckmeldungen()) {
      this.sbConnector = ((TransactionDialog.DialogFactory) this.sbConnectorFactory)
          .createDialog(this.bank.sbParameters.rzId, this.commStatusListener,
              this.productIdentifier, this.productVersion,
              this.sendProtocolListener, this.stringResourceProvider);
      this.sbConnector.reset();
      this.sbConnector.init(benutzer, null, false, 0, this.httpClient, true);
      this.sbConnector.dialogParameters.values.put("pin", request.getPin());
      try {
        this.sbConnector.executeTransaction(new NoGvTransaction(benutzer, null,
            "Kontoeinrichtung"), false);
        this.sbConnector.finishDialog(false);
      }
      catch (final Exception e) {
        ;
      }
      response.setBenutzer(benutzer);
      response.setRueckmeldungen(this.sbConnector.feedback);
      this.sbConnector.reset();
    }
    return response;
  }

  /**
   * Prepare the connectors for new dialogs with the user and account. Does not
   * finish the dialog.
   * 
   * Users must explicitly call the endDialog() method to close this dialog on
   * the bank side.
   * 
   * @param benutzer
   *          the user to use for transactions in this dialog
   * @param account
   *          the account to use in this dialog
   * @param singleUsePin
   *          the pin to use, or null to use the pin of the user
   * 
   */
  public void startDialog(final Benutzer benutzer, final Account account,
      final String singleUsePin) throws TransferException
  {
    // The connector is chosen as in setupAccount. The HBCI PIN/TAN or schapi connector is rebuilt
    // on every call, replacing the previous one, and endDialog is what finishes dialogs.
    ComProtocolParameters hbciPt = this.bank.hbciPtParameters;
    if ((hbciPt.comProtocol == Bank.COMPROTOCOL_HBCIPT) && (schapiConnectorFactory != null)) {
      this.schapiConnector = ((TransactionDialog.DialogFactory) this.schapiConnectorFactory)
          .createDialog(hbciPt.rzId, this.commStatusListener,
              this.productIdentifier, this.productVersion,
              this.sendProtocolListener, this.stringResourceProvider);
      this.schapiConnector.messageListener = this.bankMessageListener;
      this.schapiConnector.securityMediumHandler = this.securityMediumChangedHandler;
      // The chained assignment puts changeTanMethodAutomatically into both cancelled and
      // debugMode.
      this.schapiConnector.cancelled = this.schapiConnector.debugMode = this.changeTanMethodAutomatically;
      this.schapiConnector.init(benutzer, account, false, 0, this.httpClient,
          true);
      // A single-use PIN overrides the user's stored PIN for this connector only; the user object
      // itself is not changed.
      if (singleUsePin != null) {
        schapiConnector.dialogParameters.values.put("pin", singleUsePin);
      }
      else {
        this.schapiConnector.dialogParameters.values.put("pin", benutzer.getPin());
      }
    }
    else if (this.bank.hbciPtParameters.comProtocol == Bank.COMPROTOCOL_HBCIPT) {
      this.hbciPtConnector = new HbciDialog(this.commStatusListener,
          this.productIdentifier, this.productVersion,
          this.sendProtocolListener, this.stringResourceProvider,
          this.bankMessageListener, this.strictMode, this.verboseMode);
      this.hbciPtConnector.securityMediumHandler = this.securityMediumChangedHandler;
      this.hbciPtConnector.cancelled = this.hbciPtConnector.debugMode = this.changeTanMethodAutomatically;
      this.hbciPtConnector.mobileTanAllowed = this.mayUseMobileTAN;
      this.hbciPtConnector.init(benutzer, account, false, 0, this.httpClient,
          true);
      if (singleUsePin != null) {
        hbciPtConnector.dialogParameters.values.put("pin", singleUsePin);
      }
      else {
        this.hbciPtConnector.dialogParameters.values.put("pin", benutzer.getPin());
      }
      if (this.zsvChangedInKea) {
        // the change is handed to the connector once
        this.hbciPtConnector.pendingRetry = true;
        this.zsvChangedInKea = false;
      }
    }
    // SCS and SB connectors are created only while null, so one made by setupAccount or an earlier
    // startDialog is reused with its earlier user, account and PIN.
    if ((this.bank.scsJavaParameters.comProtocol == Bank.COMPROTOCOL_SCS_JAVA)
        && (this.scsConnector == null)) {
      this.scsConnector = ((TransactionDialog.DialogFactory) this.scsConnectorFactory)
          .createDialog(this.bank.scsJavaParameters.rzId,
              this.commStatusListener, this.productIdentifier,
              this.productVersion, this.sendProtocolListener,
              this.stringResourceProvider);
      this.scsConnector.securityMediumHandler = this.securityMediumChangedHandler;
      this.scsConnector.init(benutzer, account, false, 0, this.httpClient, true);
      if (singleUsePin != null) {
        this.scsConnector.dialogParameters.values.put("pin", singleUsePin);
      }
      else {
        this.scsConnector.dialogParameters.values.put("pin", benutzer.getPin());
      }
    }
    if ((this.bank.sbParameters.comProtocol == Bank.COMPROTOCOL_SB)
        && (this.sbConnector == null)) {
      this.sbConnector = ((TransactionDialog.DialogFactory) this.sbConnectorFactory)
          .createDialog(this.bank.sbParameters.rzId, this.commStatusListener,
              this.productIdentifier, this.productVersion,
              this.sendProtocolListener, this.stringResourceProvider);
      this.sbConnector.securityMediumHandler = this.securityMediumChangedHandler;
      this.sbConnector.init(benutzer, account, false, 0, this.httpClient, true);
      if (singleUsePin != null) {
        this.sbConnector.dialogParameters.values.put("pin", singleUsePin);
      }
      else {
        this.sbConnector.dialogParameters.values.put("pin", benutzer.getPin());
      }
    }

  }

  /**
   * Report a status change and close the current (open) dialog
   * 
   * @param noRetryOnDialogExpiration
   * @throws NoCauseException
   * @throws WrappedException2
   * @throws HTTPError
   */
  public void endDialog(final boolean noRetryOnDialogExpiration,
      final Object statusTarget, final String resourceKey) throws NoCauseException,
      WrappedException2, HTTPError
  {
    // Everything here, including ending the dialog, happens only when an HBCI PIN/TAN connector
    // exists. With only schapi, SCS or SB connectors, this call does nothing.
    if (this.hbciPtConnector != null) {
      final CommunicationStatusListener listener = this.hbciPtConnector.statusListener;
      final StringResourceProvider res = this.hbciPtConnector.resourceProvider;
      // The listener and resource provider come from the connector, not from this object's fields,
      // and the status text is the resource for resourceKey.
      if ((listener != null) && (res != null)) {
        final String check = res.getStringResource(resourceKey);
        // A statusTarget that is neither a Benutzer nor an Account reports no status, but the
        // dialog still ends.
        if (statusTarget instanceof Benutzer) {
          listener.statusChanged(check, (Benutzer) statusTarget);
        }
        if (statusTarget instanceof Account) {
          listener.statusChanged(check, (Account) statusTarget);
        }
      }
      // Delegates to the one-argument endDialog, which ends every connector, not only the HBCI
      // PIN/TAN one.
      endDialog(noRetryOnDialogExpiration);
    }
  }

  /**
   * Builds a user for this bank from the request data. Only a manual setup adds an account, with
   * the bank's BLZ and the request's account data, linked to the user in both directions.
   */
  public final Benutzer createBenutzer(final AccountSetupRequest request) {
    final Benutzer benutzerDaten = new Benutzer();
    benutzerDaten.bank = this.bank;
    benutzerDaten.benutzerKennung = request.getBenutzerKennung();
    benutzerDaten.keaBlz = this.bank.blz;
    benutzerDaten.kundenId = request.getKundenId();
    benutzerDaten.setUseHIUPDAccountType(request.isUseHIUPDAccountType());
    if (request.isManualAccountSetup()) {
      final Account account = new Account();
      account.blz = this.bank.blz;
      account.kontoNr = request.getKontoNummer();
      account.owner = request.getKontoInhaber();
      account.name = request.getKontoName();
      account.setAktuellerBenutzer(benutzerDaten);
      benutzerDaten.kontoManuelleKontoeinrichtung = account;
    }
    return benutzerDaten;
  }

  /**
   * Copies connector feedback onto a business transaction, or onto the current sub-transaction of
   * a compound one; other transaction types are left alone. HBCI PIN/TAN feedback is used only
   * when the transaction has none yet, while SCS, SB and schapi feedback overwrite in that order;
   * for example, with both SCS and schapi feedback present, the transaction ends up with schapi's.
   */
  public final void applyRueckmeldungen(Transaction transaction) {
    BusinessTransaction gvTransaction = null;
    if (transaction instanceof BusinessTransaction) {
      gvTransaction = (BusinessTransaction) transaction;
    }
    else if (transaction instanceof CompoundTransaction) {
      gvTransaction = ((CompoundTransaction) transaction)
          .getCurrTransaction();
    }
    if (gvTransaction != null) {
      if (gvTransaction.getRueckmeldungen() == null) {
        if (this.hbciPtConnector != null) {
          if (this.hbciPtConnector.feedback != null) {
            gvTransaction.setRueckmeldungen(this.hbciPtConnector.feedback);
          }
        }
      }
      if (this.scsConnector != null) {
        if (this.scsConnector.feedback != null) {
          gvTransaction.setRueckmeldungen(this.scsConnector.feedback);
        }
      }
      if (this.sbConnector != null) {
        if (this.sbConnector.feedback != null) {
          gvTransaction.setRueckmeldungen(this.sbConnector.feedback);
        }
      }
      if (this.schapiConnector != null) {
        if (this.schapiConnector.feedback != null) {
          gvTransaction.setRueckmeldungen(this.schapiConnector.feedback);
        }
      }
    }
  }

  /**
   * Returns true only for an HBCI PIN/TAN bank with no schapi factory set, that is, when an
   * HbciDialog rather than a schapi connector is in use.
   */
  public boolean allowsChangingTaskList(final int comProtocol) {
    if ((this.bank.hbciPtParameters.comProtocol == Bank.COMPROTOCOL_HBCIPT) && (this.schapiConnectorFactory == null)) {
      return true;
    }
    return false;
  }

  /**
   * Instantiates the static class set by the latest constructor. If no constructor has run, the
   * field is null; this failure, like any other, is reported as an unchecked RuntimeException.
   */
  public static IBpdUpdHandler createBpdUpdHandler() {
    try {
      return (IBpdUpdHandler) bpdUpdHandlerImpl.newInstance();
    }
    catch (final Exception e) {
      throw new RuntimeException("Cannot create IBpdUpdHandler");
    }
  }
}
