/*
 * Opens a detail screen for one savings position, received as a serializable intent extra, by
 * hosting a DepotDetailsFragment in the main container.
 */
package com.jaldavik.smob.android;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.core.R;
import app.core.StringResourceIds;
import android.os.Bundle;

import com.jaldavik.smob.android.app.StarMoneyFragmentActivity;

import app.nativebridge.___8;

import app.core.DepotDetailsFragment;
import app.core.ResourceIds7;
import app.core.SavingsPosition;
import app.core.StringResourceIds;

public class DepotBestandDetails extends StarMoneyFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fragment_container_root);

		setTitle(StringResourceIds.titel_depotbestanddetails);

		FragmentManager fragmentManager = getSupportFragmentManager();
		// The fragment is added only when the container is empty, so after recreation the existing
		// fragment is kept and no duplicate is stacked on top.
		if (fragmentManager
				.findFragmentById(ResourceIds7.main_fragment_container_id) == null) {
			FragmentTransaction ft = fragmentManager.beginTransaction();

			// Requires the intent to carry extras; a missing key yields null, which is passed on
			// to the fragment unchanged.
			SavingsPosition savingsPosition = (SavingsPosition) this.getIntent()
					.getExtras().getSerializable(___8.___66(91));

			ft.add(ResourceIds7.main_fragment_container_id,
					DepotDetailsFragment.newInstance(this, savingsPosition));
			ft.commit();
		}
	}
}
