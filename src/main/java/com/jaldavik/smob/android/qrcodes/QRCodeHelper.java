/*
 * Turns a scanned QR code into the launch of the transfer screen. A ScanTask runs a RecordLookup
 * on a background thread, stores the GiroCodeData it finds in its result field, and sends the
 * outcome to a Handler as a ResultState ordinal. For OKAY, ResultHandler picks the transfer kind
 * from the result's flags and checks the account through one of the apply methods; launchTransfer
 * then copies the data into a TransferData extra and starts the activity. An INVALID_QR_CODE
 * outcome makes the handler retry the stored qrCode with a strict ValueBasedQrParser, so the
 * caller must set qrCode and scanTask before the first task runs. Other outcomes end in a toast or
 * an error dialog.
 */
package com.jaldavik.smob.android.qrcodes;

import app.core.StringResourceIds;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.jaldavik.smob.android.model.TransferTypes;
import com.jaldavik.smob.android.transfer.TransferActivity;

import app.nativebridge.StringDecoder;

import app.core.AppState;
import app.core.BankAccount;
import app.core.ConfigException2;
import app.core.ContextSupplier;
import app.core.GiroCodeData;
import app.core.RecordLookup;
import app.core.StringHelper;
import app.core.TransferData;
import app.core.ValueBasedQrParser;

/**
 * Helferklasse zum Auswerten von QR-Codes und Umformen in Transferdaten.
 */
public final class QRCodeHelper {

    /**
     * ScanTask sends a constant's ordinal as Message.what, and ResultHandler indexes values() with
     * it, so both sides depend on this declaration order.
     */
    public enum ResultState {
        OKAY, INVALID_QR_CODE, SPENDENCODE_INVALID_QR_CODE, SPENDENCODE_SERVER_ERROR, VALUE_BASED_INVALID_QR_CODE, NO_RESULT, NOT_IN_WHITELIST
    }

    /**
     * When false, ResultHandler takes the account from AppState.accountSync.getSelectedAccount().
     * When true the account stays null, so the apply methods skip their permission and BIC checks
     * and do not normalise the result.
     */
    public boolean accountSelected = false;
    public Activity activity;
    /**
     * The task whose result ResultHandler reads on OKAY. The handler replaces it when it retries
     * with the value-based parser.
     */
    public ScanTask scanTask;
    /**
     * ResultHandler passes this to TransferActivity as an intent extra.
     */
    public boolean showAccountChooser = true;
    /**
     * Raw scanned text, reused for the retry on INVALID_QR_CODE. Nothing in this class assigns it,
     * so the caller must set it.
     */
    public String qrCode;

    /**
     * Konstruktor fuer die Helferklasse
     */
    public QRCodeHelper(final Activity activity, final boolean enableAccountChooser) {
        this.activity = activity;
        this.showAccountChooser = enableAccountChooser;
    }

    /**
     * Default path, taken when the result has neither the batch nor the copy flag. TRANSFER_TYPE
     * is set to 2 in every case. With an account, its id is added first, then the CCS permission
     * and a valid BIC are required before prepareImportedData runs. A missing permission or BIC
     * raises ConfigException2 with a message that ResultHandler maps to a toast. With a null
     * account nothing is checked or normalised.
     */
    public final void applyCcsTransfer(final GiroCodeData result,
                                       final BankAccount account,
                                       final Intent data)
            throws ConfigException2 {
        final TransferTypes.TransferType type = TransferTypes.TransferType.HKCCS;
        data.putExtra("TRANSFER_TYPE", 2);
        final boolean gv = account == null ? false
                : account.isGvAllowed("CCS");
        if (account != null) {
            data.putExtra("ACCOUNT_ID", account.getId());
        }
        if (account != null) {
            if (gv) {
                if (account.hasValidBic()) {
                    // Umformung GiroCode in Transferdaten
                    this.prepareImportedData(result);
                } else {
                    throw new ConfigException2("hasnoibanbicexception");
                }
            } else {
                throw new ConfigException2("gvnotallowedexception");
            }
        }
    }

