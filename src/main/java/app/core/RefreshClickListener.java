/*
 * On click, refreshes the selected account starting from the date chosen in the owner fragment. It
 * stores that date as fetchFrom, clears both account extensions, saves the account and starts a
 * refresh with a new RefreshHandler. A HinweisException from saving or refreshing is shown through
 * DateDialogHelper. A tracking event is recorded either way, and the owner's dateFrom is reset.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;

import java.util.Calendar;

public class RefreshClickListener implements View.OnClickListener {

    public final AccountDetailsFragment owner;

    public RefreshClickListener(AccountDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        DateDialogHelper dateDialogHelper = new DateDialogHelper(this.owner.getActivity());
        BankAccount bankAccount = AppState.registry.getSelectedAccount();
        // dateFrom must be set before a click, since toCalendar is called on it, and it is set to
        // null again at the end.
        Calendar dateLimit = this.owner.dateFrom.toCalendar();
        final AccountDetailsFragment.RefreshHandler refreshHandler = this.owner.new RefreshHandler(null);
        Context context = SFApplication.getContext();

        HinweisCode exception;

        bankAccount.fetchFrom = dateLimit;
        bankAccount.setNeuKontobezogeneErweiterung(null);
        bankAccount.setKontobezogeneErweiterung(null);
        try {
            // The account is saved before the refresh starts, so a failed save means no refresh is
            // started.
            AppState.registry.update(bankAccount, true);
            AppState.refresher.refresh(bankAccount, refreshHandler, this.owner, context);
            // UNBEKANNT marks "no error" here, so an exception whose code is UNBEKANNT shows no
            // dialog either.
            exception = HinweisCode.UNBEKANNT;
        } catch (HinweisException e) {
            exception = e.getHinweisCode();
        }
        if (exception != HinweisCode.UNBEKANNT) {
            dateDialogHelper.show(exception);
        }
        TrackingHelper.checkEvent(TrackingEvent.KV_AKTUALISIEREN_AB);

        this.owner.dateFrom = null;
    }
}
