/*
 * On click, shows a dialog titled from a string resource with a description of the account, then
 * starts a DeleteAccountTask for the registry's current account on the given handler. The task
 * starts right after show returns, not in response to anything chosen in the dialog.
 */
package app.core;

import android.os.Handler;
import android.view.View;

import com.jaldavik.mobile.android.base.app.SFApplication;

public class DeleteKontoListener implements View.OnClickListener {
    public final AccountDetailsFragment context;
    public final DateDialogHelper dialogs;
    public final Handler handler;

    public DeleteKontoListener(AccountDetailsFragment context, DateDialogHelper dialogs, Handler handler) {
        this.context = context;
        this.dialogs = dialogs;
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        dialogs.show(this.context.getString(R.string.dialog_konto_loeschen_titel),
                AccountSettingsPresenter.describeAccount(SFApplication.getContext()));
        BankAccount account = AppState.accountRegistry.getCurrentAccount();
        new DeleteAccountTask(account, this.handler, null).start();
    }
}