    /**
     * Path for results with the batch flag. It does the same checks as applyCcsTransfer for the
     * CDE permission, but writes TRANSFER_TYPE 4 and the account id only after both checks pass. A
     * null account only gets the type.
     */
    public final void applyCdeTransfer(final GiroCodeData result,
                                       final BankAccount account,
                                       final Intent data)
            throws ConfigException2 {
        if (account != null) {
            if (account.isGvAllowed("CDE")) {
                if (account.hasValidBic()) {
                    // Umformung GiroCode in Transferdaten
                    this.prepareImportedData(result);
                    final TransferTypes.TransferType type = TransferTypes.TransferType.HKCDE;
                    data.putExtra("TRANSFER_TYPE", 4);
                    data.putExtra("ACCOUNT_ID", account.getId());
                } else {
                    throw new ConfigException2("hasnoibanbicexception");
                }
            } else {
                throw new ConfigException2("gvnotallowedexception");
            }
        } else {
            final TransferTypes.TransferType type = TransferTypes.TransferType.HKCDE;
            data.putExtra("TRANSFER_TYPE", 4);
        }
    }

    /**
     * Path for results with the copy flag. It mirrors applyCdeTransfer with the CSE permission and
     * TRANSFER_TYPE 3.
     */
    public final void applyCseTransfer(final GiroCodeData result,
                                       final BankAccount account,
                                       final Intent data)
            throws ConfigException2 {
        if (account != null) {
            if (account.isGvAllowed("CSE")) {
                if (account.hasValidBic()) {
                    // Umformung GiroCode in Transferdaten
                    this.prepareImportedData(result);
                    final TransferTypes.TransferType type = TransferTypes.TransferType.HKCSE;
                    data.putExtra("TRANSFER_TYPE", 3);
                    data.putExtra("ACCOUNT_ID", account.getId());
                } else {
                    throw new ConfigException2("hasnoibanbicexception");
                }
            } else {
                throw new ConfigException2("gvnotallowedexception");
            }
        } else {
            final TransferTypes.TransferType type = TransferTypes.TransferType.HKCSE;
            data.putExtra("TRANSFER_TYPE", 3);
        }
    }

    /**
     * Builds the TransferData extra from the result and starts the intent with request code 0. It
     * should run after an apply method has normalised the result. It throws ConfigException2 with
     * gvnotallowedexception if a required extra is missing from the intent, before any transfer
     * data is attached.
     */
    public final void launchTransfer(final GiroCodeData result, final Intent data) throws ConfigException2 {
        final TransferData transferData = new TransferData();
        transferData.setReference(result.reference);
        transferData.startDate = result.startDate;
        // Date range and repetition are copied only for batch results. Otherwise those fields keep
        // the TransferData defaults.
        if (result.hasBatchFlag) {
            transferData.endDate = result.endDate;
            transferData.repeatUnit = result.repeatUnit;
            transferData.repeatCount = result.repeatCount;
        }
        // Copies the instant flag and branches on the copied value. A set flag takes amount and
        // BIC directly; an unset one takes them from purpose and recipientIban, the same mapping
        // prepareImportedData applies.
        if (transferData.instantFlag = result.hasInstantFlag) {
            transferData.amount = result.amount;
            transferData.recipientBic = result.recipientBic;
        } else {
            transferData.amount = result.purpose;
            transferData.recipientBic = result.recipientIban;
        }
        transferData.recipientName = result.recipientName;
        transferData.sepaMandateId = result.sepaMandateId;
        // A null or empty remittance text leaves the TransferData default in place.
        if ((result.remittanceText != null) && (result.remittanceText.length() > 0)) {
            transferData.remittanceText = result.remittanceText;
        }

        if (!data.hasExtra(StringDecoder.decode(1705))) {
            throw new ConfigException2("gvnotallowedexception");
        }
        data.putExtra("TRANSFER_DATA", transferData);

        // Both warnings use one extra key. When both flags are set, the value-based warning is
        // written second and wins.
        if (result.hasRepeatFlag) {
            data.putExtra("EXTRA_TRANSFER_QR_IMPORT_ERROR", StringResourceIds.qr_code_dialog_warning);
        }
        if (result.isValidated) {
            data.putExtra("EXTRA_TRANSFER_QR_IMPORT_ERROR",
                    StringResourceIds.qr_code_dialog_warning_value_based);
        }
        data.putExtra("EXTRA_TRANSFER_DATA_FROM_QR_CODE", true);
        this.activity.startActivityForResult(data, 0);
    }

