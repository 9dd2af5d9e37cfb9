/*
 * Shows information for the currently selected account in an AccountInfoFragment, titled as credit
 * card or account information. The selected account id goes into the fragment's arguments.
 * onAttachFragment also sets it on any AccountInfoFragment that attaches, including one restored
 * after recreation. With no selected account the activity finishes right away.
 */
package com.jaldavik.smob.android;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.core.R;
import app.core.StringResourceIds;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaldavik.smob.android.app.StarMoneyFragmentActivity;

import app.nativebridge.___8;

import app.core.AccountInfoFragment;
import app.core.AppState;
import app.core.ResourceIds7;
import app.core.StringResourceIds;

public class HkkifActivity extends StarMoneyFragmentActivity {

	@Override
	public void onAttachFragment(Fragment fragment) {
		// Requires a selected account whenever an AccountInfoFragment attaches, since its id is
		// read without a null check.
		if (fragment instanceof AccountInfoFragment) {
			((AccountInfoFragment) fragment)
					.setAccountId(AppState.accountSync.findSelectedAccount()
							.getId());
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fragment_container_root);

		// With no selected account the title is the account one, and the screen, which has no
		// account to show, closes.
		if (AppState.accountSync.findSelectedAccount() != null && AppState.accountSync.findSelectedAccount().isCreditCard()) {
			setTitle(StringResourceIds.kif_kreditkarteninformationen);
		} else {
			setTitle(StringResourceIds.kif_kontoinformationen);
		}
		if (AppState.accountSync.findSelectedAccount() == null) {
			finish();
			return;
		}

		long accountId = AppState.accountSync
				.findSelectedAccount().getId();
		// A fragment is built on every create but added only when savedInstanceState is null;
		// after recreation the restored fragment stays and this one is discarded.
		AccountInfoFragment fragment = new AccountInfoFragment();
		Bundle bundle = new Bundle();
		bundle.putLong(___8.___66(315), accountId);
		fragment.setArguments(bundle);

		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (savedInstanceState == null) {
			transaction.add(ResourceIds7.main_fragment_container_id, fragment);
			transaction.commit();
		}
	}
}
