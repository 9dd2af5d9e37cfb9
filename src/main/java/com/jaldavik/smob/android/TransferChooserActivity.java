/*
 * Hosts a PaymentMenuFragment in a fragment container under the titel_zvmenu_banking title. An id
 * passed in the intent under the looked-up key selects PaymentMenuFragment.newInstance(id);
 * without one, a fragment with an empty arguments bundle is used.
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

import app.core.PaymentMenuFragment;
import app.core.ResourceIds7;

public class TransferChooserActivity extends StarMoneyFragmentActivity {
    /**
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_container_root);

        // -1 marks a missing extra, and any id of 0 or more is passed on to the fragment.
        long extraId = this.getIntent().getLongExtra(___8.___66(1962), -1L);
        Fragment fragment;

        this.setTitle(StringResourceIds.titel_zvmenu_banking);

        if(extraId > -1){
            fragment = PaymentMenuFragment.newInstance(extraId);
        }else{
            fragment = new PaymentMenuFragment();
            Bundle arguments = new Bundle();
            fragment.setArguments(arguments);
        }

        // On recreation the fragment manager restores the fragment it already holds, so adding
        // another would show the menu twice. The fragment built above is then discarded.
        if (savedInstanceState != null) {
            return;
        }

        FragmentManager fragmentManager = obtainFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.add(ResourceIds7.main_fragment_container_id, fragment, null);
        fragmentTransaction.commit();
    }
}
