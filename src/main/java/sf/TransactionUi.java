/*
 * Runs batches of banking sessions as a background task and writes what the bank returns back into
 * local account, user and cache state. runJobs goes through the sessions in order. For each one it
 * fills in PINs from an in-memory cache or asks the UI through a Handler message, puts the
 * session's transactions into one CompoundTransaction and executes it. processResults then applies
 * each finished child transaction to its BankAccount, choosing the handling by transaction type.
 * The worker thread blocks while the UI answers: TAN input polls tanAnswer, and medium selection
 * waits on a class-wide lock until setMediumDialogInput or wakeUp notifies it. Error and cancel
 * flags are shared fields, and runJobs reports them to errorHandler after the last session or
 * after an HTTP or HBCI error.
 */
package sf;

import app.core.R;
import app.core.TransactionFactory;
import app.core.BackgroundTask;
import app.core.BankAccount;
import app.core.NoCauseException;
import app.core.SepaTransferData;
import app.core.TanMedium;
import app.core.BankingSession;
import app.core.SignedRecord;
import app.core.CurrencyFormatter;
import app.core.ScaledDecimal;
import app.core.HinweisException;
import app.core.TransferTypeCache;
import app.core.SavingsPosition;
import app.core.AppState;
import app.core.AccountSync;
import app.core.YmdDate;
import app.core.TanChallenge;
import app.core.RecipientAccount;
import app.core.BausparData;
import app.core.AccountInfoCache;
import app.core.WrappedException2;
import app.core.SecurityMediumSelectorFragment;
import app.core.MobileTanException;
import app.core.KeyValueStore;
import app.core.FeedbackResponse;
import app.core.CertificateValidationException;
import app.core.AbstractGroup;
import app.core.AbstractDbStep;
import app.core.AbweichendeKontoverbindung;
import app.core.AuthorizationCallback;
import app.core.DatabaseWrapper;
import app.core.DepotDao;
import app.core.PreferenceCache;
import app.core.TurnoverException;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import com.jaldavik.hbci.Banking;
import com.jaldavik.hbci.CancelTransferException;
import com.jaldavik.hbci.HTTPError;
import com.jaldavik.hbci.IDauerauftraegeBestand;
import com.jaldavik.hbci.SecurityMediumSelectionHandler;
import com.jaldavik.hbci.TanInputHandler;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.AllgemeineDepotdatenRueckmeldenModel;
import com.jaldavik.hbci.model.Bank;
import com.jaldavik.hbci.model.BausparUebersicht;
import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.Challenge;
import com.jaldavik.hbci.model.CompoundTransaction;
import com.jaldavik.hbci.model.Dauerauftrag;
import com.jaldavik.hbci.model.Depot;
import com.jaldavik.hbci.model.DepotBestand;
import com.jaldavik.hbci.model.DepotBestandUnterposten;
import com.jaldavik.hbci.model.Empfaengerkonto;
import com.jaldavik.hbci.model.Festgeldbestand;
import com.jaldavik.hbci.model.Kontoinformation;
import com.jaldavik.hbci.model.Kontokarte;
import com.jaldavik.hbci.model.Rueckmeldung;
import com.jaldavik.hbci.model.SepaKontoverbindung;
import com.jaldavik.hbci.model.Terminueberweisung;
import com.jaldavik.hbci.model.TransactionDoneHandler;
import com.jaldavik.hbci.model.TransactionState;
import com.jaldavik.hbci.transaction.AktualisiereBausparkontoTransaction;
import com.jaldavik.hbci.transaction.AllgemeineDepotdatenAbfragenTransaction;
import com.jaldavik.hbci.transaction.BestandVorhandenerKartenTransaction;
import com.jaldavik.hbci.transaction.DepotaufstellungAnfordernTransaction;
import com.jaldavik.hbci.transaction.FestgeldbestandTransaction;
import com.jaldavik.hbci.transaction.KKSaldoTransaction;
import com.jaldavik.hbci.transaction.KKUmsatzTransaction;
import com.jaldavik.hbci.transaction.KontoinformationenTransaction;
import com.jaldavik.hbci.transaction.KontoumsaetzeAnfordernZeitraumCamtTransaction;
import com.jaldavik.hbci.transaction.NoGvTransaction;
import com.jaldavik.hbci.transaction.SEPADauerauftragAendernTransaction;
import com.jaldavik.hbci.transaction.SEPADauerauftragBestandTransaction;
import com.jaldavik.hbci.transaction.SEPADauerauftragEinreichenTransaction;
import com.jaldavik.hbci.transaction.SEPADauerauftragLoeschenTransaction;
import com.jaldavik.hbci.transaction.SEPAKontoverbindungAnfordernTransaction;
import com.jaldavik.hbci.transaction.SEPATerminueberweisungAendernTransaction;
import com.jaldavik.hbci.transaction.SEPATerminueberweisungBestandTransaction;
import com.jaldavik.hbci.transaction.SEPATerminueberweisungEinreichenTransaction;
import com.jaldavik.hbci.transaction.SEPATerminueberweisungLoeschenTransaction;
import com.jaldavik.hbci.transaction.SEPAUebertragEmpfaengerkontenBestandTransaction;
import com.jaldavik.hbci.transaction.SaldoTransaction;
import com.jaldavik.hbci.transaction.TanBusinessTransaction;
import com.jaldavik.hbci.transaction.TanMedienBestandTransaction;
import com.jaldavik.hbci.transaction.UcaClientAutorisierungTransaction;
import com.jaldavik.hbci.transaction.UmsatzTransaction;
import com.jaldavik.hbci.transaction.UniversalClientAdapterTransaction;
import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.lib.DateUtils;
import com.jaldavik.smob.android.PinEingabe;
import com.jaldavik.smob.android.data.BankingApplication;
import com.jaldavik.smob.android.model.Benutzer;
import com.jaldavik.smob.android.model.DauerauftragBestand;
import com.jaldavik.smob.android.model.TransferTypes;
import com.jaldavik.smob.android.model.Unterposten;

import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.Vector;

import app.nativebridge.StringDecoder;

import net.sqlcipher.SQLException;

/**
 * The public fields form a channel between threads: the UI side writes currentPin, pinPending,
 * tanAnswer and the medium selection, and the worker loops in runJobs, TanInputImpl and
 * MediumSelector poll or wait until those values appear.
 */
public class TransactionUi extends BackgroundTask<BankingSession, String, BankingSession[]> {
	

	/**
	 * runJobs creates a new instance for every TanBusinessTransaction. The banking library calls
	 * it on the worker thread, so the transaction stays paused while this method waits for a TAN.
	 */
	public class TanInputImpl implements TanInputHandler {
		
		TanInputImpl() {
		}

		@Override
		public String getTanForChallenge(final Challenge challenge, Account konto, BusinessTransaction transaction) throws CancelTransferException {
			// Checked before anything is posted, so a cancelled run never opens a new TAN prompt.
			if (cancelled) {
				throw new CancelTransferException();
			}
			final TanChallenge tanChallenge = new TanChallenge(challenge);
			Message message = Message.obtain();
			Bundle data = new Bundle();

			// The Challenge is wrapped in the serializable TanChallenge so it can travel inside
			// the Bundle. The key string comes from StringDecoder at runtime.
			data.putSerializable(StringDecoder.___66(119), tanChallenge);
			// Turnover, account information, balance and NoGv requests are flagged as read-only,
			// so the TAN screen can tell them apart from orders.
			boolean readTransaction = (transaction instanceof KontoumsaetzeAnfordernZeitraumCamtTransaction 
					|| transaction instanceof UmsatzTransaction
					|| transaction instanceof KontoinformationenTransaction
					|| transaction instanceof SaldoTransaction
					|| transaction instanceof NoGvTransaction);
			data.putBoolean("EXTRA_READ_TRANSACTION", readTransaction);
			byte[] auftragsHashwert = challenge.getAuftragsHashwert();
			// When the bank sent a non-empty order hash, that hash is shown as Base64 without line
			// breaks; otherwise the plain order reference is shown. For example, a 20-byte hash
			// becomes a 28-character string.
			data.putString("EXTRA_REFERENCE", (auftragsHashwert!=null&&auftragsHashwert.length>0)?Base64.encodeToString(auftragsHashwert,Base64.NO_WRAP):challenge.getAuftragsReferenz());
			// The account id is added only when the transaction's application reference is a
			// BankAccount; any other reference type sends no id.
			if (transaction.getApplicationReference() != null) {
				if (transaction.getApplicationReference() instanceof BankAccount) {
					data.putLong("INTENT_ID_KONTO", ((BankAccount) transaction.getApplicationReference()).getId());
				}
			}
			message.setData(data);
			// The message goes to the UI thread. The answer comes back only when someone assigns
			// the tanAnswer field.
			tanUiHandler.sendMessage(message);

			String answer = null;
			// Polls every 100 ms with no time limit. Only a non-null tanAnswer or cancellation
			// ends the loop, and an empty string counts as an answer.
			while ((answer = tanAnswer) == null) {
				try {
					if (cancelled) {
						// Cancellation is sent through the catch block, so a cancel and a real
						// interrupt both end the same way: banking is cancelled and
						// CancelTransferException is thrown.
						throw new InterruptedException();
					}
					Thread.sleep(100);
				} catch (InterruptedException e) {
					cancelled = true;
					if (banking != null) {
						banking.cancel();
					}
					throw new CancelTransferException();
				}
			}
			// Cleared so that the next challenge in the same run waits for a fresh answer instead
			// of reusing this one.
			tanAnswer = null;
			return answer;
		}
	}
	
