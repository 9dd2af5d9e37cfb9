/*
 * Click handler of the transfer form's submit button. It copies the TransferInputFragment fields
 * into a new TransferData, validates them when TransferInputFragment.transferController is set,
 * and marks visible faulty fields through TransferFormController. Submission goes through the
 * static transferController with a fresh HandlerHolder, whose weak reference to the fragment is
 * also stored in TransferInputFragment.handlerHolder.
 */
package app.core;

import android.view.View;

import com.jaldavik.smob.android.model.TransferTypes;

import java.lang.ref.WeakReference;

import app.nativebridge.StringDecoder;

/**
 * Builds an HKUMB TransferData from the form, validates it, marks faulty visible fields and
 * submits when no error or warning was marked.
 */
public class TransferSubmitListener implements View.OnClickListener {
    public final TransferInputFragment owner;

    public TransferSubmitListener(TransferInputFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Stays true only if validation ran and no visible error or warning was marked; it alone
        // decides whether submit is called.
        boolean datenAusgefuellt;
        TransferInputFragment fragment = owner;

        TransferData transferData = new TransferData();
        transferData.initialized = true;
        transferData.transferType = TransferTypes.TransferType.HKUMB;

        if (fragment.selectedAccount != null) {
            transferData.accountId = fragment.selectedAccount.getId();
            transferData.accountIban = fragment.selectedAccount.getIban();
        } else {
            // With no account chosen the id is -1 and the IBAN stays unset; the missing account is
            // reported later as an error.
            transferData.accountId = -1L;
        }
        // A null from normalizeDecimal is replaced by the decoded replacement string, so amount is
        // not null for the checks below.
        transferData.amount = BankingUtils.normalizeDecimal(fragment.amountField.getText().toString());
        String replacement = StringDecoder.decode(200);
        if (transferData.amount == null) {
            transferData.amount = replacement;
        }
        transferData.receiverName = fragment.receiverField.getText().toString().trim();
        transferData.receiverAccountNumber = fragment.accountNumberField.getText().toString();
        transferData.receiverBankCode = fragment.bankCodeField.getText().toString();
        // When only the second purpose line is filled, its text moves to the first line, the
        // second is set to the replacement string and a data-adjusted hint is recorded.
        if ((fragment.purposeField.getText() == null || fragment.purposeField.getText().length() == 0)
                && (fragment.purposeField2.getText() != null && fragment.purposeField2.getText().length() > 0)) {
            fragment.purposeField.setText(fragment.purposeField2.getText());
            fragment.purposeField2.setText(replacement);
            transferData.addHint(ResourceIds7.transferPurposelines, StringResourceIds.hinweis_daten_angepasst);
        }
        // The second line is joined after CRLF only when the first is non-empty; the combined text
        // is trimmed.
        StringBuffer purposeBuilder = new StringBuffer();
        if (!fragment.purposeField.getText().toString().isEmpty()) {
            purposeBuilder.append(fragment.purposeField.getText().toString());
            if (!fragment.purposeField2.getText().toString().isEmpty()) {
                purposeBuilder.append("\r\n");
                purposeBuilder.append(fragment.purposeField2.getText().toString());
            }
        }
        transferData.purpose = purposeBuilder.toString().trim();

        // Without a controller nothing is validated or submitted, and the click only fills
        // transferData.
        if (TransferInputFragment.transferController == null) {
            datenAusgefuellt = false;
        } else {
            // Focus moves to the receiver field before the keyboard is hidden.
            if (fragment.receiverField.isFocusable()) {
                fragment.receiverField.requestFocus();
            }
            BankingUtils.hideKeyboard(fragment.getView(), fragment.getActivity().getApplicationContext());

            datenAusgefuellt = true;
            transferData.sourceIndex = -1;
            // Any missing link from account to user to hbciBenutzer to bpdUpdHandler counts as a
            // missing source account.
            if (fragment.selectedAccount == null || fragment.selectedAccount.user == null || fragment.selectedAccount.user.hbciBenutzer == null
                    || fragment.selectedAccount.user.hbciBenutzer.bpdUpdHandler == null) {
                transferData.addError(ResourceIds7.transferSourceAccountChooseKto, StringResourceIds.fehler_konto_fehlt);
            }

            if (transferData.receiverName == null || transferData.receiverName.length() == 0) {
                transferData.addError(ResourceIds7.transferReceiver, StringResourceIds.fehler_empfaenger_fehlt);
            } else {
                String beforeNormalize = transferData.receiverName;
                // If normalizing changes the name, a hint is recorded rather than an error.
                transferData.normalizeReceiver(beforeNormalize, new RecipientNormalizer());
                if (!beforeNormalize.equals(transferData.receiverName)) {
                    transferData.addHint(ResourceIds7.transferReceiver, StringResourceIds.hinweis_daten_angepasst);
                }
            }
            if (!BankingUtils.isNumericUpTo10(transferData.receiverAccountNumber)) {
                transferData.addError(ResourceIds7.transferAccountnumber, StringResourceIds.fehler_kontonummer_falsch);
            }
            // An empty bank code and a code that fails the eight-digit check give distinct errors
            // on the same field.
            if (transferData.receiverBankCode == null || transferData.receiverBankCode.length() == 0) {
                transferData.addError(ResourceIds7.transferBankcode, StringResourceIds.fehler_bankleitzahl_fehlt);
            } else if (!BankingUtils.isEightDigits(transferData.receiverBankCode)) {
                transferData.addError(ResourceIds7.transferBankcode, StringResourceIds.fehler_bankleitzahl_falsch);
            }
            try {
                // After the format check the comma is replaced and the text parsed as an int; a
                // value of zero or less, or one that parseInt rejects, counts as a faulty amount.
                if (!BankingUtils.isAmountFormat(transferData.amount)) {
                    transferData.addError(ResourceIds7.transferAmount, StringResourceIds.fehler_betrag_fehlerhaft);
                } else if (Integer.parseInt(transferData.amount.replace(",", replacement)) <= 0) {
                    transferData.addError(ResourceIds7.transferAmount, StringResourceIds.fehler_betrag_fehlerhaft);
                }
            } catch (NumberFormatException e) {
                transferData.addError(ResourceIds7.transferAmount, StringResourceIds.fehler_betrag_fehlerhaft);
            }
            // A failed isValid is reported on the purpose lines field.
            if (!transferData.isValid()) {
                transferData.addError(ResourceIds7.transferPurposelines, StringResourceIds.fehler_verwendungszweck_leer);
            }

            View view;
            // Only fields currently visible get marked.
            if (transferData.errorFields != null) {
                // Each visible error field is marked as an error and clears datenAusgefuellt;
                // errors on hidden fields are skipped and do not block submission.
                for (int errorField : transferData.errorFields.keySet()) {
                    view = fragment.getView().findViewById(errorField);
                    if (view != null && view.getVisibility() == View.VISIBLE) {
                        TransferFormController.markFieldError(view, transferData.errorFields.get(Integer.valueOf(errorField)), false);
                        datenAusgefuellt = false;
                    }
                }
            }
            int id = -1;
            if (transferData.warningFields != null) {
                for (int warningField : transferData.warningFields.keySet()) {
                    view = fragment.getView().findViewById(warningField);
                    // Visible warnings are marked with the warning flag and set id, so one toast
                    // is shown however many warnings exist.
                    if (view != null && view.getVisibility() == View.VISIBLE) {
                        TransferFormController.markFieldError(view, transferData.warningFields.get(Integer.valueOf(warningField)), true);
                        id = StringResourceIds.obis_error_validate_transfer;
                    }
                }
            }

            if (id > -1) {
                MessageToaster.showToastResource(fragment.getActivity().getApplicationContext(), id);
                datenAusgefuellt = false;
            }

            // A new HandlerHolder replaces the previous one; the fragment is held weakly so the
            // holder does not keep it alive.
            if (datenAusgefuellt) {
                TransferInputFragment.HandlerHolder.current = new TransferInputFragment.HandlerHolder();
                TransferInputFragment.HandlerHolder.current.fragmentRef = new WeakReference<>(fragment);

                TransferInputFragment.handlerHolder = TransferInputFragment.HandlerHolder.current;
                try {
                    TransferInputFragment.transferController.submit(transferData, TransferInputFragment.handlerHolder.messageHandler, fragment);
                } catch (HinweisException e) {
                    TransferInputFragment.dialogHelper.showHinweis(e.getHinweisCode());
                }
            }
        }
    }
}
