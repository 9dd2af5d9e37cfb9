/*
 * Sets up the accounts of a bank login described by an IKEA response. startBanking builds the bank
 * parameters from the response and creates the Banking object. runInBackground uses that object,
 * so it needs startBanking to have run first. It first fetches the user if none is known;
 * updateBenutzer receives that user during the call. It then requests the accounts. When a TAN is
 * needed, the worker thread shows a TanInputFragment and polls until WaitHandler supplies the TAN
 * or CancelHandler or cancel() sets the cancelled flag. onResult filters and sorts the accounts,
 * publishes them in AccountSync's static fields and sends a message string to resultHandler.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;

import androidx.fragment.app.FragmentTransaction;

import com.jaldavik.hbci.Banking;
import com.jaldavik.hbci.BankingConfigurationException;
import com.jaldavik.hbci.CancelTransferException;
import com.jaldavik.hbci.HTTPError;
import com.jaldavik.hbci.UserShellListener;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Bank;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.Challenge;
import com.jaldavik.hbci.model.HBCIPTParameters;
import com.jaldavik.hbci.model.Rueckmeldung;
import com.jaldavik.hbci.request.AccountSetupRequest;
import com.jaldavik.hbci.response.AccountSetupResponse;
import com.jaldavik.mobile.android.base.sfchannel.client.model.ikea.IKEAResponse;
import com.jaldavik.smob.android.KontoeinrichtungActivity;
import com.jaldavik.smob.android.KontoeinrichtungPresenter;

import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import app.nativebridge.StringDecoder;

public class KeaSyncAccountsTask extends BackgroundTask implements UserShellListener {
	public IKEAResponse ikeaResponse;
	public Context context = null;
	public String userId;
	public String customerId;
	public String tanInput;
	public Banking banking;
	public Benutzer user;
	
	public KontoeinrichtungActivity activity;
	public boolean cancelled = false;
	public boolean hkTan6Needed = false;
	public int pinFormat;
	public Handler uiHandler = null;
	public Handler resultHandler = null;
	/**
	 * Static and shared by all instances. It is reset in the constructor and set in onResult from
	 * the response's feedback.
	 */
	public static Vector<Rueckmeldung> lastFeedback;
	/**
	 * Set when account setup throws HTTPError. onResult uses it to choose the error text.
	 */
	public static HTTPError lastHttpError; 
	
	/**
	 * Uses the activity's application context for string lookups. It also clears the shared static
	 * results, so nothing from an earlier run is seen, and stores the given user, which may be
	 * null, as AccountSync's current user.
	 */
	public KeaSyncAccountsTask(KontoeinrichtungActivity activity, IKEAResponse response, String userId, String customerId,
			int pinFormat, Benutzer user, Handler uiHandler, Handler resultHandler) {
		super();
		this.context = activity.getApplicationContext();
		this.activity = activity;
		this.ikeaResponse = response;
		this.userId = userId;
		this.customerId = customerId;
		this.pinFormat = pinFormat;
		this.user = user;
		this.uiHandler = uiHandler;
		this.resultHandler = resultHandler;
		
		KeaSyncAccountsTask.lastFeedback = null;
		KeaSyncAccountsTask.lastHttpError = null;
		AccountSync.accounts = null;
		
		AccountSync.currentUser = user;
	}
	
	@Override
	public Object runInBackground(Object[] par) {
		try {
			String pin = ((String[]) par)[0];
			
			AccountSetupRequest konten = null;
			if (ikeaResponse.getHbcipt().isKundennummerBenoetigt()) {
				if (customerId == null || customerId.length() == 0)
					customerId = userId;
				konten = new AccountSetupRequest(this.userId, this.customerId, pin, true);
			}
			else {
				konten = new AccountSetupRequest(userId, userId, pin, true);
			}
			AccountSetupResponse result = null;
			try {

				this.hkTan6Needed = false;
				// No user is known yet, so the user shell is requested with this task as listener.
				// updateBenutzer may set user during that call, which is why user is checked again
				// afterwards.
				if (user == null) {
					result = banking.requestUserShell(konten, this);
					// A response that carries error feedback is returned at once for onResult to
					// format.
					if ((result != null) && (result.hasFehlerRueckmeldungen())) {
						return result;
					}

					// When the user needs HKTAN6, setup is skipped and only the flag is set;
					// onResult then reports no message.
					if (user != null && user.isHkTan6Needed()) {
						this.hkTan6Needed = true;
					}
					else {
						// get the user's accounts
						result = banking.setupAccount(konten, user, null);
					}
				}
				else {
					// Runs on the worker thread for each TAN challenge. It returns the entered TAN
					// or throws CancelTransferException to stop the transfer.
					result = banking.setupAccount(konten, user, (Challenge challenge, Account account, BusinessTransaction business) -> {
						if(cancelled) {
							throw new CancelTransferException();
						}
						TanChallenge tanChallenge = new TanChallenge(challenge);
						Message msg = Message.obtain();
						Bundle b = new Bundle();
						b.putSerializable(StringDecoder.___66(832), tanChallenge);
						SerializableSettings settings = new SerializableSettings();
						String additionalText = null;
						boolean mobile = false;
						// The dialog settings come from the user's current TAN method: visible for
						// TAN-list methods, locked for push TAN, and the method's name as title.
						settings.visible = user.isTanlistenVerfahren();
						mobile = user.isMobileTanVerfahren();
						boolean push = user.isPushTANVerfahren();
						settings.locked = push;
						settings.title = user.getAktuellesVerfahrenName();
						user.getAktuellesVerfahren();
						String blz = banking.getBank().blz;
						settings.subtitle = banking.getBank().bankName;
						int rzId = banking.getBank().hbciPtParameters.rzId;
						// The note names the TAN medium. For mobile TAN it uses the phone's name,
						// or its number when the name is empty. For chipTAN it uses the card name,
						// or the card number with all but the last four characters masked. For
						// other methods it stays null.
						if((user.getVerwendetesTanMedium()) != null) {
							if(user.isMobileTanVerfahren()) {
								additionalText = user.getVerwendetesTanMedium().mobileName;
								if((additionalText == null) || (additionalText.length() == 0)) {
									additionalText = user.getVerwendetesTanMedium().mobileNumber;
								}
							} else
							if(user.isChiptanVerfahren()) {
								additionalText = user.getVerwendetesTanMedium().cardName;
								if((additionalText == null) || (additionalText.length() == 0)) {
									additionalText = TextHelper.maskAllButLast4(user.getVerwendetesTanMedium().cardNumber);
								}
							}
						}
						settings.note = additionalText;

						// width, height and depth carry the TAN format and the minimum and maximum
						// TAN length from the user's bank parameters.
						settings.width = user.bank.hbciPtParameters.tanFormat;
						settings.height = user.bank.hbciPtParameters.tanLengthMin;
						settings.depth = user.bank.hbciPtParameters.tanLengthMax;
						b.putSerializable("USER_SHELL_EXTRA", settings);
						b.putBoolean("EXTRA_READ_TRANSACTION", true);
						byte[] hashValue = challenge.getAuftragsHashwert();
						String reference;
						// The reference is the Base64 of the order hash when one is present and
						// non-empty; otherwise it is the order reference.
						if((hashValue != null) && (hashValue.length > 0)) {
							// The reference holds no line breaks.
							reference = Base64.encodeToString(hashValue, Base64.NO_WRAP);
						} else {
							reference = challenge.getAuftragsReferenz();
						}

						b.putString("EXTRA_REFERENCE", reference);
						msg.setData(b);
						if(activity != null) {
							// The progress display is hidden so it does not cover the TAN dialog.
							activity.helper.hideProgress();
						}

						BaseDialogFragment2 fragment = TanInputFragment.newInstance(activity, b);
						WaitHandler waitHandler = new WaitHandler();
						// These handlers are static fields on TanInputFragment, so each new
						// challenge replaces the handlers of any earlier one.
						TanInputFragment.resultHandler = waitHandler;
						TanInputFragment.dismissHandler = new CancelHandler();
						FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
						transaction.add(fragment, "KEASYNCACCTASK");
						transaction.commit();
						fragment.setCancelable(true);

						// Polls every 100 ms until WaitHandler stores a TAN on the main thread or
						// cancelled is set. An interrupt is ignored and polling goes on.
						while (tanInput == null && !cancelled) {
							try {
								Thread.sleep(100L);
							} catch (InterruptedException e) {
								;
							}
						}
						if (cancelled) {
							throw new CancelTransferException();
						}

						String input = tanInput;
						// Cleared so that a later challenge in the same run waits for a fresh TAN.
						tanInput = null;
						return input;
					});
				}

			} catch (HTTPError e) {
				// result keeps its value from before the throw, which may be null. onResult then
				// reports the stored error.
				KeaSyncAccountsTask.lastHttpError = e;
			}
			
			// A cancelled run always returns null, so onResult shows the TAN-abort message.
			if (cancelled) { 
				return null;
			}
			
			return result;
		} catch (Throwable t) {
			// Any other throwable is rethrown as it is, without wrapping.
			throw sneakyThrow(t);
		}
	}
	
	@Override
	public void cancel() {
		// The flag ends the TAN polling loop. The Banking object is told to cancel only when it
		// has been created.
		this.cancelled = true;
		if (banking != null) {
			banking.cancel();
		}
	}
	
	@Override
	public void startBanking() {
		Bank bank = new Bank();
		
		HBCIPTParameters parms = new HBCIPTParameters();
		bank.hbciPtParameters = parms;
		parms.sendetKeineUpd = !ikeaResponse.getHbcipt().isUpdFlag(); 
		parms.comProtocol = 3;
		parms.hbciVersion = ikeaResponse.getHbcipt().getHbciVersion();
		parms.url = ikeaResponse.getHbcipt().getServiceUrl();
		bank.blz = ikeaResponse.getBlz();
		parms.bezBenutzerKennung = ikeaResponse.getHbcipt().getLabelBenutzerkennung();
		parms.bezKundenId = ikeaResponse.getHbcipt().getLabelKundennummer();
		if (pinFormat > 0) {
			parms.pinFormat = pinFormat;
		}
		else {
			parms.pinFormat = ikeaResponse.getHbcipt().getPinFormat().getFormat();
		}
		parms.pinLengthMin = ikeaResponse.getHbcipt().getPinLengthMin();
		parms.pinLengthMax = KontoeinrichtungPresenter.passwordLengthProblem(ikeaResponse.getKeaBlz(), ikeaResponse.getHbcipt().getPinLengthMax());

		
		parms.tanFormat = ikeaResponse.getHbcipt().getTanFormat().getFormat();
		parms.tanLengthMin = ikeaResponse.getHbcipt().getTanLengthMin();
		parms.tanLengthMax = ikeaResponse.getHbcipt().getTanLengthMax();
		parms.rzId = ikeaResponse.getHbcipt().getRzId();
		bank.bankName = ikeaResponse.getBankName();
		
		// A null fingerprint list becomes an empty Vector, so the thumbprint list is never null.
		if (ikeaResponse.getHbcipt().getFingerprints() == null) {
			parms.thumbprintList = new Vector<String>();
		}
		else {
			parms.thumbprintList = new Vector<String>(ikeaResponse.getHbcipt().getFingerprints());
		}
		
		// The hash is the decimal string of the HBCIPT object's hashCode.
		bank.setInfoblockHash(String.valueOf(this.ikeaResponse.getHbcipt().hashCode()));

		// If creation throws BankingConfigurationException, banking keeps its earlier value and no
		// send-protocol listener is set.
		try {
			banking = BankingFactory.create(bank, context.getString(StringResourceIds.userAgent), uiHandler, context.getString(StringResourceIds.hbci_app_name), AppState.config.getStorage(), context.getString(StringResourceIds.konto), context);
			banking.setSendProtocolListener(new SendProtocolListenerImpl(ikeaResponse.getBlz(), userId, customerId));
		}
		catch (BankingConfigurationException e) {
			
		}
	}
	
	@Override
	public void updateBenutzer(Benutzer benutzer) {
		// Called back while requestUserShell runs, which lets runInBackground see the user after
		// that call.
		user = benutzer;
	}
	
	@Override
	public void onResult(Object res) {
		String message = null;
		AccountSetupResponse response = (AccountSetupResponse)res;
		
		Benutzer user = null;
		if (response != null) {
			user = response.getBenutzer();
		}
		
		Vector<Account> accounts = null;
		if (user != null) {
			accounts = user.konten;
		}
		
		Vector<Account> eurAccounts = null;
		if (accounts != null) {
			eurAccounts = new Vector<Account>();
			for (Account account: accounts) {
				// An account qualifies when its currency is null or EUR and it allows KAZ, CAZ,
				// SAL, FGB, KKU or KKS, both BKU and BUM, or WPD with a WPD segment version above
				// 4. For example, an EUR account allowing only BKU is dropped, and a qualifying
				// account with no currency is set to EUR.
				if ((account.kontoWaehrung == null || "EUR".equals(account.kontoWaehrung)) && 
						(account.isGvAllowed("KAZ") ||
						account.isGvAllowed("CAZ") ||
						account.isGvAllowed("SAL") ||
						account.isGvAllowed("FGB") ||
						account.isGvAllowed("KKU") ||
						account.isGvAllowed("KKS")
						|| (account.isGvAllowed("BKU") && account.isGvAllowed("BUM"))
						|| (account.isGvAllowed("WPD") && account.getAktuellerBenutzer().getBpdUpdHandler().getBpdSegment("WPD").number>4)
						
						)) {
					account.kontoWaehrung = "EUR";
					eurAccounts.add(account);
				}
			}

		}
		
		Vector<BankAccount> existingAccounts = new Vector<BankAccount>();
		
		
		// Failure is checked in order: cancellation first, then feedback or HKTAN6 without an HTTP
		// error, then a generic message.
		if ((response == null) || (user == null) || (eurAccounts==null) || eurAccounts.size()<=0) {
			if (cancelled) {
				message = context.getString(StringResourceIds.transaktion_abbruch_tan);
			}
			else if (lastHttpError == null && (response != null) && (hkTan6Needed || ((response.getRueckmeldungen() != null) && (response.getRueckmeldungen().size() != 0)))) {
				if (hkTan6Needed) {
					// In the HKTAN6 case message stays null, so the receiver gets the same empty
					// code as on success, with the user stored and no accounts.
					AccountSync.currentUser = user;
					AccountSync.accounts = null;
					KeaSyncAccountsTask.lastFeedback = null;
				}
				else if ((response.getRueckmeldungen() != null) && (response.getRueckmeldungen().size() != 0)) {
					
					Vector<Rueckmeldung> feedback = response.getRueckmeldungen();
					KeaSyncAccountsTask.lastFeedback = feedback;
					// Rückmeldungen aufbereiten für die Ausgabe
					if (feedback != null) {
						// Formats a header followed by one "code: text" line per feedback entry.
						StringBuffer buffer = new StringBuffer(150);

						buffer.append(context.getString(StringResourceIds.folgende_fehler) + ": \n\n");
						for (Rueckmeldung r : feedback) {
							buffer.append(r.getCode());
							buffer.append(": ");
							buffer.append(r.getText());
							buffer.append("\n");
						}
						message = buffer.toString();
					}
				}
				else {
					KeaSyncAccountsTask.lastFeedback = null;
				}
			}
			else {
				StringBuffer buffer = new StringBuffer(150);
				// An empty filtered list means accounts came back but none qualified. An HTTP
				// error text is used only when it has at least 5 characters; otherwise the generic
				// connection error is shown.
				if (eurAccounts != null && eurAccounts.isEmpty()) {
					buffer.append(context.getString(StringResourceIds.kea_no_supported_accounts));
				}
				else if (KeaSyncAccountsTask.lastHttpError != null && KeaSyncAccountsTask.lastHttpError.getMessage() != null && KeaSyncAccountsTask.lastHttpError.getMessage().length() >= 5) {
					buffer.append(context.getString(StringResourceIds.kea_folgender_fehler));
					buffer.append(KeaSyncAccountsTask.lastHttpError.getMessage());
				}
				else {
					buffer.append(context.getString(StringResourceIds.kea_connection_error));
				}
				message = buffer.toString();
			}
		}
		else {
			// Each eligible account that is already registered with the same current user is moved
			// from eurAccounts to existingAccounts. An account registered only for other users is
			// marked as assigned to a new user instead. The set is rebuilt after each removal so
			// lookups match the shrinking list. Matching relies on Account's equals and hashCode.
			Set<Account> s=new HashSet<Account>(eurAccounts);
			for(BankAccount ba: AppState.accountRegistry.accountList)
			{
				if(s.contains(ba.account))
				{
					Account sf=eurAccounts.get(eurAccounts.indexOf(ba.account));
					boolean containsBenutzer=false;
					for(com.jaldavik.smob.android.model.Benutzer b:ba.possibleUsers)
					{
						if(sf.getAktuellerBenutzer().equals(b.hbciBenutzer))
						{
							containsBenutzer=true;
							break;
						}
					}

					if(containsBenutzer)
					{
						eurAccounts.remove(ba.account);
						existingAccounts.add(ba);
						s=new HashSet<Account>(eurAccounts);
					}
					else
						sf.neuerBenutzerZugewiesen=true;
				}
			}
			// Published through static fields for the next setup step: new accounts, the user, and
			// the accounts already known.
			AccountSync.accounts = eurAccounts;
			AccountSync.currentUser = user;
			AccountSync.accountCache=existingAccounts;
		}
		
		if (resultHandler != null) {
			Message msg = Message.obtain();
		
			Bundle bundle = new Bundle();
			// The receiver reads the result under this key; a null value means no error text.
			bundle.putString("KeaSyncAccountsAsyncTask_ReturnCodeKey", message);
			msg.setData(bundle);
		
			resultHandler.sendMessage(msg);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	/**
	 * Runs on the main looper. It shows a wait message and copies the TAN from the message bundle
	 * into tanInput, which ends the worker's polling loop.
	 */
	public class WaitHandler extends Handler {
		
		public WaitHandler() {
			super(Looper.getMainLooper());
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (activity != null) {
				String message = activity.getString(StringResourceIds.bitte_warten);
				activity.helper.showMessage(message);
			}
			
			if (msg != null && msg.getData() != null) {
				String key = StringDecoder.___66(544);
				if (msg.getData().containsKey(key)) {
					tanInput = msg.getData().getString(key);
				}
				key = "INTENT_EXTRA_TAN_INPUTTYPE";
				if (msg.getData().containsKey(key)) {
				}
			}
		}
	}
	
	/**
	 * Runs on the main looper when the TAN dialog is dismissed. It hides the progress display and
	 * sets cancelled, so the worker throws CancelTransferException.
	 */
	public class CancelHandler extends Handler {
		
		public CancelHandler() {
			super(Looper.getMainLooper());
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (activity != null) {
				activity.helper.hideProgress();
			}
			
			cancelled = true;
		}
	}
}
