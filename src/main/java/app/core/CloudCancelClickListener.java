package app.core;

import android.view.View;

/**
 * The cancel button of the cloud setup screen: leaves the screen without connecting.
 */
public class CloudCancelClickListener implements View.OnClickListener {

	public final CloudSetupFragment host;

	public CloudCancelClickListener(CloudSetupFragment host) {
		this.host = host;
	}

	@Override
	public void onClick(View v) {
		host.getActivity().finish();
	}

}