	/**
	 * Holds the mode id and medium name chosen for one user. Both stay null until
	 * selectNewSecurityMedium returns; transactionDone reads the fields and the banking library
	 * reads them through the getters.
	 */
	public class MediumSelector implements SecurityMediumSelectionHandler {
		public String mediumName = null;
		public String modeId = null;
		public final com.jaldavik.hbci.model.Benutzer benutzer;
		
		public MediumSelector(com.jaldavik.hbci.model.Benutzer benutzer) {
			this.benutzer = benutzer;
		}

		@Override
		public String getSelectedMediumName() {
			return mediumName;
		}
		
		@Override
		public String getSelectedModeId() {
			return modeId;
		}

		@Override
		public void selectNewSecurityMedium(Hashtable tanModesMap, Hashtable tanMediaMap) throws CancelTransferException {
			// With no medium handler there is no UI to ask, so the method returns without changing
			// modeId or mediumName.
			if(mediumUiHandler == null) {
				return;
			}
			if (cancelled) {
				throw new CancelTransferException();
			}
			
			boolean newTanMedia = false;
			// Mode keys are scanned only when the bank's hbciPtParameters.rzId equals
			// Bank.RZ_ID_FI. This local newTanMedia hides the field of the same name and is used
			// only for the fragment arguments.
			if(banking.getBank().hbciPtParameters.rzId == Bank.RZ_ID_FI) {
				Iterator keyIterator = tanModesMap.keySet().iterator();
				while(keyIterator.hasNext()) {
					String key = (String) keyIterator.next();
					// Keys are compared in lower case against a substring from StringDecoder, and
					// the scan stops at the first match.
					if(key.toLowerCase().contains(StringDecoder.___66(420))) {
						newTanMedia = true;
						break;
					}
				}
			}

			Message message = Message.obtain();
			Bundle data = SecurityMediumSelectorFragment.createArguments(benutzer, tanModesMap, tanMediaMap, newTanMedia);
			message.setData(data);
			mediumUiHandler.sendMessage(message);

			// Blocks on the class-wide lock until setMediumDialogInput or wakeUp calls notify. An
			// interrupt also ends the wait, without any error, and the method goes on with
			// whatever the selection fields hold.
			synchronized (lock) {
				try {
					lock.wait();
				}
				catch (InterruptedException e) {
				}
			}
			
			// Copied from the outer instance. If the wait ended through wakeUp, these are the
			// earlier values or null.
			this.modeId = TransactionUi.this.selectedModeId;
			this.mediumName = TransactionUi.this.selectedMediumName;
		}
	}
	
	/**
	 * Added to the summary Bundle at most once and then set back to null, so the next summary does
	 * not repeat it.
	 */
	public HashMap<String, String> giftcardResponse = null;
	/**
	 * Set by the PIN screen. runJobs polls it while prompting, and processResults moves it to
	 * pendingPin after a finished transaction and then clears it.
	 */
	public String currentPin = null;
	/**
	 * Three states: only Boolean.TRUE makes pendingPinReady true; null and FALSE leave it
	 * unchanged.
	 */
	public Boolean pinPending = null;
	public String pendingPin;
	/**
	 * Set once a PIN has been typed into the prompt in this run. Together with pendingPinReady it
	 * allows storing the PIN as PERSISTANT after a successful transaction.
	 */
	public boolean pinSaved = false;
	public boolean pendingPinReady = false;
	/**
	 * Written by the TAN screen and read by TanInputImpl, which resets it to null after each use.
	 */
	public String tanAnswer;
	public Banking banking;
	public Handler tanUiHandler;
	/**
	 * -1 means no override. Any other value replaces the bank's pinFormat parameter when it
	 * differs from the user's current format.
	 */
	public int pinFormat = -1;
	public boolean cancelled = false;
	/**
	 * Only in this mode does an "account not assigned" message turn off rounding for that account.
	 */
	public boolean rundrufMode = false;
	public Handler resetHandler;
	public Handler mediumUiHandler;

	/**
	 * Counts turnovers across all sessions of the run. It is set to zero before reporting if it
	 * has become negative.
	 */
	public int turnoverCount = 0;
	public Context context;
	
	/**
	 * Error flags set by the exception handlers in runJobs. They go into the summary Bundle, and
	 * httpError or hbciError also stops any further sessions.
	 */
	public boolean httpError = false;
	public boolean camtParseError = false;
	public boolean hbciError = false;
	public boolean illegalArgument = false;
	public boolean mobileTanError = false;
	public boolean newTanMedia = false;

	/**
	 * Each flag is set after the first error-free inventory of its kind. reset() does not clear
	 * it, so later inventories of that kind on this instance are not applied.
	 */
	public boolean dauerauftragLoaded = false;
	public boolean terminueberweisungLoaded = false;
	
	public Handler errorHandler;
	public boolean ucaResponseError = false;
	public boolean pinFailure = false;

	/**
	 * Static, so every TransactionUi instance shares the same monitor for medium-dialog waits and
	 * notifies.
	 */
	public static Object lock=new Object();
	/**
	 * Maps buildPinCacheKey(blz, user, customer id) to the PIN entered in this instance, so later
	 * transactions of the same user skip the prompt.
	 */
	public Map<String,String> pinCache=null;
	public String selectedMediumName = null;
	public String selectedModeId = null;
	public Handler resultHandler;
	
	/**
	 * Feedback messages grouped by user. The map is static, but each constructor replaces it and
	 * runJobs clears it, so it holds only the current run's messages.
	 */
	public static Map<Benutzer,Set<Rueckmeldung>> rueckmeldungenByBenutzer;
	
	/**
	 * Creating a new instance replaces the shared feedback map, which drops anything an earlier
	 * instance had gathered.
	 */
	public TransactionUi(Banking banking, Handler resetHandler, Handler errorHandler, Handler resultHandler, Context context, boolean newTanMedia) {
		this.banking = banking;
		this.resetHandler = resetHandler;
		this.errorHandler = errorHandler;
		this.resultHandler=resultHandler;
		this.newTanMedia = newTanMedia;
		this.context = context;
		pinCache = new HashMap<String, String>();
		rueckmeldungenByBenutzer=new HashMap<Benutzer,Set<Rueckmeldung>>();
	}
	
	@Override
	public BankingSession[] runInBackground(BankingSession[] params) throws CertificateValidationException {
		BankingSession[] sessions = params;
		runJobs(sessions);
		return sessions;
	}
	
