/*
 * Opens the cloud connect activity from the host fragment, then finishes the hosting activity, so
 * back does not return to it.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.jaldavik.smob.android.cloud.CloudConnectActivity;

public class CloudConnectClickListener2 implements View.OnClickListener {

	public final CloudSetupFragment host;

	public CloudConnectClickListener2(CloudSetupFragment host) {
		this.host = host;
	}

	@Override
	public void onClick(View v) {
		host.startActivity(new Intent(v.getContext(), CloudConnectActivity.class));
		host.getActivity().finish();
	}

}
