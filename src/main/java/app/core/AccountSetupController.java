/*
 * Drives the background work of the account-setup screen. startRequest runs a KeaSyncAccountsTask
 * with the entered PIN, then requests KAH data and moves the presenter to the step the task
 * reported. fetchTransactions, fetchSepaData and fetchTanMediaList then run HBCI jobs over
 * AccountSetupTask.pendingResults, and the flags pinFlowStarted and pendingPinEntry send the first
 * fetchTransactions call through the SEPA job and back again. ActivityHandlers holds the Handlers
 * given to the job runner. They reach the activity through a weak reference to show progress,
 * errors and PIN prompts, and to store account types from the saved kahResponse.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.Rueckmeldung;
import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.mobile.android.base.sfchannel.client.model.KahResponse;
import com.jaldavik.mobile.android.base.sfchannel.client.model.ikea.IKEAResponse;
import com.jaldavik.smob.android.KontoeinrichtungActivity;
import com.jaldavik.smob.android.KontoeinrichtungPresenter;
import com.jaldavik.smob.android.PinEingabe;
import com.jaldavik.smob.android.model.Benutzer;

import app.nativebridge.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class AccountSetupController {
	public ActivityHandlers handlers;
	public com.jaldavik.smob.android.KontoeinrichtungActivity activity;

	/**
	 * The Activity must be a KontoeinrichtungActivity, or the cast throws ClassCastException; the
	 * handlers are built for that same activity.
	 */
	public AccountSetupController(Activity boundTo) {
		this.activity = (com.jaldavik.smob.android.KontoeinrichtungActivity)boundTo;
		handlers = new ActivityHandlers(activity);
	}

	/**
	 * Task started by startRequest; failureHandler's cancel listener cancels it, and stepHandler
	 * clears it once the task reports its step.
	 */
	public KeaSyncAccountsTask currentRequest = null;
	/**
	 * Set by successHandler when the KAH message carries a response; accountTypeHandler later
	 * reads account types from it.
	 */
	public KahResponse kahResponse = null;
	public AccountSetupTask pendingTask = null;

	/**
	 * Becomes true in fetchSepaData so that a later fetchTransactions call runs its jobs instead
	 * of routing through SEPA again.
	 */
	public boolean pinFlowStarted;

	/**
	 * Runs the TAN media job for the first pending account that allows the "TAB" business
	 * transaction, using the PIN held in presenter data under "EXTRA_TMP_PIN", which must then be
	 * present. With no such account it only resets the KEA3 fragment, and only when that step is
	 * showing.
	 */
	public void fetchTanMediaList() {

		List<BankAccount> results = AccountSetupTask.pendingResults;
		BankAccount targetAccount = null;
		if(results != null && results.size() > 0) {
			for(BankAccount acc : AccountSetupTask.pendingResults) {
				// The null check keeps the first match: for accounts A without TAB, then B and C
				// with it, B is chosen.
				if(targetAccount == null && acc.isGvAllowed("TAB")) {
					targetAccount = acc;
				}
			}
		}

		if(targetAccount != null) {
			activity.finishing = true;
			AccountSync2 accountSync = AppState.hbciJobRunner;
			String pin = activity.presenter.data.get("EXTRA_TMP_PIN").toString();

			// Progress, PIN requests and errors come back through the ActivityHandlers; the error
			// slot gets hbciErrorHandler here.
			accountSync.executeTransaction(TransactionFactory.buildTanMediaTransactions(targetAccount, pin), targetAccount, handlers.tanMediaHandler, handlers.progressHandler, handlers.hbciErrorHandler, handlers.pinRequestHandler, activity);
		} else {
			if(activity.presenter.getCurrentStep().equals(KontoeinrichtungPresenter.KEATAG.KEA3)) {
				Resettable2 fr = (Resettable2)activity.getSupportFragmentManager().findFragmentByTag(KontoeinrichtungPresenter.KEATAG
						.KEA3.TAG);
				if(fr != null) {
					fr.reset();
				}
			}
		}
	}

	/**
	 * Set by fetchTransactions before it detours through fetchSepaData; fetchSepaData's fallback
	 * and retryHandler read it to choose between fetchTransactions and fetchTanMediaList.
	 */
	public boolean pendingPinEntry;
	/**
	 * Runs the SEPA account-link job for the first pending account that allows "SPA", with
	 * retryHandler in the error slot so the chain goes on when it reports. Without such an account
	 * it goes on at once: to fetchTransactions if pendingPinEntry is set, otherwise to
	 * fetchTanMediaList.
	 */
	public void fetchSepaData() throws HinweisException {

		// Set before anything else so that the fetchTransactions call below, or the one from
		// retryHandler, takes its job branch and does not come back here.
		pinFlowStarted = true;

		List<BankAccount> results = AccountSetupTask.pendingResults;
		BankAccount targetAccount = null;
		if(results != null && results.size() > 0) {
			for(BankAccount acc : AccountSetupTask.pendingResults) {
				if(acc.isGvAllowed("SPA") && targetAccount == null) {
					targetAccount = acc;
				}
			}
		}

		if(targetAccount != null) {
			activity.finishing = true;
			AccountSync2 accountSync = AppState.hbciJobRunner;
			accountSync.executeTransaction(TransactionFactory.createSepaKontoverbindung(targetAccount, true), targetAccount, handlers.sepaUpdateHandler, handlers.progressHandler, handlers.retryHandler, handlers.pinRequestHandler, activity);
		}
		else {

			if(pendingPinEntry) {
				fetchTransactions();
			}

			else {
				fetchTanMediaList();
			}
		}
	}

	/**
	 * Does nothing while pendingResults is null. On a first call pinFlowStarted is false, so it
	 * sets pendingPinEntry and calls fetchSepaData, which sets pinFlowStarted. With no SPA account
	 * that calls straight back here and the else branch runs; otherwise retryHandler calls back
	 * after the SEPA job.
	 */
	public void fetchTransactions() throws HinweisException {
		if(AccountSetupTask.pendingResults != null) {
			if(!pinFlowStarted) {
				// SEPA-Daten zuerst holen; danach geht es hier weiter
				pendingPinEntry = true;
				fetchSepaData();
			}

			else {
				activity.finishing = true;
				AccountSync2 accountSync = AppState.hbciJobRunner;
				List<BankAccount> results = AccountSetupTask.pendingResults;
				String zweck = activity.getString(R.string.pin_eingeben_umsaetze);
				BankingSession job = null;
				Handler pinPromptHandler = HbciDialogController.create(activity, null, zweck).pinHandler;
				Context appContext = activity.getApplicationContext();
				// Resets the static returnedMessages that errorHandler and hbciErrorHandler read
				// when this run reports errors.
				AccountSync2.inSync = true;
				AccountSync2.returnedMessages = null;
				if(results != null && results.size() > 0) {
					// All pending accounts go into one session keyed by the first account's user;
					// if prepareUser returns false, that user is still put in the map with a null
					// session.
					HashMap<Benutzer, BankingSession> jobs = new HashMap<>();
					if(accountSync.prepareUser(results.get(0).user, handlers.progressHandler, appContext)) {
						job = new BankingSession(results.get(0).user, AccountSync2.banking);
						for(BankAccount acc : results) {
							// Each account's transaction list is built with or without SEPA
							// according to the setting of that account's own user.
							Vector<BusinessTransaction> transactions = TransactionFactory.buildTransactions(acc, acc.user.isSepaActive());
							job.transactions.addAll(transactions);
						}
					}
					jobs.put(results.get(0).user, job);
					accountSync.getTransactionsAndUpdatePos(jobs, handlers.accountUpdateHandler, handlers.errorHandler, handlers.pinRequestHandler, pinPromptHandler, null, appContext, false);
				}
			}
		}
	}

	/**
	 * Step name taken from stepHandler's message and passed to the presenter by successHandler
	 * once KAH data arrives.
	 */
	public String nextStep;

	/**
	 * With a null benutzer, the user ID comes from the presenter, and the customer ID only when
	 * the stored IKEA response says a customer number is required; otherwise both come from
	 * benutzer. The IKEA response under ikeaKey must be in presenter data, since it is cast and
	 * passed to the task. The PIN is handed over as the task's params.
	 */
	public void startRequest(com.jaldavik.hbci.model.Benutzer benutzer, String pin, int step) {
		String ikeaKey = StringDecoder.decode(1145);
		String benutzerKennung;
		String kundenId;
		if(benutzer == null) {
			benutzerKennung = activity.presenter.getBenutzerKennung();
			kundenId = ((IKEAResponse)activity.presenter.data.get
					(ikeaKey)).getHbcipt().isKundennummerBenoetigt()? activity.presenter.getKundenId(): null;
		} else {
			benutzerKennung = benutzer.benutzerKennung;
			kundenId = benutzer.kundenId;
		}
		// Shows the message text from the task's data and lets cancelling the dialog cancel the
		// running task.
		Handler failureHandler =  new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				activity.getString(R.string.bitte_warten);
				activity.helper.showMessage(msg.getData().getString(StringDecoder.decode(1645)));
				activity.helper.setCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							if(currentRequest != null) {
								currentRequest.cancel(true);
							}
						}
					});
			}
		};
		// Runs after the KAH request: keeps the previous kahResponse when the message has none,
		// then hides progress and advances to nextStep.
		Handler successHandler =  new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if(msg != null && msg.getData() != null) {
					if(msg.getData().containsKey(StringDecoder.decode(1640))) {
						kahResponse = (KahResponse)msg.getData().getSerializable(StringDecoder
								.decode(1640));
					}
				}
				activity.helper.hideProgress();
				activity.presenter.nextStep(nextStep);
			}
		};
		// Records the step name the task sends, drops the task reference and starts the KAH
		// request with successHandler as its callback.
		Handler stepHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				nextStep = msg.getData().getString(StringDecoder.decode(1634));
				currentRequest = null;
				ChannelSync.requestKahInfo(AccountSync.accounts, activity.getApplicationContext(), successHandler);
			}
		};
		currentRequest = new KeaSyncAccountsTask(activity, (IKEAResponse)activity.presenter.data.get(ikeaKey), benutzerKennung, kundenId, step, benutzer, failureHandler, stepHandler);
		currentRequest.params = new String[]{pin};
		currentRequest.execute();
	}


	/**
	 * Handler für die Kontoeinrichtung; die Activity wird nur schwach referenziert.
	 */
	public class ActivityHandlers {

		public ActivityHandlers root;

		/**
		 * Handler field initializers run before the constructor sets this, which works because
		 * they read it only when a message arrives.
		 */
		public WeakReference<KontoeinrichtungActivity> activityRef;
		public ActivityHandlers(KontoeinrichtungActivity forActivity) {
			// root has no initializer, so it is null here and becomes this instance.
			if(root == null) {
				root = this;
			}
			root.activityRef = new WeakReference<KontoeinrichtungActivity>(forActivity);
		}

		/**
		 * A positive result value shows a database-error hint and is then passed to
		 * presenter.nextStep. Each registry account whose hashed account field has a type in
		 * kahResponse gets its kind set and is saved. The first HinweisException ends the loop and
		 * shows the same hint, and the loop is skipped when kahResponse is null or holds no data.
		 */
		public Handler accountTypeHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				KontoeinrichtungActivity activity = activityRef.get();
				pendingTask = null;

				int result = msg.getData().getInt(StringDecoder.decode(104));

				if(result > 0) {
					AccountSetupController.this.activity.helper.showHint(activity.getString(R.string.hinweis_database_error));
				}

				KahResponse response = kahResponse;
				boolean saveFailed = false;
				if(response != null &&  response.getDaten() != null && response.getDaten().length != 0) {
					try {

						for(BankAccount account : AppState.accountRegistry.accountList) {
							KahResponse.Data.AccountType type = response.getAccountTypeByAccountId(account.account.hashCode());
							if(type != null) {
								// The assignment inside the argument stores the type id in
								// accountKind and passes the same id to kindName.
								account.setKindByType(account.kindName(account.accountKind = type.getTypeId()));
								account.setAccountKind(type.getTypeId());
								AppState.accountRegistry.saveAccount(account, true);
							}
						}
					}
					catch (HinweisException e) {
						saveFailed = true;
					}
				}

				if(saveFailed && activity != null) {
					AccountSetupController.this.activity.helper.showHint(activity.getString(R.string.hinweis_database_error));
				}

				// The screen is re-enabled only while the activity is still alive.
				if(activity != null) {
					AccountSetupController.this.activity.helper.hideProgress();
					AccountSetupController.this.activity.findViewById(R.id.main_fragment_container_id).findViewById(R.id.buttonbar_btn1).setEnabled(true);
					AccountSetupController.this.activity.presenter.setWeiterButtonState(true);
					AccountSetupController.this.activity.presenter.nextStep(result);
				}
			}
		};


		/**
		 * sepaUpdateHandler and tanMediaHandler set the shared status text and block back
		 * navigation while their job runs; accountUpdateHandler allows it.
		 */
		public Handler sepaUpdateHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				KontoeinrichtungActivity activity = activityRef.get();
				if(activity != null) {
					KontoeinrichtungActivity.statusText = activity.getString(R.string.sepa_daten_aktualisieren);
					activity.helper.showMessage(StringDecoder.decode(110));
					KontoeinrichtungActivity.backNavigationEnabled = false;
				}
			}
		};

		public Handler tanMediaHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				KontoeinrichtungActivity activity = activityRef.get();
				if(activity != null) {
					KontoeinrichtungActivity.statusText = activity.getString(R.string.abholen_tanmedienbestand);
					activity.helper.showMessage(StringDecoder.decode(117));
					KontoeinrichtungActivity.backNavigationEnabled = false;
				}
			}
		};

		/**
		 * Shows the account-update status, lets cancelling the dialog cancel the sync, allows back
		 * navigation and resets the KEA3 fragment if that step is showing.
		 */
		public Handler accountUpdateHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				KontoeinrichtungActivity activity = activityRef.get();
				if(activity != null) {
					KontoeinrichtungActivity.statusText = activity.getString(R.string.konten_aktualisieren);
					activity.helper.showMessage(StringDecoder.decode(124));
					KontoeinrichtungActivity.backNavigationEnabled = true;
					activity.helper.setCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							AppState.hbciJobRunner.cancelSync();
						}
					});
					if(AccountSetupController.this.activity.presenter.getCurrentStep().equals(KontoeinrichtungPresenter.KEATAG.KEA3)) {
						Resettable2 fr = (Resettable2)AccountSetupController.this.activity.getSupportFragmentManager().findFragmentByTag(KontoeinrichtungPresenter.KEATAG.KEA3.TAG);
						if(fr != null) {
							fr.reset();
						}
					}
				}
			}
		};


		/**
		 * Given to the SEPA job; hides progress and goes on with fetchTransactions when
		 * pendingPinEntry is set, else with fetchTanMediaList.
		 */
		public Handler retryHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				KontoeinrichtungActivity activity = activityRef.get();
				if(activity != null) {
					activity.helper.hideProgress();
					if(pendingPinEntry) {
						try {
							fetchTransactions();
						} catch (HinweisException e) {}
					}
					else {
						fetchTanMediaList();
					}
				}
			}
		};

		/**
		 * Shows the HBCI error dialog only for an ERROR_ORDER message with a positive error count,
		 * non-empty returnedMessages and an activity that is not finishing, and dismisses any open
		 * dialog first. While the activity is alive, the KEA3 fragment is reset in every case.
		 */
		public Handler hbciErrorHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				KontoeinrichtungActivity activity = activityRef.get();
				if(activity != null) {
					activity.helper.hideProgress();
					int msgOrder = msg.getData().getInt(StringDecoder.decode(134));
					if(msgOrder == AccountSync2.ERROR_ORDER) {
						int cntErrors = msg.getData().getInt("MSG_CNT_HBCI_ERRORS");
						Map<Benutzer, Set<Rueckmeldung>> returnedMsgs = AccountSync2.returnedMessages;
						if(cntErrors > 0 && CurrencyFormatter.isNotEmpty(returnedMsgs)) {
							if(!activity.isFinishing()) {
								activity.helper.dismissDialog();
								activity.dialog = BiometricSupport.createHbciErrorDialog(activity, returnedMsgs, null, null);
							}
						}
					}

					if(AccountSetupController.this.activity.presenter.getCurrentStep().equals(KontoeinrichtungPresenter.KEATAG.KEA3)) {
						Resettable2 fr = (Resettable2) AccountSetupController.this.activity.getSupportFragmentManager().findFragmentByTag(KontoeinrichtungPresenter.KEATAG.KEA3.TAG);
						if (fr != null) {
							fr.reset();
						}
					}
				}
			}
		};

		/**
		 * For ERROR_ORDER with HBCI errors, shows the returned messages and finishes the activity
		 * when the dialog is clicked or cancelled; if the activity is already finishing, nothing
		 * is shown. Any other case, including ERROR_ORDER with a zero count, toasts errorId as a
		 * resource id and finishes at once.
		 */
		public Handler errorHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				KontoeinrichtungActivity activity = activityRef.get();
				if(activity != null) {
					activity.helper.hideProgress();

					int cntHbciErrors = msg.getData().getInt(StringDecoder.decode(136));
					int errorId = msg.getData().getInt("MSG_ERROR_ID");
					if(errorId == AccountSync2.ERROR_ORDER && cntHbciErrors > 0) {
						if(!activity.isFinishing()) {
							Map<Benutzer, Set<Rueckmeldung>> returnedMessages = AccountSync2.returnedMessages;

							activity.helper.dismissDialog();
							activity.dialog = BiometricSupport.showMessagesDialog(
								activity, returnedMessages,
								new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										finishActivity();
									}
								},
								new DialogInterface.OnCancelListener() {
										@Override
										public void onCancel(DialogInterface dialog) {
											finishActivity();
										}
									});
						}
					}

					else {
						MessageToaster.showToastResource(activity.getApplicationContext(), errorId);
						finishActivity();
					}
				}
			}
		};
		public Handler progressHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				KontoeinrichtungActivity activity = activityRef.get();
				if(activity != null) {
					String message = msg.getData().getString(StringDecoder.decode(145));
					activity.helper.showMessage(message);
				}
			}
		};

		/**
		 * Answers a PIN request without any UI when presenter data already holds a PIN, passing it
		 * to the job runner as an intent extra. Otherwise it opens PinEingabe with the request's
		 * extras and a purpose text, and the result reaches the activity's onActivityResult with
		 * request code 666.
		 */
		public Handler pinRequestHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				KontoeinrichtungActivity activity = activityRef.get();
				if(activity != null) {
					String pinKey = StringDecoder.decode(151);
					if(activity.presenter.data.get(pinKey) != null) {
						Intent intent = new Intent();
						intent.putExtra("INTENT_EXTRA_PIN", activity.presenter.data.get
								(pinKey).toString());
						AppState.hbciJobRunner.readIntentExtras(intent);
					}
					else {
						Intent intent = new Intent(activity.getApplicationContext(), PinEingabe.class);
						intent.putExtras(msg.getData());
						intent.putExtra("INTENT_EXTRA_ZWECK", activity.getString(R.string
								.pin_eingeben_umsaetze));
						activity.startActivityForResult(intent, 666);
					}
				}
			}
		};

		/**
		 * Reports RESULT_OK even when reached from an error path; does nothing once the activity
		 * is gone.
		 */
		public void finishActivity() {
			KontoeinrichtungActivity activity = activityRef.get();
			if(activity != null) {
				activity.setResult(Activity.RESULT_OK);
				activity.finish();
			}
		}
	}



	/**
	 * Shown while IKEA data loads: disables the Weiter button and keeps it disabled if the
	 * progress dialog is cancelled.
	 */
	public class ResultCallback extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			activity.presenter.setWeiterButtonState(false);
			activity.getString(R.string.bitte_warten);
			activity.helper.showMessage(activity.getString(R.string.kea_hole_ikea_daten));
			activity.helper.setCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					activity.presenter.setWeiterButtonState(false);
				}
			});
		}
	}

	/**
	 * Hides progress and shows the hint whose ordinal the message carries, 0 when absent. It then
	 * passes the IKEA response under "RETURNDATA_KEY", which may be null, to the presenter and
	 * disables Weiter.
	 */
	public class ErrorCallback extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			activity.helper.hideProgress();
			HinweisCode hinweisCode = HinweisCode.NO_TOAST;

			int hinweisCodeOrdinal = msg.getData().getInt(StringDecoder.decode(1313), 0);
			IKEAResponse rd = (IKEAResponse)msg.getData().getSerializable
					("RETURNDATA_KEY");

			// The ordinal must lie within HinweisCode.values(), or the array access throws.
			MessageToaster.showHinweis(activity.getApplicationContext(), HinweisCode.values()[hinweisCodeOrdinal]);
			activity.presenter.nextStep(rd);
			activity.presenter.setWeiterButtonState(false);
		}
	}
}