	public final void processResults(CompoundTransaction compoundTransaction) throws HinweisException {
		// A null compound, or one with no child transactions, leaves all state untouched.
		if (compoundTransaction == null || compoundTransaction.getChildTransactions() == null || compoundTransaction.getChildTransactions().size() == 0) {
			return;
		}
		Iterator<BusinessTransaction> txIterator = compoundTransaction.getChildTransactions().iterator();
		while(txIterator.hasNext()) {
			BusinessTransaction tx = txIterator.next();
			// Every child must carry a BankAccount as its application reference; the cast would
			// fail for any other type.
			BankAccount ba = (BankAccount) tx.getApplicationReference();
			int txStatus = tx.getTxStatus();
			
			// Only TX_DONE children get the type-specific handling below. TX_NOT_EXEC children
			// only get their timestamps refreshed further down.
			if (tx.getTxStatus() == TransactionState.TX_DONE) {
				ba.account = tx.getAccount();
				/* Wenn ein Konto nicht mehr zugeordnet werden kann, aber vorher nummerntechnisch zugeordnet war */
				if (tx.hasFehlerRueckmeldungen()) {
					Vector rueckmeldungen = tx.getRueckmeldungen();
					boolean found = false;
					for(Object object: rueckmeldungen) {
						Rueckmeldung rueckmeldung = (Rueckmeldung) object;
						// Code 9010 together with this text means the bank no longer assigns the
						// account. found records this so an explanatory message is added once,
						// even if several such messages match.
						if(rueckmeldung.getCode() == 9010 && rueckmeldung.getText() != null && rueckmeldung.getText().contains("Konto nicht zugeordnet")) {
							found = true;
							// Rounding is switched off and saved only in rundruf mode. A
							// HinweisException is ignored so the remaining messages are still
							// checked.
							if (ba.roundingEnabled) {
								if (rundrufMode) {
									ba.roundingEnabled = false;
									try {
										ba.syncFromAccount();
										AppState.accountSync.updateAccount(ba, true);
									}
									catch(HinweisException he) {
										// ignore
									}
								}
							}
						}
					}
					// Inserted at index 0, so the localized explanation naming the account appears
					// before the bank's own messages.
					if (found) {
						Rueckmeldung ergaenzendeFehlerRueckmeldung = new FeedbackResponse();
						if (rundrufMode) {
							ergaenzendeFehlerRueckmeldung.setText(context.getString(R.string.rundruf_konto_kann_nicht_mehr_aktualisiert_werden, ba.getDisplayName()) + "\n");
						} else {
							ergaenzendeFehlerRueckmeldung.setText(context.getString(R.string.konto_kann_nicht_mehr_aktualisiert_werden, ba.getDisplayName()) + "\n");
						}
						rueckmeldungen.insertElementAt(ergaenzendeFehlerRueckmeldung, 0);
					}
				}
				// The timestamp is refreshed and fetchFrom cleared even when the bank reports
				// errors. The balance is taken only from an error-free reply, but the turnover
				// count is always added.
				if(tx instanceof KontoumsaetzeAnfordernZeitraumCamtTransaction) {
					KontoumsaetzeAnfordernZeitraumCamtTransaction camtTx = (KontoumsaetzeAnfordernZeitraumCamtTransaction) tx;
					ba.setRefreshTimestamp(Calendar.getInstance(TimeZone.getTimeZone("UTC")));
					ba.fetchFrom=null;
					if(!camtTx.hasFehlerRueckmeldungen()) {
						ba.setSaldo(camtTx.getSaldo());
						ba.setHasNotBookedTurnovers(camtTx.isNotBookedTurnoversFound());
						if(ba.hasNotBookedTurnovers()) {
							ba.setSaldoNotBookedTurnovers(camtTx.getSaldoNotBookedTurnovers());
						}
					}
					turnoverCount += camtTx.getTurnoverWriter().getCountTurnovers();
				}
				else if(tx instanceof UmsatzTransaction) {
					UmsatzTransaction umsatzTx = (UmsatzTransaction) tx;
					ba.setRefreshTimestamp(Calendar.getInstance(TimeZone.getTimeZone("UTC")));
					ba.fetchFrom=null;
					if(!umsatzTx.hasFehlerRueckmeldungen()) {
						ba.setSaldo(umsatzTx.getSaldo());
						ba.setHasNotBookedTurnovers(umsatzTx.isNotBookedTurnoversFound());
						if(ba.hasNotBookedTurnovers()) {
							ba.setSaldoNotBookedTurnovers(umsatzTx.getSaldoNotBookedTurnovers());
						}
					}
					turnoverCount += umsatzTx.getTurnoverWriter().getCountTurnovers();
				}
				else if (tx instanceof KKUmsatzTransaction) {
					KKUmsatzTransaction kktx = (KKUmsatzTransaction)tx;
					ba.setRefreshTimestamp(Calendar.getInstance(TimeZone.getTimeZone("UTC")));
					ba.fetchFrom = null;
					turnoverCount += kktx.getTurnoverWriter().getCountTurnovers();
				}
				else if (tx instanceof KKSaldoTransaction) {
					KKSaldoTransaction saldotx = (KKSaldoTransaction)tx;
					ba.setRefreshTimestamp(Calendar.getInstance(TimeZone.getTimeZone("UTC")));
					// Balance, credit line and balance date are taken only when a balance object
					// exists and there are no error messages. The credit line is stored as
					// formatted text.
					if (saldotx.getSaldo() != null && !saldotx.hasFehlerRueckmeldungen()) {
						ba.setSaldo(saldotx.getSaldo().balance);
						ba.creditLimit = CurrencyFormatter.format(saldotx.getSaldo().creditLine);
						ba.setBalanceDate(saldotx.getSaldo().balanceDate);
					}
				}
				else if(tx instanceof DepotaufstellungAnfordernTransaction) {
					DepotaufstellungAnfordernTransaction depTx = (DepotaufstellungAnfordernTransaction) tx;
					ba.setRefreshTimestamp(Calendar.getInstance(TimeZone.getTimeZone("UTC")));
					if (depTx.getDepots() != null && depTx.getDepots().size() > 0) {
						// Only the first depot of the reply is used. For example, a total value of
						// -12,50 EUR gives a SignedRecord with keyInfo -12,50, label "D" and
						// digest "EUR"; a missing total gives 0,00, "C" and "EUR".
						Depot depot = depTx.getDepots().get(0);
						SignedRecord saldo = new SignedRecord();
						saldo.algorithmId = new YmdDate(depot.aufstellungsdatum);
						ScaledDecimal betrag = depot.gesamtWert != null ? depot.gesamtWert.value : new ScaledDecimal("0,00");
						saldo.keyInfo = betrag;

						String vorzeichen = (betrag).isNegative() ? "D" : "C";

						saldo.label = vorzeichen;
						saldo.digest = depot.gesamtWert != null ? depot.gesamtWert.currency : "EUR";
						if (ba.account != null) {
							ba.account.saldo = saldo;
						}
						
						// Positions are rebuilt only when the depot reports holdings and the list
						// is not empty; otherwise the stored positions are left alone.
						if(depot.bestaendeVorhanden && depot.bestaende != null && depot.bestaende.size() > 0) {
							AccountSync accountSync = AppState.accountSync;
							Vector<DepotBestand> bestaende = depot.bestaende;
							String sStueckLabel = context != null ? context.getString(R.string.abk_stueck) : "STK";
							Vector<SavingsPosition> savingsPositions = new Vector<SavingsPosition>();
							for(DepotBestand depotBestand:bestaende) {
								SavingsPosition savingsPosition = new SavingsPosition();
								// Any exception while filling one position is ignored. The fields
								// set up to that point are kept, and the position is still added
								// below.
								try {
									savingsPosition.bezeichnung = depotBestand.bezeichnung;
									savingsPosition.kennnummer = depotBestand.kennnummer;
									if (depotBestand.preisInProzent) {
										savingsPosition.kurs = CurrencyFormatter
												.formatShort(depotBestand.preis) + " %";
									} else {
										// A price given in percent is shown in short form with "
										// %"; otherwise it is shown with five decimals.
										savingsPosition.kurs = CurrencyFormatter.formatWithDecimals(depotBestand.preis, 5);
									}
									savingsPosition.kursDatum = depotBestand.notierungsDatum == null  ? "" : DateUtils.formatDate(depotBestand.notierungsDatum.getTime());
									// Uses the depot value if there is one, otherwise the value in
									// the other currency, otherwise null.
									savingsPosition.nominalerWert = (depotBestand.depotWert != null) ? 
											CurrencyFormatter.format(depotBestand.depotWert) : 
												(depotBestand.depotWertAbweichendeWaehrung != null) ? 
														CurrencyFormatter.format(depotBestand.depotWertAbweichendeWaehrung) : null;
									savingsPosition.depotWaehrung = depotBestand.depotWaehrung;
									savingsPosition.landDesEmittenten = depotBestand.emitLand;
									// A rate that ends in a comma gets a trailing zero: "3,"
									// becomes "3,0". "3,5" and values without a comma stay as they
									// are.
									String zinssatzHbci = depotBestand.zinssatz;
									if(zinssatzHbci != null) {
										int zinssatzLength = zinssatzHbci.length();
										if(zinssatzLength > 0) {
											int kommaPos = zinssatzHbci.indexOf(",");
											if(kommaPos > -1) {
												kommaPos++;
												if(kommaPos == zinssatzLength) {
													zinssatzHbci += "0";
												}
											}
										}
									}
									savingsPosition.zinssatz = zinssatzHbci;
									// For FAMT a trailing comma is removed and the currency symbol
									// added: "1000," with EUR becomes "1000" followed by a space
									// and the symbol. A null gesamtSaldo throws here, and the
									// catch below handles it.
									if ("FAMT".equals(depotBestand.stueckzahlTyp)) {
										if (depotBestand.gesamtSaldo.indexOf(',') == depotBestand.gesamtSaldo.length() - 1) {
											savingsPosition.stueckzahl = depotBestand.gesamtSaldo.replace(",", "");
										} else {
											savingsPosition.stueckzahl = depotBestand.gesamtSaldo;
										}
										StringBuffer sb = new StringBuffer();
										sb.append(savingsPosition.stueckzahl);
										if (depotBestand.depotWaehrung != null && depotBestand.depotWaehrung.length() > 0) {
											sb.append(" ");
											sb.append(CurrencyFormatter.currencySymbol(depotBestand.depotWaehrung));
										}
										savingsPosition.stueckzahl = sb.toString();
									} else if (depotBestand.gesamtSaldo != null) {
										StringBuffer sb = new StringBuffer();
										if (depotBestand.gesamtSaldo.indexOf(',') == depotBestand.gesamtSaldo.length() - 1) {
											sb.append(depotBestand.gesamtSaldo.replace(",", ""));
										} else {
											if(depotBestand.gesamtSaldo.endsWith(",00")) {
												sb.append(depotBestand.gesamtSaldo.replaceAll(",00", ""));
											}
											else {
												sb.append(depotBestand.gesamtSaldo);
											}
										}
										sb.append(" ");
										sb.append(sStueckLabel);
										savingsPosition.stueckzahl = sb.toString();
									}
									savingsPosition.boersenPlatz = depotBestand.ortZusatz != null ? depotBestand.ortZusatz : "";
									// Each sub-position of the holding is wrapped in an app-side
									// Unterposten, in the order the bank sent them.
									savingsPosition.unterposten = new Vector<Unterposten>();
									for(DepotBestandUnterposten depotBestandUnterposten:(Vector<DepotBestandUnterposten>) depotBestand.unterposten) {
										Unterposten unterposten = new Unterposten(depotBestandUnterposten);
										savingsPosition.unterposten.add(unterposten);
									}
								}
								catch(Exception e) {
									// ignore
								}
								savingsPositions.add(savingsPosition);
							}
							// Sorted by SavingsPosition's natural order before the insert below.
							Collections.sort(savingsPositions);
							DatabaseWrapper database = AppState.databaseManager.getDatabase();
							try {
								// Positions are saved under the account id after sorting by
								// SavingsPosition's natural order. SQLException is passed to
								// AbstractDbStep.rethrowDbError.
								DepotDao.insertAll(database, savingsPositions, ba.getId());
							} catch (SQLException e) {
								AbstractDbStep.rethrowDbError(e);
								// rethrow never returns normally
								throw null;
							}
						}
					}
				}
				else if(tx instanceof AktualisiereBausparkontoTransaction) {
					AktualisiereBausparkontoTransaction aktualisiereBausparkontoTransaction = (AktualisiereBausparkontoTransaction) tx;
					ba.setRefreshTimestamp(Calendar.getInstance(TimeZone.getTimeZone("UTC")));
					if(!aktualisiereBausparkontoTransaction.hasFehlerRueckmeldungen()) {
						Vector<BausparUebersicht> kontostaende = aktualisiereBausparkontoTransaction.getBausparUebersichten();
						// When no overview is returned, a zero balance with the euro sign and a
						// placeholder BausparData under key -1 are set up.
						if(kontostaende == null || kontostaende.size() == 0) {
							SignedRecord accountBalance = new SignedRecord();
							if (ba.account != null) {
								ba.account.saldo = accountBalance;
							}
						
							ba.getSaldo().keyInfo = new ScaledDecimal("0,00");
							ba.getSaldo().digest = "\u20ac";
							ba.bausparDetails.put(-1, new BausparData());
						}
						
						// The overview with the highest bausparkontoart supplies the balance. For
						// types 1 and 3, the type-3 overview wins; every type is still stored in
						// bausparDetails.
						BausparUebersicht hoechsterKontostand = null;
						int maxArt = -1;
						if(kontostaende != null) {
							for(BausparUebersicht kontostand:kontostaende) {
								ba.bausparDetails.put(kontostand.bausparkontoart, new BausparData(kontostand));
								if(kontostand.bausparkontoart > maxArt) {
									hoechsterKontostand = kontostand;
									maxArt = kontostand.bausparkontoart;
								}
							}
						}
						
						ba.setSaldo(hoechsterKontostand == null ? null : hoechsterKontostand.kontostand);
						
					}
				}
				else if(tx instanceof SaldoTransaction) {
					SaldoTransaction saldoTx = (SaldoTransaction) tx;
					ba.setRefreshTimestamp(Calendar.getInstance(TimeZone.getTimeZone("UTC")));
					if(saldoTx.getSaldo() != null && !saldoTx.hasFehlerRueckmeldungen()) {
						ba.setSaldo(saldoTx.getSaldo());
					}
				}
				else if(tx instanceof FestgeldbestandTransaction) {
					FestgeldbestandTransaction fbTx = (FestgeldbestandTransaction) tx;
					ba.setRefreshTimestamp(Calendar.getInstance(TimeZone.getTimeZone("UTC")));
					if (!fbTx.hasFehlerRueckmeldungen()) {
						Festgeldbestand fgBestand = fbTx.getFestgeldbestand();
						SignedRecord saldo = new SignedRecord();
						// Dated with the refresh timestamp set just above, because the deposit
						// reply gives no date of its own. Missing amounts default to 0,00 "C" in
						// EUR.
						saldo.algorithmId = new YmdDate(ba.getRefreshTimestamp());
						ScaledDecimal betrag = fgBestand != null && fgBestand.anlageBetrag != null ? fgBestand.anlageBetrag.value : new ScaledDecimal("0,00");
						saldo.keyInfo = betrag;

						String vorzeichen = (betrag).isNegative() ? "D" : "C";

						saldo.label = vorzeichen;
						saldo.digest = fgBestand != null && fgBestand.anlageBetrag != null ? fgBestand.anlageBetrag.currency : "EUR";
						if (ba.account != null) {
							ba.account.saldo = saldo;
						}
					}
				}
				else if(tx instanceof SEPAUebertragEmpfaengerkontenBestandTransaction) {
					SEPAUebertragEmpfaengerkontenBestandTransaction empfaengerTransaction = (SEPAUebertragEmpfaengerkontenBestandTransaction) tx;
					// Recipient accounts are appended to similarAccounts; this code does not clear
					// the list beforehand.
					if(empfaengerTransaction.getEmpfaengerkonten() != null && empfaengerTransaction.getEmpfaengerkonten().getEmpfaengerkonten() != null) {
						for(int i=0;i<empfaengerTransaction.getEmpfaengerkonten().getEmpfaengerkonten().size();i++) {
							Empfaengerkonto empfaengerKontoHBCI = empfaengerTransaction.getEmpfaengerkonten().getEmpfaengerkonto(i);
							if(empfaengerKontoHBCI != null) {
								AccountSync accountSync = AppState.accountSync;
								if(accountSync.similarAccounts == null) {
									accountSync.similarAccounts = new Vector<RecipientAccount>();
								}
								AppState.accountSync.similarAccounts.add(new RecipientAccount(empfaengerKontoHBCI));
							}
						}	
					}
				}
				else if(tx instanceof SEPATerminueberweisungBestandTransaction) {
					// Applied only for the first error-free inventory on this instance.
					if(!terminueberweisungLoaded && !tx.hasFehlerRueckmeldungen()) {
						SEPATerminueberweisungBestandTransaction terminueberweisungBestandTx = (SEPATerminueberweisungBestandTransaction) tx;
						// Marks HKCSB as available for this account because the inventory
						// succeeded.
						TransferTypeCache.setFlag(TransferTypes.TransferType.HKCSB, ((BankAccount) terminueberweisungBestandTx.getApplicationReference()).getId(), true);
						Vector<Terminueberweisung> all = terminueberweisungBestandTx.getAllTerminueberweisungen();
						Vector<SepaTransferData> terminueberweisungen = new Vector<SepaTransferData>();
						for(Terminueberweisung neu:all) {
							SepaTransferData terminueberweisung = new SepaTransferData(neu.sepaTransfer,ba);
							terminueberweisungen.add(terminueberweisung);
						}
						// With ascending set, dates sort earliest first and entries without a date
						// go last. For example, dates March 5, none and January 2 sort to January
						// 2, March 5, none.
						class TerminueberweisungComparator implements Comparator {
			                private int reverseInt = 1;
			                public TerminueberweisungComparator(boolean ascending) {
			                    this.reverseInt = -1; 
			                    if(ascending) {
			                        this.reverseInt = 1;     
			                    }
			                }
			                @Override
			                public int compare(Object o1, Object o2) {
			                	SepaTransferData uei1 = (SepaTransferData) o1;
			                    SepaTransferData uei2 = (SepaTransferData) o2;
			                    int diff = 0;
			                    if( uei1.executionDate == null && uei2.executionDate == null) {
			                        diff = 0;
			                    }
			                    else {
			                        if(uei1.executionDate == null) {
			                            return 1 * reverseInt;
			                        }
			                        else if(uei2.executionDate == null) {
			                            return -1 * reverseInt; 
			                        }
			                        diff = uei1.executionDate.compareTo(uei2.executionDate);
			                    }
			                    return diff * reverseInt;
			                }
			            }
						Collections.sort(terminueberweisungen, new TerminueberweisungComparator(true));
						
						// Replaces any earlier list for this account id.
						AccountSync.transactionsByAccount.put(ba.getId(), terminueberweisungen);
						
						terminueberweisungLoaded = true;						
					}
				}
				else if(tx instanceof SEPATerminueberweisungEinreichenTransaction || tx instanceof SEPATerminueberweisungLoeschenTransaction 
						|| tx instanceof SEPATerminueberweisungAendernTransaction) {
					// The flag is set to whether this order reported errors: true after a failed
					// submit, change or delete, false after a successful one.
					TransferTypeCache.setFlag(TransferTypes.TransferType.HKCSB, ((BankAccount) tx.getApplicationReference()).getId(), tx.hasFehlerRueckmeldungen());
				}
				else if(tx instanceof SEPADauerauftragBestandTransaction) {
					// Applied only for the first error-free inventory on this instance; it also
					// marks HKCDB as available.
					if(!dauerauftragLoaded && !tx.hasFehlerRueckmeldungen()) {
						IDauerauftraegeBestand dauerauftragBestandTx = (IDauerauftraegeBestand) tx;
						TransferTypeCache.setFlag(TransferTypes.TransferType.HKCDB, ((BankAccount) dauerauftragBestandTx.getApplicationReference()).getId(), true);
						Vector<Dauerauftrag> alle = dauerauftragBestandTx.getAllDauerauftraege();
						Vector<DauerauftragBestand> dauerauftraege = new Vector<DauerauftragBestand>();
						for(Dauerauftrag neu:alle) {
							DauerauftragBestand dauerauftrag = new DauerauftragBestand(neu.sepaTransferDauerauftrag,ba);
							dauerauftraege.add(dauerauftrag);
						}
						
						class DauerauftragComparator implements Comparator {
							private int reverseInt = 1;
							public DauerauftragComparator(boolean ascending) {
			                    this.reverseInt = -1; 
			                    if(ascending) {
			                        this.reverseInt = 1;     
			                    }
							}
							@Override
		                    public int compare(Object o1, Object o2) {
		                    	DauerauftragBestand uei1 = (DauerauftragBestand) o1;
		                    	DauerauftragBestand uei2 = (DauerauftragBestand) o2;
		                    	
		                    	// A standing order without a next execution date is sorted by its
		                    	// first execution date instead; nulls go last, as in the scheduled
		                    	// transfer comparator.
		                    	Calendar d1 = null;
		                    	if(uei1.executionDate != null) {
		                    		d1 = uei1.executionDate;
		                    	}
		                    	else {
		                    		d1 = uei1.firstExecutionDate;
		                    	}
		                    	Calendar d2 = null;
		                    	if(uei2.executionDate != null) {
		                    		d2 = uei2.executionDate;
		                    	}
		                    	else {
		                    		d2 =  uei2.firstExecutionDate;
		                    	}
		                    	int diff = 0;
		                    	if( d1 == null && d2 == null) {
		                    		diff = 0;
		                    	}
		                    	else {
		                    		if(d1 == null) {
		                    			return 1 * reverseInt;
		                    		}
		                    		else if(d2 == null) {
		                    			return -1 * reverseInt; 
		                    		}
		                    		diff = d1.compareTo(d2);
		                    	}
		                    	return diff * reverseInt;
		                    }
			            }
						
						Collections.sort(dauerauftraege, new DauerauftragComparator(true));
						AccountSync.standingOrdersByAccount.put(ba.getId(), dauerauftraege);
						
						dauerauftragLoaded = true;		
					}
				}
				else if(tx instanceof SEPADauerauftragEinreichenTransaction || tx instanceof SEPADauerauftragLoeschenTransaction 
						|| tx instanceof SEPADauerauftragAendernTransaction) {
					TransferTypeCache.setFlag(TransferTypes.TransferType.HKCDB, ((BankAccount) tx.getApplicationReference()).getId(), tx.hasFehlerRueckmeldungen());
				}
				else if(tx instanceof TanMedienBestandTransaction) {
					updateTanMedia((TanMedienBestandTransaction) tx);
				}
				else if(tx instanceof SEPAKontoverbindungAnfordernTransaction) {
					// Each returned connection is matched against all active accounts, and every
					// match receives the IBAN and BIC and is saved.
					Vector<SepaKontoverbindung> kontoverbindungen = ((SEPAKontoverbindungAnfordernTransaction)tx).getSepaKontoverbindungen();
					for (int i = 0; kontoverbindungen != null && i < kontoverbindungen.size(); i++) {
						SepaKontoverbindung kontoverbindungneu = kontoverbindungen.get(i);
						Account acc = new Account();
						acc.kontoNr = kontoverbindungneu.kontonummer;
						acc.blz = kontoverbindungneu.blz;
						acc.unterkontomerkmal = kontoverbindungneu.unterkontomerkmal;
						for (int ii = 0; ii < AppState.accountSync.activeAccounts.size(); ii++) {
							BankAccount activeAccount = AppState.accountSync.activeAccounts.elementAt(ii);
							// Currency and flag are copied from each candidate before equals, so
							// these two fields always agree with the account being compared.
							acc.kontoWaehrung = activeAccount.getAccountCurrency();
							acc.kontoMerkmal = activeAccount.getAccountFlag();
							if (acc.equals(activeAccount.account)) {
								activeAccount.setIban(kontoverbindungneu.iban);
								activeAccount.setBic(kontoverbindungneu.bic);
								AppState.accountSync.updateAccount(activeAccount, true);
							}
						}
					}
				}
				else if(tx instanceof AllgemeineDepotdatenAbfragenTransaction) {
					// The result updates the currently selected account, not ba. With no result or
					// no settlement account, nothing changes.
					AllgemeineDepotdatenAbfragenTransaction adTx = (AllgemeineDepotdatenAbfragenTransaction) tx;
					AllgemeineDepotdatenRueckmeldenModel adm = adTx.getResult();
					BankAccount selectedAccount = AppState.accountSync.findSelectedAccount();
					AbweichendeKontoverbindung verrechnungskonto = adm != null ? adm.getVerrechnungskontoKti() : null;
					if (verrechnungskonto != null) {
						selectedAccount.setIban(verrechnungskonto.iban);
						selectedAccount.setBic(verrechnungskonto.bic);
						selectedAccount.institutName = adm.getInstitutsname();
						ba.syncFromAccount();
						AppState.accountSync.updateAccount(selectedAccount, true);
					}
				}
				else if(tx instanceof KontoinformationenTransaction) {
					KontoinformationenTransaction kontoinformationTx = (KontoinformationenTransaction) tx;
					if(kontoinformationTx.getKontoinformationen() != null) {
						// The list is merged into the existing selected detail, which is created
						// if missing; entries are keyed by getHashmapKey.
						AccountInfoCache aid = AppState.accountSync.selectedDetail;
						for(Kontoinformation kontoinformation : kontoinformationTx.getKontoinformationen()) {
							if(aid == null) {
								aid = new AccountInfoCache();
							}
							if(aid.accounts == null) {
								aid.accounts = new HashMap<String,Kontoinformation>();
							}
							if(kontoinformation != null) {
								String kontoinformationKey = kontoinformation.getHashmapKey();
								// Removing before putting replaces an earlier entry for the same
								// key with the new object.
								aid.accounts.remove(kontoinformationKey);
								aid.accounts.put(kontoinformationKey, kontoinformation);
								
							}
						}
						AppState.accountSync.selectedDetail = aid;
					}
				}
				else if(tx instanceof BestandVorhandenerKartenTransaction) {
					BestandVorhandenerKartenTransaction bestandVorhanderKartenTx = (BestandVorhandenerKartenTransaction) tx;
					Vector<Kontokarte> kontokarten = bestandVorhanderKartenTx.getKontokarten();
					// With a single card and a card list present, existing cards with the same
					// number and sequence number are replaced; new numbers are not added.
					// Otherwise the stored list is replaced by the reply, which may be null.
					if(bestandVorhanderKartenTx.getKontokarte() != null && kontokarten != null) {
						AccountSync accountSync = AppState.accountSync;
						if(accountSync.cards == null) {
							accountSync.cards = new Vector<Kontokarte>();
						}
						for(int i = 0; i < kontokarten.size(); i++) {
							Kontokarte neuerKartenBestand = kontokarten.get(i);
							for(int k = 0; k < AppState.accountSync.cards.size(); k++) {
								Kontokarte alterKartenBestand = AppState.accountSync.cards.get(k);
								if(neuerKartenBestand.getKartennummerMitFolgenummer().equals(alterKartenBestand.getKartennummerMitFolgenummer())) {
									AppState.accountSync.cards.setElementAt(neuerKartenBestand, k);
								}
							}
						}
					}
					else {
						AppState.accountSync.cards = kontokarten;
					}
				}
				else if(tx instanceof UcaClientAutorisierungTransaction) {
					BankingApplication.getInstance().addAuthorisedUcaBenutzer(ba.user);
				}
				else if(tx instanceof UniversalClientAdapterTransaction) {
					UniversalClientAdapterTransaction ucatx = (UniversalClientAdapterTransaction) tx;
					AuthorizationCallback ucaanswerlistener = BankingApplication.getInstance().getFeatureManager().getUcaAnswerListener();
					if (ucaanswerlistener != null) {
						// True when the listener rejects the reply. With no listener the flag
						// keeps its previous value.
						ucaResponseError = !ucaanswerlistener.isAuthorizationAccepted(ucatx.getUniversalClientAdapterAntwort());
					}
				}
				// A finished transaction hands the PIN over to pendingPin for the success step
				// below, then clears currentPin and pinPending for the next prompt.
				pendingPin = currentPin;
				if(pinPending!=null && pinPending.booleanValue()) {
					pendingPinReady=true;
				}
				currentPin = null;
				pinPending = null;
				
			}
			else if (tx.getTxStatus() == TransactionState.TX_NOT_EXEC) {
				ba.account = tx.getAccount();
				if(tx instanceof UmsatzTransaction || tx instanceof KontoumsaetzeAnfordernZeitraumCamtTransaction) {
					ba.setRefreshTimestamp(Calendar.getInstance(TimeZone.getTimeZone("UTC")));
					ba.fetchFrom=null;
				}
				else if(tx instanceof SaldoTransaction) {
					ba.setRefreshTimestamp(Calendar.getInstance(TimeZone.getTimeZone("UTC")));
				}
			}
			
			// Success means no error messages, status done or not executed, and no execution
			// failure; a NoGvTransaction counts even when marked failed.
			if (!tx.hasFehlerRueckmeldungen() && (tx.getTxStatus() == TransactionState.TX_DONE || tx.getTxStatus() == TransactionState.TX_NOT_EXEC) && (!tx.isExecutionFailed() || tx instanceof NoGvTransaction)) {
				ba.user.wasOnline = true;
				ba.refreshSaldo();
				ba.user.hbciBenutzer.setZSVerfahren(tx.getBenutzer().getVerfahren());
				ba.getBankUser().setZSVerfahren(tx.getBenutzer().getVerfahren());
				// The PIN is stored as PERSISTANT only if it was typed in this run and pinPending
				// was TRUE. Both pending values are then cleared either way.
				if (pinSaved && pendingPinReady) {
					ba.user.storePin(pendingPin, Benutzer.PIN_TYPE.PERSISTANT);
				}
				pendingPin = null;
				pendingPinReady = false;
				if (pinFormat > -1 && pinFormat != ba.user.getPinFormat()) {
					ba.user.hbciBenutzer.bank.hbciPtParameters.pinFormat = pinFormat;
				}
				
				// The user is rebuilt from the banking data and registered before the account is
				// synced and saved, so the saved account refers to the updated user.
				ba.user.initFromHbci();
				AppState.accountSync.userExists(ba.user);
				ba.syncFromAccount();
				AppState.accountSync.updateAccount(ba, true);							
			}
			// Messages are collected per user in a LinkedHashSet, which keeps their first-seen
			// order and drops duplicates by Rueckmeldung equality. runJobs scans them for the
			// summary.
			if(tx.getRueckmeldungen() != null) {
				Set<Rueckmeldung> rueckmeldungen = rueckmeldungenByBenutzer.get(ba.user);
				if(rueckmeldungen == null) {
					rueckmeldungen = new LinkedHashSet<Rueckmeldung>();
					rueckmeldungenByBenutzer.put(ba.user, rueckmeldungen);
				}
				rueckmeldungen.addAll(tx.getRueckmeldungen());
			}
		}
	}

