/*
 * Handles the confirm button of the OBIS hint dialog. It records the hint as shown and turns OBIS
 * communication on in the settings; if storing fails, the hint code is shown in a dialog and
 * nothing more happens. Only for the IBAN generation type is a request sent afterwards.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.jaldavik.smob.android.obis.ObisDialogHelper;

/**
 * The user agreed to the OBIS hint: the hint counts as shown, OBIS communication is switched on and
 * the IBAN of the account is requested.
 */
public class ObisConfirmListener implements View.OnClickListener {
    public final ObisDialogHelper dialogHelper;
    public final Context context;
    public final ObisDialogHelper.ObisType type;
    public final BankAccount account;
    public final String iban;
    public final String bic;

    public ObisConfirmListener(ObisDialogHelper dialogHelper, Context context, ObisDialogHelper.ObisType type,
            BankAccount account, String iban, String bic) {
        this.dialogHelper = dialogHelper;
        this.context = context;
        this.type = type;
        this.account = account;
        this.iban = iban;
        this.bic = bic;
    }

    @Override
    public void onClick(View v) {
        try {
            AppState.settings.setObisCommunicationHintDisplayed(true);
            AppState.settings.setObisCommunicationEnabled(true);
        } catch (HinweisException e) {
            // The dialog is shown only when the helper still has an activity.
            if (dialogHelper.getActivity() != null) {
                new DateDialogHelper(dialogHelper.getActivity()).showHinweis(e.getHinweisCode());
            }
            // Returns so that no request goes out when the settings could not be stored.
            return;
        }
        if (type == ObisDialogHelper.ObisType.OBIS_TYPE_GENERATE_IBAN) {
            // Other hint types only change the settings.
            dialogHelper.sendRequest(account, context.getString(StringIds.server_type));
        }
    }
}
