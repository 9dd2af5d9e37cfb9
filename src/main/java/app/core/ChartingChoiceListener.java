/*
 * Opens a multi-choice dialog of account names. The checks start from a copy of the activity's
 * selectedKonten, and ticking boxes changes only that copy, so closing without OK leaves the
 * activity untouched. On OK the copy becomes the selection. Each account is looked up by the id at
 * the same index in kontoIds, gets its chartingEnabled flag set, and is saved. Afterwards the
 * charts are refreshed, the chart menu is closed and the dialog is dismissed.
 */
package app.core;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.smob.android.charting.ChartingActivity;

import java.util.List;

public class ChartingChoiceListener implements View.OnClickListener {
	public final ChartingActivity activity;
	public final List items;

	public ChartingChoiceListener(ChartingActivity activity, List items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onClick(View v) {
		// A clone is used so that unconfirmed ticks never reach selectedKonten.
		final boolean[] tmp = activity.selectedKonten.clone();
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(StringResourceIds.charting_choose_konto);
		// The position of an item in items must match its index in selectedKonten and kontoIds.
		// The dialog reports positions, and those positions index the other two.
		builder.setMultiChoiceItems((CharSequence[]) items.toArray(new String[items.size()]), tmp, new DialogInterface.OnMultiChoiceClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int item, boolean isChecked) {
				tmp[item] = isChecked;
			}
		});

		builder.setPositiveButton(StringIds.ok,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.selectedKonten = tmp;

						// A HinweisException on one account is shown through the helper and the
						// loop continues, so the remaining accounts are still saved.
						for (int i = 0; i < activity.selectedKonten.length; i++) {
							long id = activity.kontoIds.get(i).longValue();
							BankAccount account = AppState.accountRegistry.findAccount(id);
							account.chartingEnabled = activity.selectedKonten[i];
							try {
								AppState.accountRegistry.updateAccount(account, true);
							} catch (HinweisException e) {
								HinweisCode hinweisCode = e.getHinweisCode();
								activity.helper.showHinweis(hinweisCode);
							}
						}

						activity.updateChartFragments();
						activity.chartMenu.close(true);
						dialog.dismiss();
					}
				});
		builder.create().show();
	}
}
