/*
 * Offers to email a payment confirmation after a transfer and reacts to transfer results that
 * arrive as handler messages. The handler reads a status from each message. On success, or on an
 * order error whose returned messages hold no errors or rejections, it shows a toast and calls
 * showConfirmationMail. That method shows the dialog only for a QR-code HKCCS transfer with a
 * non-empty email; otherwise it calls finishConfirmation at once, which sends the fragment's
 * cancel result. Both dialog buttons also end in finishConfirmation. All parts read the fragment
 * through fragmentRef, which must be assigned before any of them runs.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.jaldavik.hbci.model.Rueckmeldung;
import com.jaldavik.smob.android.model.Benutzer;
import com.jaldavik.smob.android.model.TransferTypes;

import app.nativebridge.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;

public class SepaCardMailDialogHelper {

    public static SepaCardMailDialogHelper sInstance;
    /**
     * Held weakly so a pending dialog or message does not keep a destroyed fragment alive; each
     * reader re-fetches it and skips its work once it is cleared.
     */
    public WeakReference<TransferInputFragment2> fragmentRef;

    public void showConfirmationMail(final TransferInputFragment2 fragment) {
        // All four conditions must hold. A different type, a non-QR entry, missing transfer data
        // or an empty email each fall through to finishConfirmation at the end.
        if (fragment.initialTransferType == TransferTypes.TransferType.HKCCS && fragment.fromQrCode) {
            TransferData transferData = fragment.transferData;
            if (transferData != null) {
                String email = transferData.email;
                if (email != null && email.length() > 0) {
                    // The message names the receiver as typed, trimmed. The button listeners read
                    // the fragment through fragmentRef, not through this parameter, so they act on
                    // whatever fragment it holds when the button is tapped.
                    MessageDialog.showDialog(fragment.getString(StringResourceIds.sepa_card_confirmation_mail_title),
                        fragment.getString(
                            StringResourceIds.sepa_card_confirmation_mail_msg,
                            fragment.receiverField.getText().toString().trim()
                        ),
                        fragment.getString(StringResourceIds.sepa_card_confirmation_mail_btn_yes),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                TransferInputFragment2 transferInputFragment = SepaCardMailDialogHelper.this.fragmentRef.get();
                                if (transferInputFragment != null) {
                                    Context context = transferInputFragment.getActivity().getApplicationContext();
                                    String[] recipients = new String[1];
                                    
                                    recipients[0] = transferInputFragment.transferData.email;
                                    // The amount field's text with a fixed suffix from
                                    // StringDecoder; it fills both the subject and the body.
                                    String amountText = transferInputFragment.amountField.getText() + StringDecoder.___66(1417);
                                    String purpose = null;
                                    // The purpose is added to the body only when the field holds
                                    // text; otherwise purpose stays null and the section is left out.
                                    if (transferInputFragment.purposeField.getText().toString() != null && transferInputFragment.purposeField.getText().toString().length() > 0) {
                                        purpose = transferInputFragment.purposeField.getText().toString().trim();
                                    }
                                    if (transferInputFragment.accountNumberField.getText().toString() != null && transferInputFragment.accountNumberField.getText().toString().length() > 0) {
                                        String trim = transferInputFragment.accountNumberField.getText().toString().trim();
                                        int length = trim.length();
                                        if (length > 3) {
                                            length -= 3;
                                        }
                                        trim.substring(length);
                                    }
                                    // A SEND intent of type message/rfc822 offers apps that accept
                                    // that type and fills the recipient from the one-element EMAIL
                                    // array.
                                    Intent intent = new Intent("android.intent.action.SEND");
                                    intent.setType("message/rfc822");
                                    intent.putExtra("android.intent.extra.EMAIL", recipients);
                                    intent.putExtra("android.intent.extra.SUBJECT", context.getString(StringResourceIds.sepa_card_confirmation_mail_subject, new Object[]{amountText}));
                                    // The body holds the formatted amount text, then, only when
                                    // purpose is non-null, a label line, the purpose and a blank
                                    // line.
                                    StringBuilder stringBuilder = new StringBuilder();
                                    stringBuilder.append(context.getString(StringResourceIds.sepa_card_confirmation_mail_body, new Object[]{amountText}));
                                    if (purpose != null) {
                                        stringBuilder.append(context.getString(StringResourceIds.ueberweisung_verwendungszweck));
                                        stringBuilder.append("\n");
                                        stringBuilder.append(purpose);
                                        stringBuilder.append("\n\n");
                                    }
                                    intent.putExtra("android.intent.extra.TEXT", stringBuilder.toString());
                                    // The finally block runs whether the chooser starts or no app
                                    // is found, so the fragment gets its cancel result in both
                                    // cases.
                                    try {
                                        transferInputFragment.startActivity(Intent.createChooser(intent, transferInputFragment.getString(StringResourceIds.sepa_card_confirmation_mail_choose_app)));
                                    } catch (ActivityNotFoundException unused) {
                                        Toast.makeText(transferInputFragment.getActivity(), StringResourceIds.sepa_card_mail_no_app, Toast.LENGTH_SHORT).show();
                                    } finally {
                                        SepaCardMailDialogHelper.this.finishConfirmation();
                                    }
                                }
                            }
                        },
                        fragment.getString(StringResourceIds.sepa_card_confirmation_mail_btn_no),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SepaCardMailDialogHelper.this.finishConfirmation();
                            }
                        }, true, null).show(fragment.getActivity().getSupportFragmentManager(), StringDecoder.___66(2234));
                    // Returns so that finishConfirmation is not called now; one of the buttons
                    // calls it later.
                    return;
                }
            }
        }
        finishConfirmation();
    }

    /**
     * Does not check fragmentRef itself for null, so it must already be assigned; a cleared
     * fragment makes this a no-op.
     */
    public final void finishConfirmation() {
        TransferInputFragment2 fragment = this.fragmentRef.get();
        if (fragment != null) {
            fragment.sendCancelResult();
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * creates this helper and runs on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            TransferInputFragment2 transferInputFragment = SepaCardMailDialogHelper.this.fragmentRef.get();
            if (transferInputFragment != null) {
                // The status sits under a key from StringDecoder and is compared with AccountSync2
                // constants below.
                int i = message.getData().getInt(StringDecoder.___66(1424));
                // On success the mail offer appears only when the fragment is not editable; in
                // both cases the method returns here.
                if (i == AccountSync2.UPDATE_SUCCESS) {
                    if (!transferInputFragment.isEditable()) {
                        MessageToaster.showToast(transferInputFragment.getActivity(), transferInputFragment.transferConfig.successMessage);
                        SepaCardMailDialogHelper.this.showConfirmationMail(transferInputFragment);
                        return;
                    }
                    return;
                }
                // An aborted transaction clears the input, then goes on to the order-error check.
                if (i == AccountSync2.ERROR_TRANSACTION_ABORTED) {
                    transferInputFragment.onInputCleared();
                }
                // An order error that carries HBCI messages counts as success when none of them is
                // an error or a rejection; invoice mode gets neither the toast nor the mail. A
                // null AppState.accountSync throws before the messages are read.
                if (i == AccountSync2.ERROR_ORDER && message.getData().getInt("MSG_CNT_HBCI_ERRORS") > 0) {
                    if (AppState.accountSync == null) {
                        throw new NullPointerException();
                    }
                    Map<Benutzer, Set<Rueckmeldung>> returnedMessages = AccountSync2.returnedMessages;
                    if (!CurrencyFormatter.hasErrorMessages(returnedMessages) && !CurrencyFormatter.hasRejectedMessages(returnedMessages)) {
                        if (!transferInputFragment.isInvoiceMode()) {
                            MessageToaster.showToast(transferInputFragment.getActivity(), transferInputFragment.transferConfig.successMessage);
                            SepaCardMailDialogHelper.this.showConfirmationMail(transferInputFragment);
                        }
                    }
                }
            }
        }
    };
}
