package app.core;

import android.view.View;

/**
 * The "Weiter" button of the first account setup step: the presenter checks the bank code or BIC
 * and submits it.
 */
public class WeiterClickListener implements View.OnClickListener {
	public final AccountSetupStep1Fragment owner;

	public WeiterClickListener(AccountSetupStep1Fragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.presenter.onClickWeiter();
	}
}
