/*
 * Lists transfer templates in a TemplateListFragment and acts on the one the user picks. In choose
 * mode the template is converted to TransferData and returned to the caller with RESULT_OK.
 * Otherwise it is opened in TransferActivity with request code 1, and the new-template menu item
 * opens TransferActivity with request code 2 and no data. The account id, choose mode and
 * SEPA-only flag come from the intent on first creation and from saved state after recreation.
 */
package com.jaldavik.smob.android.transfer;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.core.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.jaldavik.smob.android.app.StarMoneyFragmentActivity;

import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.AppState;
import app.core.BankAccount;
import app.core.BankingUtils;
import app.core.Notification2;
import app.core.ResourceIds7;
import app.core.TemplateListFragment;
import app.core.TransferData;

public class TemplateListActivity extends StarMoneyFragmentActivity implements
		TemplateListFragment.TemplateSelectListener {

	public long accountId = -1;

	/**
	 * When true, a picked template is returned to the caller instead of being opened.
	 */
	public boolean chooseForTransfer = false;

	public boolean showSepaOnly = false;

	@Override
	public void onTemplateSelected(Notification2 template) {
		// A null template is ignored and leaves the activity open.
		if (null == template) {
			return;
		} else if (chooseForTransfer) {
			Intent newIntent = new Intent();
			TransferData transferData = template.toPayload();
			newIntent.putExtra(StringDecoder.decode(514), transferData);
			this.setResult(RESULT_OK, newIntent);
			this.finish();

		} else {
			startTransfer(template.toPayload(), 1);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_container_root);
		Bundle bundle = null;
		if (savedInstanceState == null) {
			Intent theIntent = getIntent();
			accountId = theIntent.getLongExtra(
					"ACCOUNT_ID", -1);

			// Without an account from the intent, the first non-null account whose bank code
			// passes isBankCodeLength8 is used, and failing that the first list entry. For
			// example, with accounts A and B where only B passes, B is picked; with none passing,
			// A is picked. An empty list leaves -1.
			if (accountId == -1) {
				Vector<BankAccount> accounts = AppState.registry.accountList;
				if (accounts.size() > 0) {
					for (BankAccount account : accounts) {
						if (null != account) {
							if (BankingUtils.isBankCodeLength8(account
									.getBankCode())) {
								accountId = account.getId();
								break;
							}
						}
					}
					if (accountId == -1) {
						accountId = accounts.get(0).getId();
					}
				}
			}

			chooseForTransfer = getIntent().getBooleanExtra(
					"EXTRA_CHOOSE_TEMPLATE_FOR_TRANSFER", false);
			showSepaOnly = getIntent().getBooleanExtra(
					"EXTRA_SHOW_SEPA_TEMPLATES_ONLY", false);
			// Only the two flags reach the fragment; the account id stays in this activity and is
			// used when a transfer is started.
			bundle = new Bundle();
			bundle.putBoolean("EXTRA_CHOOSE_TEMPLATE_FOR_TRANSFER",
					chooseForTransfer);
			bundle.putBoolean("EXTRA_SHOW_SEPA_TEMPLATES_ONLY",
					showSepaOnly);
			FragmentManager manager = fragmentManager();
			FragmentTransaction transaction = manager.beginTransaction();
			transaction.add(ResourceIds7.main_fragment_container_id,
					TemplateListFragment.newInstance(this, bundle), null);
			transaction.commit();
		} else {
			// After recreation the fragment manager restores the fragment, so only the fields are
			// read back here.
			accountId = savedInstanceState.getLong("ACCOUNT_ID", -1);
			chooseForTransfer = savedInstanceState.getBoolean(
					"EXTRA_CHOOSE_TEMPLATE_FOR_TRANSFER", false);
			showSepaOnly = savedInstanceState.getBoolean(
					"EXTRA_SHOW_SEPA_TEMPLATES_ONLY", false);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putLong("ACCOUNT_ID", accountId);
		outState.putBoolean("EXTRA_CHOOSE_TEMPLATE_FOR_TRANSFER",
				chooseForTransfer);
		outState.putBoolean("EXTRA_SHOW_SEPA_TEMPLATES_ONLY",
				showSepaOnly);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == ResourceIds7.MenuVorlageNeu) {
			startTransfer(null, 2);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public final void startTransfer(TransferData transferData, int requestCode) {
		Intent transferActivityIntent = new Intent(getApplicationContext(),
				TransferActivity.class);
		// The type value is fixed at 11 for every call, and transfer data is added only when a
		// template was picked.
		transferActivityIntent.putExtra("TRANSFER_TYPE", 11);
		if (transferData != null)
			transferActivityIntent.putExtra("TRANSFER_DATA", transferData);
		transferActivityIntent.putExtra("ACCOUNT_ID",
				accountId);
		this.startActivityForResult(transferActivityIntent, requestCode);
	}

}
