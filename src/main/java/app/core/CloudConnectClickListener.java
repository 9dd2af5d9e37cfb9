/*
 * Click handler that opens the cloud-connect screen from its owning profile fragment when a
 * network is available, and otherwise shows a connection hint.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.smob.android.cloud.CloudConnectActivity;

public class CloudConnectClickListener implements View.OnClickListener {

        public final FlatProfileFragment owner;

        public CloudConnectClickListener(final FlatProfileFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {

            if(BiometricSupport.isNetworkAvailable(this.owner.getActivity())) {
                // The flag is set before the launch; the result comes back to the owner fragment
                // under request code 101.
                this.owner.collapsePending = true;
                owner.startActivityForResult(new Intent(this.owner.getActivity().getApplicationContext(), CloudConnectActivity.class), 101);
            } else {
                MessageToaster.showHinweis(this.owner.getActivity(), HinweisCode.INTERNET_VERBINDUNG_ERROR);
            }
        }
    }