	/**
	 * Tries to stop any ongoing communication process with the bank.
	 */
	@Override
	public void cancel() {
		// Sets the flag that the polling loops check and asks the active Banking to stop.
		cancelled = true;
		if (banking != null) {
			banking.cancel();
		}
	}
	
	/**
	 * resets the general cancelled state.
	 */
	@Override
	public void reset() {
		// Clears only cancelled, httpError, camtParseError and hbciError. The other error flags
		// and the loaded flags keep their values.
		cancelled = false;
		httpError = false;
		camtParseError = false;
		hbciError = false;
		if(resetHandler != null) {
			resetHandler.sendEmptyMessage(0);
		}
	}
	
	/**
	 * a method which continues the suspended task processing.
	 */
	public void wakeUp() {
		// Wakes one thread waiting on the shared lock without setting a selection, so
		// MediumSelector goes on with the current selectedModeId and selectedMediumName.
		synchronized (lock) {
			lock.notify();
		}
	}
	
	/**
	 * Joins the three parts with a separator from StringDecoder: blz, then userName, then
	 * kundenID, with the separator between each pair.
	 */
	public final String buildPinCacheKey(String blz, String userName, String kundenID){
		String separator = StringDecoder.___66(1922);
		return blz + separator + userName + separator + kundenID;
	}
	
	
	public BankingSession[] runJobs(BankingSession... sessions) {
		// Clears the shared feedback map so the summary covers only this run.
		rueckmeldungenByBenutzer.clear();
		CompoundTransaction ctx = null;
		// ctx is declared outside the loop and is only assigned once a session reaches compound
		// creation.
		for(int i=0; i<sessions.length; i++) {
		BankingSession session = sessions[i];
			try {
				// Each isDone() check throws NoCauseException, which the catch turns into
				// cancellation.
				if(isDone()) {
					throw new NoCauseException("Abbruch");
				}
				Iterator<BusinessTransaction> txit = session.getTransactions().iterator();
				Banking activeBanking = null;
				while(txit.hasNext()) {
					BusinessTransaction tx = txit.next();
					if(isDone()) {
						throw new NoCauseException("Abbruch");
					}
					BankAccount ba = (BankAccount) tx.getApplicationReference();
					// Each TAN-capable transaction gets its own handler before it runs.
					if(tx instanceof TanBusinessTransaction) {
						((TanBusinessTransaction) tx).setTanInputHandler(new TanInputImpl());
					}
					String benutzerKennung = tx.getBenutzer().benutzerKennung;
					String kundenId = tx.getBenutzer().kundenId;
					String keaBlz = tx.getBenutzer().keaBlz;
					// A cached empty string is not used, so that case falls through to the prompt.
					String pin=pinCache.get(buildPinCacheKey(keaBlz,benutzerKennung,kundenId));
					if(pin!=null) {
						if(pin.length()>0) {
							tx.setPin(pin);
						}
					}
					if(isDone()) {
						throw new NoCauseException("Abbruch");
					}
					// With no usable PIN, a message naming the user and the account or bank goes
					// to resultHandler. Bank name, institute name, or BLZ with BIC are used in
					// that order of preference.
					if(tx.getPin() == null || tx.getPin().length() == 0) {
						Message m = Message.obtain();
						Bundle data = new Bundle();
						data.putString("INTENT_EXTRA_BENUTZERKENNUNG", tx.getBenutzer().benutzerKennung);
						if(ba != null) {
							data.putString("INTENT_EXTRA_KONTONAME", ba.getAccountName());
							data.putSerializable("INTENT_EXTRA_INPUTRULES", ba.getUser().getPinInputRules());
							
							if(ba.getUser().getBankName() != null) {
								data.putString("INTENT_EXTRA_INSTITUSNAME", ba.getUser().getBankName());
							}
							else if(ba.getInstitutName() != null && !ba.getInstitutName().isEmpty()) {
								data.putString("INTENT_EXTRA_INSTITUSNAME", ba.getInstitutName());						
							}
							else {
								data.putString("INTENT_EXTRA_INSTITUSBLZ", ba.getBlz());
								data.putString("INTENT_EXTRA_INSTITUSBIC", ba.getBic());
							}
						}
						m.setData(data);
						resultHandler.sendMessage(m);
						// processTime counts sleep steps, not clock time: 6000 steps of 50 ms make
						// up the 300000 limit. Interrupts are ignored.
						long processTime = 0;
						/*
						 * wait up to five minutes for the PIN entry
						 */
						while(currentPin == null && !isDone() && processTime < 300000) {
							processTime += 50;
							try {
								Thread.sleep(50);	
							} catch (InterruptedException e) {
							}
						}
						if(isDone()) {
							throw new NoCauseException("Abbruch");
						}
						// On timeout, a still open PinEingabe activity is closed with
						// Activity.RESULT_CANCELED before the session aborts.
						if(processTime >= 300000) {
							Context currentContext = SFApplication.getContext();
							if(currentContext != null && currentContext instanceof PinEingabe) {
								Activity activity = (PinEingabe) currentContext;
								activity.setResult(Activity.RESULT_CANCELED, new Intent());
								activity.finish();
							}
							throw new NoCauseException("Abbruch");
						}
						// The typed PIN is also cached, so the remaining transactions of the same
						// user skip the prompt.
						tx.setPin(currentPin);
						pinSaved = true;
						pinCache.put(buildPinCacheKey(keaBlz,benutzerKennung,kundenId), currentPin);
					}
					// A session's own Banking takes priority and becomes the instance's banking,
					// so cancel() reaches it; otherwise the constructor's instance is used.
					if(session.getBanking() == null) {
						activeBanking = banking;
					} else {
						activeBanking = session.getBanking();
						banking = activeBanking;
					}
					// Returning here still runs the finally block, which sends the summary because
					// httpError or hbciError is set.
					if(httpError || hbciError) {
						return sessions;
					}
					if(isDone()) {
						throw new NoCauseException("Abbruch");
					}
					try {
						// The account is synced and saved before execution. A HinweisException is
						// ignored so the session still runs.
						ba.syncFromAccount();
						AppState.accountSync.updateAccount(ba, true);
					} catch (HinweisException he) {
						// ignore
					}
					if(isDone()) {
						throw new NoCauseException("Abbruch");
					}
				}
				// All of the session's transactions go into one compound, whose callback can add
				// TAN-media retries while it runs.
				ctx = new CompoundTransaction();
				ctx.setTransactionDoneHandler(new TransactionDoneCallback());
				Iterator<BusinessTransaction> childIterator = session.getTransactions().iterator();
				while(childIterator.hasNext()) {
					ctx.addTransaction(childIterator.next());
				}
				// A session with no transactions leaves activeBanking null and is handled as a
				// cancellation.
				if(activeBanking == null) {
					throw new NoCauseException("Abbruch");
				}
				if(isDone()) {
					throw new NoCauseException("Abbruch");
				}
				activeBanking.executeTransaction(ctx);
				if(isDone()) {
					throw new NoCauseException("Abbruch");
				}
			} catch (NoCauseException nce) {
				cancelled = true;
				if (banking != null) {
					banking.cancel();
				}
			} catch (MobileTanException mte) {
				// Library failures mark the compound done so the finally block still processes its
				// results, and each kind of failure sets its own flag.
				if (ctx != null) {
					ctx.setTxStatus(TransactionState.TX_DONE);
				}
				mobileTanError = true;
			} catch (TurnoverException te) {
				if (ctx != null) {
					ctx.setTxStatus(TransactionState.TX_DONE);
				}
				camtParseError = true;
			} catch (WrappedException2 we) {
				if (ctx != null) {
					ctx.setTxStatus(TransactionState.TX_DONE);
				}
				hbciError = true;
			} catch (IllegalArgumentException iae) {
				if (ctx != null) {
					ctx.setTxStatus(TransactionState.TX_DONE);
				}
				illegalArgument = true;
			} catch (HTTPError he) {
				if (ctx != null) {
					ctx.setTxStatus(TransactionState.TX_DONE);
				}
				httpError = true;
			} catch (Exception e) {
				// ignore
			} finally {
				if (ctx != null) {
					try {
						// After a cancellation the cached PIN preference for the user is removed
						// before the partial results are processed.
						if (cancelled) {
							PreferenceCache.getInstance().remove("PIN_", session.getUser().getLabel());
							handleCompound(ctx);
						} else {
							String erweiterungAllgemein = session.getUser().getHbciBenutzer().getErweiterungAllgemein();
							session.getUser().setErweiterungAllgemein(erweiterungAllgemein);
							processResults(ctx);
						}
					} catch (HinweisException he) {
						// A HinweisException from processing goes to errorHandler under "dbError"
						// instead of ending the loop.
						Bundle data = new Bundle();
						data.putSerializable("dbError", he);
						Message m = new Message();
						m.setData(data);
						errorHandler.sendMessage(m);
					}
					// The session PIN is stored only after an error-free, uncancelled run, taken
					// from the session's first transaction.
					if (!cancelled && !hbciError && !ctx.hasFehlerRueckmeldungen() && !httpError) {
						session.getUser().storePin(session.getTransactions().get(0).getPin(), Benutzer.PIN_TYPE.SESSION);
					}
				}
				// The summary is sent after the last session, or as soon as an HTTP or HBCI error
				// has occurred.
				if (errorHandler != null && (i == sessions.length - 1 || httpError || hbciError)) {
					Message m = Message.obtain();
					Bundle data = new Bundle();
					if (turnoverCount < 0) {
						turnoverCount = 0;
					}
					data.putInt("amount", turnoverCount);
					data.putBoolean("cancelled", cancelled);
					Map<Benutzer, Set<Rueckmeldung>> map = rueckmeldungenByBenutzer;
					if (map != null) {
						// Any error message sets hbciError. A wrong-PIN code also marks that
						// user's PIN invalid, clears it, and sets pinFailure.
						for (Map.Entry<Benutzer, Set<Rueckmeldung>> entry : map.entrySet()) {
							if (entry.getValue() != null && entry.getValue().size() > 0) {
								for (Rueckmeldung rueckmeldung : entry.getValue()) {
									if (rueckmeldung.isError()) {
										hbciError = true;
										if (rueckmeldung.isPinWrongErrorCode()) {
											pinFailure = true;
											entry.getKey().setPinValid(false);
											entry.getKey().clearPin();
										}
									}
								}
							}
						}
					}
					data.putBoolean("pinfailure", pinFailure);
					data.putBoolean("newtanmedia", newTanMedia);
					data.putBoolean("mobileTANError", mobileTanError);
					data.putBoolean("camt052ParserFehler", camtParseError);
					data.putBoolean("hbciFehler", hbciError);
					data.putBoolean("illegalArg", illegalArgument);
					data.putBoolean("httpFehler", httpError);
					data.putBoolean("UCA_RESPONSE_ERROR", ucaResponseError);
					if (giftcardResponse != null) {
						data.putSerializable("giftcardresponse", giftcardResponse);
						giftcardResponse = null;
					}
					m.setData(data);
					errorHandler.sendMessage(m);
				}
			}
		}
		return sessions;
	}
	