    /**
     * Nicht-statische Inner-Klasse fuer die Verarbeitung der Resultate.
     * Den QR-Code emfangt man hier
     */
    public class ScanTask extends AsyncTask<String, Void, GiroCodeData> {
        /**
         * The lookup run in the background: either the resolver the caller supplied, or the strict
         * ValueBasedQrParser used for the retry.
         */
        public RecordLookup resolver;
        /**
         * Filled in doInBackground and read by ResultHandler on the handler's thread. This field
         * is how the data leaves the task, since doInBackground returns null on every path.
         */
        public GiroCodeData result;
        // state-Variable zur Unterscheidung welcher Toast angezeigt wird
        public ResultState state;
        /**
         * Receives the state ordinal. When null, the outcome is kept only in state.
         */
        public Handler handler;

        public ScanTask(final RecordLookup resolver, final Handler handler) {
            super();
            this.resolver = resolver;
            this.handler = handler;
        }

        @Override
        public GiroCodeData doInBackground(final String... params) {
            try {
                this.result = this.resolver.lookup(params[0]);
                if (this.result != null) {
                    this.state = ResultState.OKAY;
                } else {
                    this.state = ResultState.NO_RESULT;
                }
                return null;
            }
            catch (final ConfigException2 e) {
                // Messages are matched exactly. Unknown messages and valuebasednodataexception
                // both become NO_RESULT, as does any other Throwable caught below.
                if (e.getMessage().equals(StringDecoder.decode(1629))) {
                    this.state = ResultState.INVALID_QR_CODE;
                } else if (e.getMessage().equals("spendencodeinvalidqrcodeexception")) {
                    this.state = ResultState.SPENDENCODE_INVALID_QR_CODE;
                } else if (e.getMessage().equals("spendencodeservererrorexception")) {
                    this.state = ResultState.SPENDENCODE_SERVER_ERROR;
                } else if (e.getMessage().equals("valuebasedinvalidqrcodeexception")) {
                    this.state = ResultState.VALUE_BASED_INVALID_QR_CODE;
                } else if (e.getMessage().equals("valuebasednodataexception")) {
                    this.state = ResultState.NO_RESULT;
                } else if (e.getMessage().equals("whitelistexception")) {
                    this.state = ResultState.NOT_IN_WHITELIST;
                } else {
                    this.state = ResultState.NO_RESULT;
                }
                return null;
            }
            catch (final Throwable e) {
                this.state = ResultState.NO_RESULT;
                return null;
            } finally {
                if (this.handler != null) {
                    // sendMessage queues the message to the handler's thread, so ResultHandler
                    // runs there and not on this background thread.
                    final Message msg = this.handler.obtainMessage();
                    msg.what = this.state.ordinal();
                    this.handler.sendMessage(msg);
                }
            }
        }

        @Override
        public void onPostExecute(final GiroCodeData result) {
        }
    }

    /**
     * Wertet den Zustand eines abgeschlossenen Scans im UI-Thread aus.
     */
    public class ResultHandler extends Handler {

