/*
 * Computes balance-history chart data on a background thread while a progress dialog is shown,
 * then opens the Charting activity with the result. onCreate reads the balance-only extra, shows
 * the dialog and starts run on a new thread. run picks either a summed balance or the selected
 * account's balance, calls BalanceChart.buildChart with this activity as status listener, and
 * signals the handler. The handler dismisses the dialog, passes chartData as an extra to Charting
 * and finishes this activity, while onStatus forwards progress text to the dialog on the UI
 * thread.
 */
package com.jaldavik.smob.android;

import app.core.R;
import app.core.StringResourceIds;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jaldavik.mobile.android.base.lib.DateUtils;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.AppState;
import app.core.BalanceChart;
import app.core.BankAccount;
import app.core.MonthlyStatistics;

public class IniChartingActivity extends Activity implements Runnable, BalanceChart.StatusListener {
	public ProgressDialog progressDialog;
	public MonthlyStatistics chartData;
	public boolean balanceOnly;

	/**
	 * Created during construction on the main thread, so the message sent from the worker thread
	 * is handled on the main thread, where starting an activity and dismissing the dialog are
	 * allowed.
	 */
	public Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message message) {
			if (progressDialog != null)
				progressDialog.dismiss();

			final Intent intent = new Intent(getApplicationContext(),
					Charting.class);

			intent.putExtra(StringDecoder.decode(525), chartData);
			startActivityForResult(intent, 0);
			finish();
			return true;
		}
	});

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ini_charting);
		setTitle(getString(StringResourceIds.auswertung));
		balanceOnly = getIntent().getBooleanExtra(StringDecoder.decode(90), false);
		progressDialog = ProgressDialog.show(this, getString(StringResourceIds.app_name), "Saldenverlauf wird berechnet", true, false);
		Thread thread = new Thread(this);
		thread.start();
	}

	public void run() {
		// The reference day handed to buildChart is one day ahead of now, passed through
		// DateUtils.justUseDate.
		Calendar tomorrow = Calendar.getInstance();
		tomorrow.add(Calendar.DAY_OF_YEAR, 1);
		Calendar today = DateUtils.justUseDate(tomorrow);
		
		Calendar io = Calendar.getInstance();
		io.setTimeInMillis(today.getTimeInMillis());
		
		DateUtils.justUseDate(BalanceChart.startOfPeriod(DateUtils.justUseDate(io)));
		BigDecimal balance = BigDecimal.ZERO;

		// In balance-only mode the saldo of every account with charting enabled that is not depot
		// kind is summed; for example two such accounts at 100 and 50 plus a depot give 150.
		if (balanceOnly) {
			Iterator iterator = AppState.accountRegistry.accountList.iterator();
			while (iterator.hasNext()) {
			BankAccount account = (BankAccount)iterator.next();
				if (account.chartingEnabled && !account.isDepotKind())
					balance = balance.add(account.saldo);
			}
			BalanceChart balanceChart = new BalanceChart(getApplicationContext());

			// The timestamp for the chart is the newest refresh time among all accounts, falling
			// back to the current time when the list is null or no account has a timestamp.
			Vector accounts = AppState.accountRegistry.accountList;
			Calendar calendar;
			if (accounts == null) {
				calendar = Calendar.getInstance();
			} else {
				Calendar latest = null;

				for (BankAccount account : (Vector<BankAccount>) accounts) {
					Calendar current = account.getRefreshTimestamp();
					if (current != null && (latest == null || current.after(latest))) {
						latest = current;
					}
				}

				if (latest == null) {
					calendar = Calendar.getInstance();
				} else {
					calendar = latest;
				}
			}

			// No single account is passed here, unlike the selected-account branch below.
			chartData = balanceChart.buildChart(today, balance, calendar, null, IniChartingActivity.this);
		} else {
			BalanceChart balanceChart = new BalanceChart(getApplicationContext());
			// Otherwise only the selected account's balance and its own refresh timestamp are
			// charted.
			balance = AppState.accountRegistry.getSelectedAccount().saldo;
			chartData = balanceChart.buildChart(today, balance,
					AppState.accountRegistry.getSelectedAccount().getRefreshTimestamp(),
					AppState.accountRegistry.getSelectedAccount(), this);
		}
		// The message carries no data; the handler reads chartData, which is assigned before this
		// line in both branches.
		handler.sendEmptyMessage(0);
	}

	@Override
	public void onStatus(final String status) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (progressDialog != null)
					progressDialog.setMessage(status);
			}
		});
	}
}
