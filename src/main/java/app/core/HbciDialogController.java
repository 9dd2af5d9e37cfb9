/*
 * Drives the on-screen side of a banking job. A controller tied to a weakly held fragment or
 * activity hands out Handlers that the job posts messages to. Each handler opens a dialog (PIN
 * entry, TAN entry, security-medium choice) or shows or hides the status display. Answers from
 * those dialogs flow through further handlers into AccountSync2.currentSync and into static
 * fields, which finishTransaction writes onto the user after a successful result. ResultHandler
 * then builds a summary Message and forwards it to the caller's resultHandler, either at once or
 * after an error dialog is dismissed. Much of the state is static, so each new controller replaces
 * the shared values of the one before.
 */
package app.core;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jaldavik.hbci.model.Rueckmeldung;
import com.jaldavik.mobile.android.base.app.BaseFragmentActivity;
import com.jaldavik.smob.android.app.StarMoneyActivity;
import com.jaldavik.smob.android.model.Benutzer;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import app.nativebridge.StringDecoder;
import sf.TransactionUi;

import net.sqlcipher.SQLException;

public class HbciDialogController {

    /**
     * Put into the PIN dialog's bundle as INTENT_EXTRA_ZWECK; set from the constructor's
     * dialogTitle.
     */
    public static String purpose = "";

    /**
     * PIN typed into the PIN dialog, held until finishTransaction stores it on the user.
     * Cancelling, dismissing or finishing resets it to null.
     */
    public static String pendingPin = null;
    /**
     * -1 means no new format was entered, and finishTransaction then leaves the user's format
     * unchanged; the same holds for tanFormat.
     */
    public static int pinFormat = -1;
    public static int tanFormat = -1;
    /**
     * When non-null and non-empty, the input handlers pass it to statusHelper.showStatusFor
     * instead of showing the default status. ResultHandler clears it.
     */
    public static String pendingTarget = null;
    /**
     * Title used by setShowProgress; it must be set before that call, or null is passed.
     */
    public static String progressTitle = null;
    /**
     * Summary built by ResultHandler and delivered once by sendPending.
     */
    public Message pendingMessage = null;
    public Handler cancelHandler = null;
    public Handler dismissHandler = null;
    public Handler resultHandler = null;
    public Handler sendHandler = null;
    public Handler pinHandler = null;
    /**
     * Opens the security-medium selector; unlike the other handlers it is final and set only in
     * the constructor.
     */
    public final ShowDialogHandler defaultHandler;
    public Handler errorHandler = null;
    public Handler abortHandler = null;

    /**
     * When false, the next PIN dialog leaves out bank and account name; PinDialogHandler sets it
     * back to true afterwards.
     */
    public boolean withAccount = true;

    /**
     * Written by setSavePin; nothing in this class reads it.
     */
    public static boolean saveEnabled = false;
    /**
     * Copied into the medium selector's bundle by ShowDialogHandler.
     */
    public static boolean pinRequired = false;
    /**
     * Chooses persistent over session storage for pendingPin in finishTransaction, which resets it
     * to false.
     */
    public static boolean pinPersistent = false;

    /**
     * Account of the running job, shared by all controllers; the dialogs and finishTransaction
     * read the user and parameters from it.
     */
    public static BankAccount session = null;
    public static HbciDialogController current = null;

    public static StatusHelper statusHelper = null;
    public ErrorPresenter errorDisplay = null;
    /**
     * Weak, so the controller does not keep the fragment or activity alive. Once the host is
     * collected, getHostActivity returns null and no dialogs are shown.
     */
    public WeakReference<Object> host = null;

    /**
     * Cancelling the status display aborts the running job and drops the PIN and formats entered
     * so far, so a later job does not reuse them.
     */
    public class CancelListener implements DialogInterface.OnCancelListener {

        @Override
        public void onCancel(final DialogInterface dialog) {
            AppState.hbciJobRunner.abort();
            pendingPin = null;
            pinFormat = -1;
            tanFormat = -1;
        }

    }

