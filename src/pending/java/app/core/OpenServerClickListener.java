package app.core;

import android.view.View;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.app.ServerType;

public class OpenServerClickListener implements View.OnClickListener { 
	public final WidfFlatSubscriptionFragment owner;
	
	public OpenServerClickListener(WidfFlatSubscriptionFragment view) {
		this.owner = view;
	}
	
	@Override
	public void onClick(View v) {
	  BankingUtils.hideKeyboard(owner.getView(), owner.getActivity());
	  if (AppState.licenseInfo.purchaseEnabled) {
	    String type = SFApplication.getContext().getString(StringResourceIds.server_type);
	    ServerType serverType = ServerType.getType(type);
	    // The keyboard is hidden first. A purchase starts only when purchasing is enabled and the
	    // server type is not Test.
	    if (serverType != ServerType.Test) {
	      WidfFlatSubscriptionFragment f = owner;
	      LicenseHolder.instance.callbacks.purchaseLicense(f.getActivity(), f.new LicenseReplyHandler());
	    }
	  }
	}
};
