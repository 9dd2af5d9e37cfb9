/*
 * Lets the user pick stored send protocols and submits them with the support request.
 * ProtocolAdapter loads every protocol and its entries from the protocol database when it is
 * created. It wraps each as a ProtocolItem and caches one inflated row per position.
 * SendClickListener reads the checkboxes of the rows that were built and formats each checked
 * protocol as text. It fills a ServerSettings with the email, text, version and device data, then
 * starts a FeedbackSubmitTask. The task's callback shows the spinner, and its result listener
 * calls onSendFinished.
 */
package com.jaldavik.smob.android;

import app.core.R;
import app.core.StringResourceIds;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldavik.smob.android.app.StarMoneyFragmentActivity;
import com.jaldavik.smob.android.model.Protokoll;

import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.nativebridge.___8;

import app.core.AccountSync;
import app.core.AppState;
import app.core.BankingUtils;
import app.core.BiometricSupport;
import app.core.CurrencyFormatter;
import app.core.DatabaseWrapper;
import app.core.FeedbackSubmitTask;
import app.core.MessageToaster;
import app.core.ProtokollDatabase;
import app.core.ResourceIds7;
import app.core.ServerSettings;

public class FeedbackSupportChooseProtocols extends
		StarMoneyFragmentActivity {

	/**
	 * Copies field values one by one from a Protokoll; references such as the entries are
	 * assigned, not deep-copied.
	 */
	public static class ProtocolItem extends Protokoll {
		public ProtocolItem(Protokoll protokoll) {
			timestamp = protokoll.timestamp;
			entries = protokoll.entries;
			title = protokoll.title;
			url = protokoll.url;
			transactionCode = protokoll.transactionCode;
			hasErrorFeedback = protokoll.hasErrorFeedback;
			type = protokoll.type;
		}
	}

	public class ProtocolAdapter extends BaseAdapter {

		public LayoutInflater inflater;
		/**
		 * One cached row view per position, sized once in the constructor; positions never
		 * displayed stay null.
		 */
		public final View[] itemViews;

		public ProtocolAdapter(Context context) {
			inflater = LayoutInflater.from(context);
			// Fills the activity's protocolItems field, so the adapter must exist before anything
			// reads that list.
			protocolItems = new Vector<ProtocolItem>();

			DatabaseWrapper db = null;
			db = AppState.accountSync.protocolDao.session;
			// A null database session yields an empty list, and a null session when loading
			// entries leaves a protocol's entries null.
			List<Protokoll> protos = db == null ? new Vector<Protokoll>()
					: ProtokollDatabase.loadProtokolle(db);
			for (Protokoll p : protos) {
				AccountSync accountSync = AppState.accountSync;
				long rowId = p.rowId;
				DatabaseWrapper entryDb = accountSync.protocolDao.session;
				// Entries are loaded by each protocol's rowId, one query per protocol.
				p.entries = entryDb == null ? null
						: ProtokollDatabase.loadEintraege(entryDb, rowId);
				protocolItems.add(new ProtocolItem(p));
			}
			itemViews = new View[protocolItems.size()];

			// Looks up the empty view in the activity's layout, so setContentView must run before
			// the adapter is built, as onCreate does.
			findViewById(android.R.id.empty).setVisibility(
					protocolItems.isEmpty() ? View.VISIBLE
							: View.GONE);
		}

		@Override
		public int getCount() {
			return protocolItems.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself, not the ProtocolItem.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// convertView is ignored so each position keeps its own view; checkbox state therefore
			// survives scrolling, and the send listener reads the checkboxes from these cached
			// views.
			if (itemViews[position] != null) {
				return itemViews[position];
			}

			ProtocolItem item = protocolItems.get(position);

			View view = inflater.inflate(
					R.layout.feedback_sendeprotokoll_entry, null);

			ImageView flag_exclamation = (ImageView) view
					.findViewById(ResourceIds7.feedback_sendeprotokoll_liste_item_hinweis);

			if (AppState.appInfo.protocolHintsEnabled) {
				// The hint icon appears only when hints are enabled and hasErrorFeedback equals a
				// given marker string; a null value counts as no error.
				if (item.hasErrorFeedback != null
						&& item.hasErrorFeedback
								.equals(___8.___66(2106))) {
					flag_exclamation.setVisibility(View.VISIBLE);
				} else {
					flag_exclamation.setVisibility(View.GONE);
				}
			} else {
				flag_exclamation.setVisibility(View.GONE);
			}

			((TextView) view
					.findViewById(ResourceIds7.feedback_sendeprotokoll_liste_item_transaktionsname))
					.setText(item
							.getDisplayName(FeedbackSupportChooseProtocols.this));
			((TextView) view
					.findViewById(ResourceIds7.feedback_sendeprotokoll_liste_item_datum))
					.setText(item.timestamp);
			((TextView) view
					.findViewById(ResourceIds7.feedback_sendeprotokoll_liste_item_kontoname))
					.setText(item.title);

			ImageView type = (ImageView) view
					.findViewById(ResourceIds7.feedback_sendeprotokoll_liste_item_typ);
			type.setImageResource(item.getIconResId());
			// The type icon is always set but visible only when isProtocolTypeShown returns true.
			type.setVisibility(AppState.appInfo.isProtocolTypeShown() ? View.VISIBLE
					: View.GONE);

			itemViews[position] = view;
			return view;
		}
	}

	public Vector<ProtocolItem> protocolItems;
	public ProtocolAdapter adapter = null;
	public ListView protocolList;

	public View loadingSpinner;

	public void showLoading() {
		runOnUiThread(() -> loadingSpinner.setVisibility(View.VISIBLE));
	}

	/**
	 * Posts its work to the UI thread, so it can be called from any thread. Only code 200 counts
	 * as success, which closes the screen with RESULT_OK; any other code re-enables the button and
	 * shows an error toast.
	 */
	public void onSendFinished(View button, int resultCode) {
		runOnUiThread(() -> {
			loadingSpinner.setVisibility(View.GONE);
			if (resultCode != 200) {
				if (button != null) {
					button.setEnabled(true);
				}
				MessageToaster
						.showToastResource(
								getApplicationContext(),
								StringResourceIds.feedback_request_senderror);
			} else {
				MessageToaster
						.showToastResource(
								getApplicationContext(),
								StringResourceIds.feedback_request_submitted_successfully);
				setResult(Activity.RESULT_OK);
				finish();
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(StringResourceIds.protokoll_senden);
		setContentView(R.layout.feedback_support_protocols);
		// The adapter is created after setContentView because its constructor looks up the empty
		// view.
		adapter = new ProtocolAdapter(this);
		protocolList = (ListView) findViewById(android.R.id.list);
		protocolList.setAdapter(adapter);
		Intent intent = getIntent();
		intent.getStringExtra(___8.___66(2168));
		intent.getStringExtra("text");
		loadingSpinner = findViewById(ResourceIds7.loading_spinner);
		Button send = (Button) findViewById(ResourceIds7.buttonbar_btn1);
		send.setText(StringResourceIds.senden);
		send.setOnClickListener(new SendClickListener());
		setProgressBarIndeterminate(false);
		setProgressBarIndeterminateVisibility(false);
	}

	public class SendClickListener implements View.OnClickListener {

		@Override
		public void onClick(final View button) {
			// Only rows whose views were built can count as selected. Example: with 30 protocols
			// and only the first 10 rows ever displayed, at most those 10 can be sent.
			int count = adapter.getCount();
			Vector<String> protokolle = new Vector<String>();
			for (int i = 0; i < count; i++) {
				if (adapter.itemViews[i] != null) {
					CheckBox checkBox = (CheckBox) adapter.itemViews[i]
							.findViewById(ResourceIds7.feedback_sendeprotokoll_senden);
					if (checkBox.isChecked()) {
						String protokoll = CurrencyFormatter
								.formatProtocol(protocolItems.get(i),
										getApplicationContext());
						protokolle.add(protokoll);
					}
				}
			}
			Intent intent = FeedbackSupportChooseProtocols.this
					.getIntent();
			String emailAddress = intent
					.getStringExtra(___8.___66(344));
			String text = intent
					.getStringExtra("text");
			Map<String, String> deviceInfo = BankingUtils
					.getDeviceInfo(FeedbackSupportChooseProtocols.this);
			String versionName = AppState.appInfo.getVersionName(false, false);
			ServerSettings serverSettings = new ServerSettings();
			// ServerSettings carries the request: description holds the email, name the version
			// name, url the free text, path the channel plus OS version, and allowedNames the
			// formatted protocols.
			serverSettings.description = emailAddress;
			serverSettings.name = versionName;
			serverSettings.port = 150;
			// Integer.parseInt throws NumberFormatException if the idPlatform string is not a
			// whole number.
			serverSettings.timeoutSeconds = Integer
					.parseInt(getString(StringResourceIds.idPlatform));
			serverSettings.path = getString(StringResourceIds.channel_platform)
					+ " " + deviceInfo.get("os_version");
			serverSettings.protocol = "";
			serverSettings.url = text;
			serverSettings.allowedNames = protokolle;
			Context applicationContext = getApplicationContext();
			// Falls back to "1.0" when the package lookup fails; otherwise the installed
			// versionName is normalized.
			String version = "1.0";
			try {
				PackageInfo packageInfo = getPackageManager()
						.getPackageInfo(getPackageName(), 0);
				version = packageInfo.versionName;
				version = BiometricSupport.normalizeVersion(version);
			} catch (PackageManager.NameNotFoundException e) {
			}
			String widgetid = getString(StringResourceIds.idWidget);
			FeedbackSubmitTask submitTask = new FeedbackSubmitTask(
					applicationContext, serverSettings, version, widgetid);

			submitTask.callback = () -> FeedbackSupportChooseProtocols.this.showLoading();

			submitTask.resultListener = resultCode -> FeedbackSupportChooseProtocols.this
					.onSendFinished(button, resultCode);

			// The button is disabled before sending to block repeated submits; onSendFinished
			// enables it again only on failure, since success closes the screen.
			if (button != null) {
				button.setEnabled(false);
			}
			submitTask.send();
		}
	}
}