        /**
         * For OKAY, builds the TransferActivity intent and chooses the transfer kind from the
         * result flags in priority order: international template, then batch, then copy, then the
         * default. It then launches the transfer. A ConfigException2 from the apply methods or
         * launchTransfer is turned into a toast whose text depends on the message.
         */
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            // msg.what must be a valid ordinal; any other value throws
            // ArrayIndexOutOfBoundsException here.
            switch (ResultState.values()[msg.what]) {
                case OKAY: {
                    BankAccount account = null;
                    try {
                        final GiroCodeData result = QRCodeHelper.this.scanTask.result;
                        if (result != null) {
                            final Intent data = new Intent(QRCodeHelper.this.activity, TransferActivity.class);
                            data.putExtra(StringDecoder.decode(1709), QRCodeHelper.this.showAccountChooser);
                            // The app-wide account selection is used only when the caller has not
                            // marked an account as already selected. Otherwise account stays null.
                            if (!QRCodeHelper.this.accountSelected) {
                                account = AppState.accountSync.getSelectedAccount();
                            }
                            // International templates get type 11 and bypass the apply methods, so
                            // no permission check or normalisation happens for them.
                            if (result.isInternationalTemplate) {
                                final TransferTypes.TransferType type = TransferTypes.TransferType.VORLAGE_INTERNAT;
                                data.putExtra("TRANSFER_TYPE", 11);
                            } else if (result.hasBatchFlag) {
                                QRCodeHelper.this.applyCdeTransfer(result, account, data);
                            } else if (result.hasCopyFlag) {
                                QRCodeHelper.this.applyCseTransfer(result, account, data);
                            } else {
                                QRCodeHelper.this.applyCcsTransfer(result, account, data);
                            }
                            QRCodeHelper.this.launchTransfer(result, data);
                            break;
                        }
                        // Reached only when scanTask.result is null.
                        Toast.makeText(QRCodeHelper.this.activity,
                                QRCodeHelper.this.activity.getString(StringResourceIds.qr_code_scan_error),
                                Toast.LENGTH_LONG).show();
                    } catch (final ConfigException2 e) {
                        final Activity activity = QRCodeHelper.this.activity;
                        // Permission and BIC failures get their own messages; any other message
                        // falls back to the generic scan error.
                        if (e.getMessage().equals("gvnotallowedexception")) {
                            StringHelper.showToast(activity, StringResourceIds.qr_code_gv_not_allowed, activity, Toast.LENGTH_LONG);
                        } else if (e.getMessage().equals("hasnoibanbicexception")) {
                            StringHelper.showToast(activity, StringResourceIds.sepa_msg_daten_hinterlegen, activity, Toast.LENGTH_LONG);
                        } else {
                            StringHelper.showToast(activity, StringResourceIds.qr_code_scan_error, activity, Toast.LENGTH_LONG);
                        }
                    }
                }
                break;
                case INVALID_QR_CODE: {
                    // The first parse failed, so the same stored qrCode is retried with a strict
                    // value-based parser. The new task reports to this same handler and replaces
                    // scanTask, so the OKAY branch reads the new result.
                    final ValueBasedQrParser valueBasedReader =
                            new ValueBasedQrParser();
                    valueBasedReader.source = new ContextSupplier(
                            QRCodeHelper.this.activity);
                    valueBasedReader.strict = true;
                    QRCodeHelper.this.scanTask = new ScanTask(valueBasedReader, this);
                    QRCodeHelper.this.scanTask.execute(QRCodeHelper.this.qrCode);
                }
                break;
                case SPENDENCODE_INVALID_QR_CODE: {
                    // The duration argument 1 equals Toast.LENGTH_LONG, as in the branches below.
                    StringHelper
                            .showToast(QRCodeHelper.this.activity,
                                    StringResourceIds.qr_code_invalid_spendencode,
                                    QRCodeHelper.this.activity, 1);
                }
                break;
                case SPENDENCODE_SERVER_ERROR: {
                    StringHelper
                            .showToast(QRCodeHelper.this.activity,
                                    StringResourceIds.qr_code_server_error_spendencode,
                                    QRCodeHelper.this.activity, 1);
                }
                break;
                case VALUE_BASED_INVALID_QR_CODE: {
                    StringHelper
                            .showToast(QRCodeHelper.this.activity,
                                    StringResourceIds.qr_code_value_based_invalid_qr_code,
                                    QRCodeHelper.this.activity, 1);
                }
                break;
                case NO_RESULT: {
                    StringHelper
                            .showToast(QRCodeHelper.this.activity,
                                    StringResourceIds.qr_code_scan_error,
                                    QRCodeHelper.this.activity, 1);
                }
                break;
                case NOT_IN_WHITELIST: {
                    // Shows an error dialog whose single button finishes the hosting activity.
                    final AlertDialog.Builder builder = new AlertDialog.Builder(QRCodeHelper.this.activity);
                    builder.setMessage(StringResourceIds.ukv_whitelist_error).setTitle(StringResourceIds.fehler);
                    builder.setNegativeButton(StringResourceIds.dialog_login_button_ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, final int which) {
                                    QRCodeHelper.this.activity.finish();
                                }
                            });
                    builder.create().show();
                }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * Normalises a result that lacks the instant flag. It sets the flag, moves recipientIban into
     * recipientBic and purpose into amount, and launchTransfer then reads those fields in its
     * set-flag branch. A mandate id longer than 140 characters, such as 141, sets hasRepeatFlag,
     * which launchTransfer turns into the qr_code_dialog_warning extra. Results that already have
     * the flag are left untouched, so a second call changes nothing.
     */
    public final void prepareImportedData(final GiroCodeData result) {
        if (!result.hasInstantFlag) {
            result.hasInstantFlag = true;
            result.recipientBic = result.recipientIban;
            result.amount = result.purpose;
            if ((result.sepaMandateId != null) && (result.sepaMandateId.length() > 140)) {
                //flag for warning message of too long mandate id
                result.hasRepeatFlag = true;
            }
        }
    }
}