    /**
     * Also records the new controller in the static current field, replacing any earlier one.
     */
    public static HbciDialogController create(Object source, BankAccount acc, String dialogTitle) {
        current = new HbciDialogController(source, acc, dialogTitle);
        return current;
    }

    /**
     * Builds one handler of each kind and overwrites the static session, purpose, pending input
     * and statusHelper, so an earlier controller's values are lost.
     */
    public HbciDialogController(Object source, BankAccount acc, String dialogTitle) {

        cancelHandler = new PinResultHandler();
        dismissHandler = new ResultHandler();
        sendHandler = new PinDialogHandler();
        pinHandler = new PinRequestHandler(null);
        defaultHandler = new ShowDialogHandler();
        // Aliases, not copies: errorHandler is the same ResultHandler object as dismissHandler,
        // and abortHandler is the PIN dialog opener.
        errorHandler = dismissHandler;
        abortHandler = sendHandler;

        session = acc;
        purpose = dialogTitle;

        pendingPin = null;
        pinFormat = -1;
        tanFormat = -1;

        // Any other kind of source leaves errorDisplay null, and getHostActivity then returns
        // null, so no dialogs open.
        host = new WeakReference<Object>(source);
        statusHelper = new StatusHelper(source);

        if (source instanceof Fragment) {
            errorDisplay = new ErrorPresenter(((Fragment)source).getActivity());
        }
        else if (source instanceof android.app.Fragment) {
            errorDisplay = new ErrorPresenter(((android.app.Fragment)source).getActivity());
        }
        else if (source instanceof FragmentActivity) {
            errorDisplay = new ErrorPresenter((FragmentActivity)source);
        }

    }

    /**
     * Resolves the hosting activity from a support fragment, a platform fragment or a
     * FragmentActivity. It returns null once the weak reference is cleared, for an unknown host
     * type, or when the fragment's getActivity gives null. Every dialog handler checks for null
     * here before showing anything.
     */
    public static FragmentActivity getHostActivity(HbciDialogController ctrl) {

        if (ctrl.host == null || ctrl.host.get() == null)
            return null;

        if (ctrl.host.get() instanceof Fragment) {
            return ((Fragment)ctrl.host.get()).getActivity();
        }
        else if (ctrl.host.get() instanceof android.app.Fragment) {
            return (FragmentActivity)((android.app.Fragment)ctrl.host.get()).getActivity();
        }
        else if (ctrl.host.get() instanceof FragmentActivity) {
            return  (FragmentActivity)ctrl.host.get();
        }

        return null;

    }

    /**
     * Delivers the summary only when both a receiver and a message exist. Clearing pendingMessage
     * afterwards makes a second call do nothing, so the summary reaches the caller once even if
     * both ResultHandler and a dialog's dismiss path try to send it.
     */
    public static void sendPending(HbciDialogController ctrl) {

        if ((ctrl.resultHandler != null) && (ctrl.pendingMessage != null)) {
            ctrl.resultHandler.sendMessage(ctrl.pendingMessage);
            ctrl.pendingMessage = null;
        }

    }