	/**
	 * Processes the results exactly as in the normal path; runJobs calls it only after a
	 * cancellation.
	 */
	public final void handleCompound(CompoundTransaction ctx) throws HinweisException {
		
			processResults(ctx);
			
	}	

	public final void updateTanMedia(TanMedienBestandTransaction tx) {
		BankAccount ba = (BankAccount) tx.getApplicationReference(); 
		ba.user.hbciBenutzer.clearTanMediumListe();
		int verwendetesTanMediumId = -1;
		Vector<TanMedium> neueTanMedien = new Vector<TanMedium>();
		Vector<TanMedium> alleTanMedien = tx.getTanMedienDescriptions();
		int currentTanMediumId = -1;
		for(TanMedium medium : alleTanMedien) {
			// Only media with status "1" and a medium class are kept. With statuses 1, 0, 1 and
			// the used medium third, that medium has index 1 in the filtered list.
			if(medium.status != null && medium.status.equals("1") && medium.mediumClass != null) {
				neueTanMedien.add(medium);
				currentTanMediumId++;
				if(medium.equals(ba.user.hbciBenutzer.getVerwendetesTanMedium()))
				{
					verwendetesTanMediumId = currentTanMediumId;
				}
			}
		}
		ba.user.hbciBenutzer.setTanMediumListe(neueTanMedien);
		
		if (verwendetesTanMediumId > -1) {
			ba.user.hbciBenutzer.setVerwendetesTanMedium(neueTanMedien.elementAt(verwendetesTanMediumId));
		}
		// The TAN modes are applied from the full unfiltered list.
		Benutzer.applyTanModes(ba.user, tx.getTanMedienDescriptions());
	}
	
