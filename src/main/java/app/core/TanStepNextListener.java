package app.core;

import android.view.View;

/**
 * The "Weiter" button of the TAN step: with the chosen TAN procedure and medium stored on the
 * user, the accounts' data is fetched.
 */
public class TanStepNextListener implements View.OnClickListener {
    public final AccountSetupTanFragment owner;

    public TanStepNextListener(AccountSetupTanFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            owner.sessionLoader.fetchTransactions();
        } catch (HinweisException e) {
            owner.unbind(e.getHinweisCode());
        }
    }
}