    /**
     * Set as the error dialog's dismiss handler so the summary is forwarded only after the user
     * closes that dialog.
     */
    public class PendingMessageHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            sendPending(HbciDialogController.this);
        }

    }

    /**
     * Also replaces dismissHandler with a fresh ResultHandler bound to this controller.
     */
    public void setResultHandler(Handler handler) {

        dismissHandler = new ResultHandler();
        // Keeps errorHandler pointing at the same object as the new dismissHandler.
        errorHandler = dismissHandler;

        this.resultHandler = handler;
    }

    /**
     * Shows the progress dialog at once, titled with progressTitle.
     */
    public void setShowProgress(boolean show) {
        if (show) {
            statusHelper.showStatusFor(progressTitle, null);
        } else {
            statusHelper.hideStatus();
        }
    }

    /**
     * With false the listener is removed, so dismissing the status display no longer aborts the
     * job.
     */
    public void setCancelable(boolean cancelable) {
        statusHelper.setCancelListener(cancelable ? new CancelListener() : null);
    }

    public void setSavePin(boolean allow) {

        saveEnabled = allow;

        // With false the current cancel listener is left as it is.
        if (allow) {
            DialogInterface.OnCancelListener cl = new CancelListener();
            statusHelper.cancelListener = cl;
        }

    }

    /**
     * Receives the PIN dialog's answer. It copies the save flag, the PIN and the format into the
     * current sync, and also into the static fields that finishTransaction reads.
     */
    public class PinInputHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // An empty pendingTarget counts as absent here, unlike in PinResultHandler.
            if ((pendingTarget != null) && (!pendingTarget.isEmpty())) {
                statusHelper.showStatusFor(pendingTarget, msg);
            }
            else {
                statusHelper.showDefaultStatus();
            }

            if (msg != null && msg.getData() != null) {
                AccountSync2 accountSync = AppState.hbciJobRunner;
                Bundle data = msg.getData();
                if (accountSync == null) {
                    throw null;
                }
                TransactionUi transaction = AccountSync2.currentSync;
                String pinFormatKey = StringDecoder.decode(49);
                // Only keys present in the bundle overwrite the sync's values, so a missing PIN
                // leaves the earlier one in place.
                if (transaction != null && data != null) {
                    if (data.containsKey("INTENT_EXTRA_SAVE_PIN")) {
                        AccountSync2.currentSync.pinPending = data.getBoolean("INTENT_EXTRA_SAVE_PIN");
                    }
                    if (data.containsKey("INTENT_EXTRA_PIN")) {
                        AccountSync2.currentSync.currentPin = data.getString("INTENT_EXTRA_PIN");
                    }
                    if (data.containsKey(pinFormatKey)) {
                        AccountSync2.currentSync.pinFormat = data.getInt(pinFormatKey);
                    }
                }

                // Passwort speichern, wenn gewünscht
                if (msg.getData().containsKey("INTENT_EXTRA_SAVE_PIN")
                        && msg.getData().containsKey("INTENT_EXTRA_PIN")) {
                    // Both the save flag and the PIN must be present; a bundle with only one of
                    // them leaves pendingPin and pinPersistent untouched.
                    pinPersistent = msg.getData().getBoolean(
                            "INTENT_EXTRA_SAVE_PIN", false);
                    pendingPin = msg.getData().getString("INTENT_EXTRA_PIN");
                }

                // An answer without the format key resets pinFormat to -1, so finishTransaction
                // then keeps the user's stored format.
                pinFormat = msg.getData().getInt(pinFormatKey, -1);

            }

        }

    }

    /**
     * Receives the TAN dialog's answer: the value under the decoded key becomes the sync's
     * tanAnswer (null is skipped), and the input type updates tanFormat.
     */
    public class TanInputHandler2 extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if ((pendingTarget != null) && (!pendingTarget.isEmpty())) {
                statusHelper.showStatusFor(pendingTarget, msg);
            }
            else {
                statusHelper.showDefaultStatus();
            }

            if (msg != null && msg.getData() != null) {
                Bundle data = msg.getData();
                String valueKey = StringDecoder.decode(1241);
                if (data.containsKey(valueKey)) {
                    AccountSync2 accountSync = AppState.hbciJobRunner;
                    String value = msg.getData().getString(valueKey);
                    if (accountSync == null) {
                        throw null;
                    }
                    TransactionUi transaction = AccountSync2.currentSync;
                    if (transaction != null && value != null) {
                        transaction.tanAnswer = value;
                    }
                }

                // Without this key tanFormat keeps its earlier value instead of resetting to -1.
                if (msg.getData().containsKey("INTENT_EXTRA_TAN_INPUTTYPE")) {
                    tanFormat = msg.getData().getInt("INTENT_EXTRA_TAN_INPUTTYPE");
                }

            }

        }

    }

    /**
     * Passes the medium chosen in the selector, both strings possibly null, to the current sync
     * before the status display is shown again.
     */
    public class MediumSelectedHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg != null && msg.getData() != null) {
                AccountSync2 accountSync = AppState.hbciJobRunner;
                String medium = msg.getData().getString(StringDecoder.decode(1032));
                String selectedMedium = msg.getData().getString("EXTRA_SELECTED_MEDIUM");
                if (accountSync == null) {
                    throw null;
                }
                TransactionUi transaction = AccountSync2.currentSync;
                if (transaction != null) {
                    transaction.setMediumDialogInput(medium, selectedMedium);
                }
            }

            if ((pendingTarget != null) && (!pendingTarget.isEmpty())) {
                statusHelper.showStatusFor(pendingTarget, msg);
            }
            else {
                statusHelper.showDefaultStatus();
            }

        }

    }

    /**
     * Handles the job's end. It hides the status, turns the outcome into a summary Message in
     * pendingMessage, and picks one of three paths from the error id. Success stores PIN and
     * formats and forwards at once. ERROR_ORDER with returned messages shows them and forwards
     * after the dialog closes. Any other id shows a toast and forwards at once. The pending PIN is
     * then cleared, and any database error in the bundle is shown.
     */
    public class ResultHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Defaults apply when the bundle lacks the keys: a message with no MSG_ERROR_ID is
            // treated as a success.
            int result = AccountSync2.UPDATE_SUCCESS;
            boolean success = true;
            String countKey = StringDecoder.decode(1674);
            int count = 0;
            Bundle data = new Bundle();
            HinweisException dbError = null;

            FragmentActivity activity = getHostActivity(HbciDialogController.this);

            statusHelper.hideStatus();
            // Clearing the target makes later status updates fall back to the default display.
            pendingTarget = null;

            if (msg == null || msg.getData() == null) {}
            else {

                if (msg.getData().containsKey("MSG_ERROR_ID")) {
                    result = msg.getData().getInt("MSG_ERROR_ID");
                }

                if (msg.getData().containsKey("MSG_SUCCESS")) {
                    success = msg.getData().getBoolean("MSG_SUCCESS");
                }

                // Number of returned messages; only a value above zero leads to the message dialog
                // on ERROR_ORDER.
                count = msg.getData().getInt(countKey, 0);

                if (msg.getData().containsKey("giftcardresponse")) {
                    data.putSerializable("giftcardresponse", msg.getData().getSerializable("giftcardresponse"));
                }

                data.putBoolean("UCA_SUCCESS", msg.getData().getBoolean("UCA_SUCCESS"));

            }

            // Rebuilt on every result, replacing any summary not yet delivered.
            pendingMessage = Message.obtain();
            data.putBoolean("newtanmedia", msg.getData().getBoolean("newtanmedia"));
            data.putBoolean("pinfailure", msg.getData().getBoolean("pinfailure", false));
            data.putBoolean("MSG_SUCCESS", success);
            data.putInt("MSG_ERROR_ID", result);
            data.putInt(countKey, count);
            pendingMessage.setData(data);

            // Example: MSG_ERROR_ID absent and MSG_SUCCESS false gives result UPDATE_SUCCESS with
            // success false; finishTransaction still runs, and the caller sees MSG_SUCCESS false.
            if (result == AccountSync2.UPDATE_SUCCESS) {

                try {
                    // A failure while saving the user is shown to the user, and the summary is
                    // still forwarded afterwards.
                    finishTransaction(HbciDialogController.this);
                }
                catch (HinweisException hinweis) {
                    errorDisplay.show(hinweis.getHinweisCode());
                }

                sendPending(HbciDialogController.this);
            }
            else if (result == AccountSync2.ERROR_ORDER) {
                // Becomes true only when the message dialog was shown, since then its dismiss
                // handler forwards the summary.
                boolean deferred = false;
                if (activity != null) {
                    if (activity.getApplicationContext() != null) {

                        // Example: ERROR_ORDER with count 3 and a live activity shows the dialog
                        // and defers forwarding; with count 0 the summary is forwarded at once
                        // below.
                        if (count > 0) {

                            Map<Benutzer, Set<Rueckmeldung>> messages = null;

                            try {
                                if (AppState.accountSync == null) {
                                    throw null;
                                }
                                messages = AccountSync2.returnedMessages;
                                BaseDialogFragment2 f = MessageDialog.showErrors(activity, messages);
                                PendingMessageHandler pendingHandler = new PendingMessageHandler();
                                if (f == null) {
                                    throw null;
                                }
                                // The handler is stored in a static field of MessageDialog, so
                                // only the most recently shown dialog forwards when dismissed.
                                MessageDialog.dismissHandler = pendingHandler;
                                f.show(activity.getSupportFragmentManager(), "FRAGMENT_HBCITRANSACTIONUI");
                                // If show throws IllegalStateException this line is skipped,
                                // deferred stays false, and the summary is forwarded at once after
                                // the activity's own alert is created.
                                deferred = true;
                            }
                            catch (IllegalStateException ex) {

                                // The dialog could not be shown, so the activity displays the messages itself
                                if (activity instanceof StarMoneyActivity) {

                                    BaseFragmentActivity ba = ((StarMoneyActivity)activity);
                                    ba.helper.dismissProgress();
                                    ba.dialog = MessageAlerts.create(ba, messages, null, null);
                                }

                            }


                        }

                    }

                }
                if (!deferred) {
                    sendPending(HbciDialogController.this);
                }
            }
            else {
                // Without a live activity no toast appears, but the summary is still forwarded.
                if (activity != null) {
                    if (activity.getApplicationContext() != null) {
                        MessageToaster.show(activity.getApplicationContext(), result);
                    }

                }
                sendPending(HbciDialogController.this);
            }

            // Cleared on every path, including errors, so a PIN from a failed job is not saved
            // later.
            pendingPin = null;

            // The database error arrives as a serializable HinweisException under DATABASE_ERROR
            // and is shown after the summary has been handled.
            if (msg.getData() != null) {
                dbError = (HinweisException)msg.getData().getSerializable("DATABASE_ERROR");
            }

            if (dbError != null) {
                errorDisplay.show(dbError.getHinweisCode());
            }

        }

    }

    /**
     * Set as the PIN dialog's dismiss handler: closing the dialog aborts the job and drops pending
     * input.
     */
    public class ClearStateHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            statusHelper.hideStatus();
            AppState.hbciJobRunner.abort();
            pendingPin = null;
            pinFormat = -1;
            tanFormat = -1;
        }

    }

    /**
     * Dismiss handler of the medium selector. It cancels the current sync, if there is one, before
     * aborting the job and dropping pending input.
     */
    public class CancelHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            statusHelper.hideStatus();
            if (AppState.accountSync == null) {
                throw null;
            }
            TransactionUi transaction = AccountSync2.currentSync;
            if (transaction != null) {
                transaction.cancel();
            }
            AppState.hbciJobRunner.abort();
            pendingPin = null;
            pinFormat = -1;
            tanFormat = -1;
        }

    }

    /**
     * Shows status while the job runs. A set pendingTarget wins, even when empty; otherwise the
     * text under a decoded key is shown, or an empty string when the message, bundle or key is
     * missing.
     */
    public class PinResultHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (pendingTarget != null) {
                statusHelper.showStatusFor(pendingTarget, msg);
            }
            else {
                StatusHelper helper = statusHelper;
                if (helper == null) {
                    throw null;
                }
                String text;
                if (msg != null && msg.getData() != null) {
                    Bundle data = msg.getData();
                    String textKey = StringDecoder.decode(846);
                    if (data.containsKey(textKey)) {
                        text = msg.getData().getString(textKey);
                    }
                    else {
                        text = "";
                    }
                }
                else {
                    text = "";
                }
                helper.showStatus(text);
            }

        }

    }

    /**
     * Dismiss handler of the TAN dialog; it clears the same state as ClearStateHandler.
     */
    public class DismissHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            statusHelper.hideStatus();
            AppState.hbciJobRunner.abort();
            pendingPin = null;
            pinFormat = -1;
            tanFormat = -1;
        }

    }

    /**
     * Opens the PIN dialog for the shared session, filling it with bank, account, user id, its
     * label, purpose and the TAN procedure rules. Nothing opens when the host or session is gone,
     * but withAccount is still reset.
     */
    public class PinDialogHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            FragmentActivity activity = getHostActivity(HbciDialogController.this);

            statusHelper.hideStatus();

            if (activity != null && session != null) {

                Bundle b = new Bundle();

                // Example: a caller that sets withAccount to false before posting gets a dialog
                // without bank and account name, and the next one includes them again.
                if (withAccount) {
                    String bezeichnungBank = session.user.getBankName();
                    b.putString(StringDecoder.decode(41), bezeichnungBank);
                    b.putString("INTENT_EXTRA_KONTONAME", session.getAccountName());
                }

                b.putString("INTENT_EXTRA_BENUTZERKENNUNG", session.user.getBenutzerKennung());
                b.putString("INTENT_EXTRA_BENUTZERKENNUNG_LABEL", session.user
                    .hbciBenutzer.bank.hbciPtParameters.bezBenutzerKennung);

                b.putString("INTENT_EXTRA_ZWECK", purpose);

                b.putSerializable("INTENT_EXTRA_INPUTRULES", new TanProcedureSettings(
                session, true));

                BaseDialogFragment2 f = PinDialogFactory.create(activity, b);
                PinInputHandler inputHandler = new PinInputHandler();
                if (f == null) {
                    throw null;
                }
                // Answer and dismiss handlers are static fields of PinDialogFactory, so a newer
                // PIN dialog replaces the handlers of an older one.
                PinDialogFactory.resultHandler = inputHandler;
                f.setCancelable(true);
                PinDialogFactory.dismissHandler = new ClearStateHandler();

                // BaseFragmentActivity hosts add the dialog through their own addFragment; other
                // activities commit a fragment transaction directly.
                if (activity instanceof BaseFragmentActivity) {
                    ((BaseFragmentActivity)activity).addFragment(f, "PinDialog");
                }
                else {
                    FragmentManager fm = activity.getSupportFragmentManager();
                    if (fm == null) {
                        throw null;
                    }
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.setTransition(4097);
                    ft.add(f, "PinDialog");
                    ft.commit();
                }
            }

            withAccount = true;
        }

    }

    /**
     * Opens the security-medium selector. It writes pinRequired into the incoming message's own
     * bundle before handing that bundle to the fragment.
     */
    public class ShowDialogHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            FragmentActivity activity = getHostActivity(HbciDialogController.this);

            statusHelper.hideStatus();

            if (activity != null) {
                Bundle b = msg.getData();

                b.putBoolean(StringDecoder.decode(1008), pinRequired);

                SecurityMediumSelectorFragment f =
                SecurityMediumSelectorFragment.newInstance(activity, msg.getData());
                // The selection goes to MediumSelectedHandler, and cancelling goes to
                // CancelHandler, which also cancels the current sync.
                f.resultHandler = new MediumSelectedHandler();
                f.dismissHandler = new CancelHandler();
                f.setCancelable(true);

                if (activity instanceof BaseFragmentActivity) {
                    ((BaseFragmentActivity)activity).addFragment(f, "FRAGMENT_HBCITRANSACTIONUI");
                }
                else {
                    FragmentManager fm = activity.getSupportFragmentManager();
                    if (fm == null) {
                        throw null;
                    }
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.add(f, "FRAGMENT_HBCITRANSACTIONUI");
                    ft.commit();
                }

            }

        }

    }

    /**
     * Opens the TAN input dialog. Its bundle is the incoming message's data, with the session id
     * and, optionally, field values added.
     */
    public class PinRequestHandler extends Handler {

        /**
         * Optional field values passed to the TAN dialog; the constructor builds this handler with
         * null.
         */
        public IndexedValueList fieldValues = null;

        public PinRequestHandler(IndexedValueList fv) {
            fieldValues = fv;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            FragmentActivity activity = getHostActivity(HbciDialogController.this);

            statusHelper.hideStatus();

            if (activity != null) {
                Bundle b = msg.getData();

                if (session != null) {

                    long acid = session.getId();
                    b.putLong(StringDecoder.decode(674), acid);

                }

                // Field values are attached only when their integer list exists and is not empty.
                if (fieldValues != null) {
                    Vector<Integer> fieldIds = fieldValues.integerValues;
                    if ((fieldIds != null ? fieldIds.size() : 0) > 0) {
                        b.putSerializable("INTENT_FIELD_VALUES", fieldValues);
                    }
                }

                BaseDialogFragment2 f = TanInputFragment.newInstance(activity, b);
                TanInputHandler2 inputHandler = new TanInputHandler2();
                if (f == null) {
                    throw null;
                }
                // Static handlers again, so the latest TAN dialog decides where answers and
                // dismissals go.
                TanInputFragment.resultHandler = inputHandler;
                TanInputFragment.dismissHandler = new DismissHandler();
                FragmentManager fm = activity.getSupportFragmentManager();
                if (fm == null) {
                    throw null;
                }
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(f, "FRAGMENT_HBCITRANSACTIONUI");
                ft.commit();

                f.setCancelable(true);
            }

        }

    }

    // Stores the entered PIN and changed PIN/TAN formats on the user and resets the pending input
    public static void finishTransaction(HbciDialogController controller) throws HinweisException {

        if (controller == null) {
            throw null;
        }

        // Set only for changes that must be written to the database; a session-only PIN does not
        // set it.
        boolean userModified = false;

        if (session != null) {

            if (pendingPin != null) {

                // Example: pendingPin set with pinPersistent false stores a session PIN and, with
                // both formats at -1, no database save follows.
                if (pinPersistent) {
                    session.user.storePin(pendingPin, Benutzer.PIN_TYPE.PERSISTANT);
                    userModified = true;
                }
                else {
                    session.user.storePin(pendingPin, Benutzer.PIN_TYPE.SESSION);
                }

            }

            // Example: pinFormat 2 against a stored format 1 overwrites the bank parameters and
            // marks the user for saving; -1 or an equal value changes nothing.
            if (pinFormat != -1 && pinFormat != session.user.getPinFormat()) {
                session.user.hbciBenutzer.bank.hbciPtParameters.pinFormat = pinFormat;
                userModified = true;
            }

            if (tanFormat != -1 && tanFormat != session.user.getTanFormat()) {
                session.user.hbciBenutzer.bank.hbciPtParameters.tanFormat = tanFormat;
                userModified = true;
            }


            // The save is skipped when the database manager, the user or the database is missing.
            // A SQLException is logged and passed to AbstractDbStep.rethrowDbError.
            if (userModified) {
                DatabaseManager databaseManager = AppState.databaseManager;
                if (databaseManager != null) {
                    Benutzer user = session.user;
                    if (user != null) {
                        DatabaseWrapper database = databaseManager.database;
                        if (database != null) {
                            try {
                                if (BenutzerQueries.saveBenutzer(database, user) && AppState.accountSync == null) {
                                    throw null;
                                }
                            }
                            catch (SQLException e) {
                                ErrorLogger.log(e);
                                AbstractDbStep.rethrowDbError(e);
                                throw null;
                            }
                        }
                    }
                }
            }

        }

        // Reset even without a session, so the next job starts with no pending PIN or format.
        pendingPin = null;
        pinPersistent = false;
        pinFormat = -1;
        tanFormat = -1;

    }

}