	/**
	 * The selection is stored before notify, so the waiting MediumSelector reads the new values
	 * when it wakes.
	 */
	public void setMediumDialogInput(String modeId, String mediumName) {
		this.selectedModeId = modeId;
		this.selectedMediumName = mediumName;
		synchronized(lock) {
			lock.notify();
		}
	}
	
	/**
	 * Called by the library after each child transaction. Its return value is the user's
	 * isHkTan6Needed state, or false when nothing relevant happened.
	 */
	public class TransactionDoneCallback implements TransactionDoneHandler {
		public TransactionDoneCallback() {
		}
		@Override
		public boolean transactionDone(BusinessTransaction closedTx, CompoundTransaction compTx) {
			boolean returnTan6;
			returnTan6 = false;
			if(closedTx == null || compTx == null) {
				return returnTan6;
			}
			if(closedTx instanceof TanMedienBestandTransaction) {
				if(!closedTx.hasFehlerRueckmeldungen()) {
					updateTanMedia((TanMedienBestandTransaction) closedTx);
					com.jaldavik.hbci.model.Benutzer user = closedTx.getBenutzer();
					if (user.getTanMediumListe() != null && user.getTanMediumListe().size() != 0) {
						MediumSelector mediumSelector = new MediumSelector(user);
						Vector<String> verfahrenVector = user.getVerfahren();
						Hashtable<String,String> verfahren = new Hashtable<String, String>();
						Hashtable<String,Vector<String>> tanmedia = new Hashtable<String, Vector<String>>();
						boolean showDialog = true;
						String modeId = null;
						String mediumName = null;
						// With one mode and at most one medium, that mode and its medium, if any,
						// are taken without asking.
						if (verfahrenVector.size() == 1) {
							Vector mediumVector = user.getMediumVectorForModeName(user.getVerfahrenNameFor9xx(verfahrenVector.firstElement()));
							if (mediumVector != null && mediumVector.size() > 1) {
								showDialog = true;
							}
							else {
								showDialog = false;
								modeId = user.getVerfahren().elementAt(0);
								if (mediumVector != null) {
									mediumName = ((TanMedium) mediumVector.elementAt(0)).mediumName;
								}
							}
						}
						// The dialog is also skipped when the current mode is offered and its
						// medium list contains the medium already in use.
						if (showDialog && verfahrenVector.contains(user.getAktuellesVerfahren())) {
							Vector mediumVector = user.getMediumVectorForModeName(user.getVerfahrenNameFor9xx(user.getAktuellesVerfahren()));
							TanMedium medium = user.getVerwendetesTanMedium();							
							if (mediumVector != null && medium != null && mediumVector.contains(medium)) {
								showDialog = false;
								modeId = user.getAktuellesVerfahren();
								mediumName = medium.mediumName;
							}
						}
						// The dialog receives mode id to title and mode id to medium names. Modes
						// without media get a title but no medium entry.
						if (showDialog) {
							String verfahrenName;
							for (int i = 0; i < verfahrenVector.size(); i++) {
								verfahrenName = verfahrenVector.elementAt(i);
								String title = user.getVerfahrenNameFor9xx(verfahrenName);
								verfahren.put(verfahrenName, title);							
								Vector mediumVector = user.getMediumVectorForModeName(title);
								if (mediumVector != null) {
									Vector<String> mediaNameVector = new Vector<String>();
									for (int j = 0; j < mediumVector.size(); j++) {
										mediaNameVector.addElement(((TanMedium)mediumVector.elementAt(j)).mediumName);
									}
									tanmedia.put(verfahrenName, mediaNameVector);
								}
							}
							try {
								// A cancellation is ignored; the selector then reports its earlier
								// values, usually null, which leaves the user unchanged.
								mediumSelector.selectNewSecurityMedium(verfahren, tanmedia);
							}
							catch (CancelTransferException e) {
								//ignore
							}
							modeId = mediumSelector.modeId;
							mediumName = mediumSelector.mediumName;
						}
						if (modeId != null) {
							user.setAktuellesVerfahren(modeId);
						}
						if (mediumName != null) {
							user.setVerwendetesTanMedium(user.getMediumForName(mediumName));
						}
						returnTan6 = user.isHkTan6Needed();
					}
					else {
						returnTan6 = user.isHkTan6Needed();
					}
				}
			}
			else if(closedTx instanceof TanBusinessTransaction) {
				if(closedTx.hasFehlerRueckmeldungen()) {
					Collection<Rueckmeldung> fehlerrueckmeldungen = closedTx.getRueckmeldungen();
					com.jaldavik.hbci.model.Benutzer user = closedTx.getBenutzer();
					boolean noValidTanMediumAvailable = false;
					// Code 9210 with a decoded text match marks that no valid medium exists, but
					// only for users who need HkTan6.
					if(user.isHkTan6Needed()) {
						Iterator<Rueckmeldung> fehlerrueckmeldungenIterator = fehlerrueckmeldungen.iterator();
						while(!noValidTanMediumAvailable && fehlerrueckmeldungenIterator.hasNext()) {
							Rueckmeldung fehlerrueckmeldung = fehlerrueckmeldungenIterator.next();
							if(fehlerrueckmeldung.getCode() == 9210 && fehlerrueckmeldung.getText() != null 
										&& fehlerrueckmeldung.getText().toLowerCase().contains(StringDecoder.___66(1897))) {
								noValidTanMediumAvailable = true;
							}
						}
					}
					if(!noValidTanMediumAvailable) {
						if(fehlerrueckmeldungen != null && user.bank != null && user.bank.hbciPtParameters != null){
							// For RZ_ID_FI banks, code 9955 with both words in its text also
							// counts as no valid medium.
							if(user.bank.hbciPtParameters.rzId == Bank.RZ_ID_FI) { 
								Iterator<Rueckmeldung> fehlerrueckmeldungenIterator = fehlerrueckmeldungen.iterator();
								while(!noValidTanMediumAvailable && fehlerrueckmeldungenIterator.hasNext()) {
									Rueckmeldung fehlerrueckmeldung = fehlerrueckmeldungenIterator.next();
									if(fehlerrueckmeldung.getCode() == 9955 && fehlerrueckmeldung.getText() != null 
												&& fehlerrueckmeldung.getText().contains("bezeichnung")
												 && fehlerrueckmeldung.getText().contains("unbekannt")) {
										noValidTanMediumAvailable = true;
									}
								}
							}
						}
					}
					if(noValidTanMediumAvailable) {
						Vector<BusinessTransaction> childTxs = compTx.getChildTransactions();
						boolean hasTanMediumTx = false;
						if(childTxs != null && childTxs.size() > 0) {
							Iterator<BusinessTransaction> childTxsIterator = childTxs.iterator();
							while(!hasTanMediumTx && childTxsIterator.hasNext()) {
								BusinessTransaction childTx = childTxsIterator.next();
								if( childTx instanceof TanMedienBestandTransaction) {
									hasTanMediumTx = true;
								}
							}
						}
						// If the compound has no media inventory yet, one is appended and then the
						// reset failed transaction, so it is retried after the media refresh.
						// Because of this check, at most one inventory is ever added to a
						// compound.
						if(!hasTanMediumTx) {
							BankAccount ba = (BankAccount) closedTx.getApplicationReference();
							compTx.addTransaction(TransactionFactory.createTanMediaTransaction(ba, closedTx.getPin()));
							closedTx.resetForRetry();
							compTx.addTransaction(closedTx);
							returnTan6 = closedTx.getBenutzer().isHkTan6Needed();
						}
					}
				}
			}
			return returnTan6;
		}
	}
	
}
