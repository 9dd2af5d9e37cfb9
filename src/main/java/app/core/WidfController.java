/*
 * Coordinates a billing connection with a cloud registration. pending holds one entry, the SKU
 * from AppUtils.getSku, captured at construction. When the PurchaseManager is not ready, connect
 * starts its connection and lets a StepListener go on to connectCloud on success; when it is
 * ready, connect goes straight to connectCloud. processPending likewise queries SKU details at
 * once, or only after a connection. connectCloud registers only while AppState reports no
 * connection.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.smob.android.widf.WIDFStep;

import java.util.ArrayList;
import java.util.List;

public class WidfController
{
	public List pending;
	public String errorMessage = null;
	/**
	 * Captured once at construction and used by processPending, while connect and connectCloud
	 * read LicenseHolder.instance.callbacks again on each call.
	 */
	public BankingCallbacks provider;
	public SelectionCallback ui;

	public WidfController(SelectionCallback ui) {
		this.ui = ui;
		List items = new ArrayList();
		this.pending = items;
		String sku = AppUtils.getSku();
		items.add(sku);
		BankingCallbacks bankingProvider = LicenseHolder.instance.callbacks;
		this.provider = bankingProvider;
	}

	public void connect(Handler callback) {
		Context context = SFApplication.getContext();
		Dispatcher dispatcher = LicenseHolder.instance.callbacks.createDispatcher(context);
		PurchaseManager manager = (PurchaseManager) dispatcher;
		// ready decides whether a connection must be started before the cloud step.
		if(!manager.ready) {
			WIDFStep step = WIDFStep.STEP6;
			StepListener listener = new StepListener(dispatcher, step, callback);
			manager.startConnection(listener);
		} else {
			this.connectCloud(callback);
		}
	}

	public void connectCloud(Handler callback) {
		// While AppState already reports a connection, registration is skipped and the callback is
		// not used.
		boolean connected = AppState.INSTANCE.isConnected();
		if(!connected) {
			BankingCallbacks callbacks = LicenseHolder.instance.callbacks;
			Context context = SFApplication.getContext();
			Context appContext = SFApplication.getContext();
			int serverTypeId = StringResourceIds.server_type;
			String serverType = appContext.getString(serverTypeId);
			int cloudProductId = StringResourceIds.cloud_product_name_short;
			String cloudProductName = context.getString(cloudProductId);
			Handler handler = callback;
			callbacks.registerCloud(serverType, cloudProductName, handler);
		}
	}

	public class StepListener implements Dispatcher.ResultListener
	{
		public final Dispatcher session;
		public final WIDFStep step;
		public final Handler handler;

		public StepListener(Dispatcher session, WIDFStep step, Handler handler) {
			this.session = session;
			this.step = step;
			this.handler = handler;
		}

		@Override
		public void onResult(Event2 resultEvent) {
			PurchaseManager.BillingResultWrapper billingResultWrapper = (PurchaseManager.BillingResultWrapper) resultEvent;
			int resultCode = billingResultWrapper.result.responseCode;
			boolean success;
			// Only response code 0 counts as success; any other code ends the flow here.
			if(resultCode == 0) {
				success = true;
			} else {
				success = false;
			}
			if(success) {
				WIDFStep step = this.step;
				// Ordinal 5 queries details for pending with a StateListener, ordinal 6 calls
				// connectCloud with the stored handler, and any other ordinal does nothing.
				int ordinal = step.ordinal();
				if(ordinal != 5) {
					if(ordinal == 6) {
						WidfController.this.connectCloud(handler);
					}
				} else {
					WidfController controller = WidfController.this;
					Dispatcher dispatcher = this.session;
					List pendingSkus = controller.pending;
					StateListener listener = new StateListener(controller);
					PurchaseManager manager = (PurchaseManager) dispatcher;
					manager.querySkuDetails(true, pendingSkus, listener);
				}
			}
		}
	}

	public void processPending() {
		Dispatcher dispatcher = this.provider.createDispatcher(SFApplication.getContext());

		// A NullPointerException in this block, for example from a null dispatcher, is swallowed
		// and the call then does nothing.
		try {
			PurchaseManager manager = (PurchaseManager) dispatcher;
			if(manager.ready) {
				List skus = this.pending;
				StateListener listener = new StateListener(this);
				manager.querySkuDetails(true, skus, listener);
			}
			else {
				WIDFStep step = WIDFStep.STEP5;
				StepListener stepListener = new StepListener(dispatcher, step, null);
				manager.startConnection(stepListener);
			}
		}
		catch (NullPointerException e) {
		}
	}

}
