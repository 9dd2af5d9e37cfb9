/*
 * Hosts the account list fragment and sets two static flags telling whether sorting,
 * administration or both are offered, chosen from two boolean intent extras.
 */
package com.jaldavik.smob.android;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.core.R;
import app.core.StringResourceIds;
import android.os.Bundle;

import com.jaldavik.smob.android.app.StarMoneyFragmentActivity;

import app.nativebridge.StringDecoder;

import app.core.ResourceIds7;
import app.core.AccountListFragment2;
import app.core.StringResourceIds;

public class KontenVerwaltung extends StarMoneyFragmentActivity {

    public static boolean sortingEnabled = true;
    public static boolean administrationEnabled = true;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_container_root);

        setTitle(getString(StringResourceIds.kontensortierung));

        boolean onlySorting = getIntent().getBooleanExtra(StringDecoder.decode(686), false);
        boolean onlyAdministration = getIntent().getBooleanExtra("EXTRA_ONLY_ADMINISTRATION", false);

        // Each flag is on when its own extra is set or when neither extra is set; with both extras
        // true both flags are on. The flags are static, so they keep the values from the last
        // instance created.
        sortingEnabled = onlySorting || !onlySorting && !onlyAdministration;
        administrationEnabled = onlyAdministration || !onlySorting && !onlyAdministration;

        // Replaces the title set above: the sorting title in sorting-only mode, the administration
        // title in every other case.
        if (onlySorting) {
            setTitle(getString(StringResourceIds.kontensortierung));
        } else {
            setTitle(getString(StringResourceIds.kontenverwaltung));
        }

        AccountListFragment2 firstFragment = new AccountListFragment2();

        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Only a fresh start adds the fragment; after recreation the fragment manager restores the
        // existing one, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            transaction.add(ResourceIds7.main_fragment_container_id, firstFragment, null);

            transaction.commit();
        }
    }
}
