/*
 * Transfer input screen for deleting a saved template. It hides the source account views, builds a
 * TemplateLoader for only one transfer type, and on the delete menu item asks for confirmation
 * before removing the template row from the "vorlagen" table and closing via sendCancelResult.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.smob.android.model.TransferTypes;

import app.nativebridge.StringDecoder;

import net.sqlcipher.SQLException;

public class TemplateDeleteFragment extends TransferInputFragment2 {
	/**
	 * Set in onActivityCreated: 1 when the decoded argument key is absent or maps to null,
	 * otherwise 2.
	 */
	public int mode = 0;

	public static TemplateDeleteFragment newInstance(Context context, Bundle args) {
		return (TemplateDeleteFragment) Fragment.instantiate(context, TemplateDeleteFragment.class.getName(), args);
	}

	@Override
	public String getTanMethodCode() {
		return "";
	}

	@Override
	public void initInputViews() {
		this.sourceAccountContainer.setVisibility(View.GONE);
		this.sourceAccountLabel.setVisibility(View.GONE);
		if (this.accountPreselected) {
			this.buttonLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void updateAccountState() {
		// Only the transfer type with ordinal 11 gets a transferConfig here; for others it is left
		// unchanged, and a null one makes onOptionsItemSelected return early.
		if (this.transferType.ordinal() == 11) {
			this.transferConfig = new TemplateLoader(this.transferType, getActivity(), this.selectedAccount);
		}
	}

	@Override
	public void showTanPopupIfNeeded() {
	}

	@Override
	public void onAccountChanged() {
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Bundle arguments = getArguments();
		String key = StringDecoder.___66(754);
		if (!arguments.containsKey(key) || getArguments().getSerializable(key) == null) {
			this.mode = 1;
		} else {
			this.mode = 2;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Without a transferConfig the item counts as handled and nothing else runs, not even the
		// superclass.
		if (this.transferConfig == null) {
			return true;
		}
		if (item.getItemId() == ResourceIds7.menu_loeschen) {
			TransferTypes.TransferType type = this.transferType;
			// Templates of type HKCDB or HKCSB need stored SEPA data on the account; without it
			// only a hint toast is shown.
			if ((type == TransferTypes.TransferType.HKCDB || type == TransferTypes.TransferType.HKCSB) && !this.selectedAccount.hasSepaData()) {
				MessageToaster.showToastResource(getActivity().getApplicationContext(), StringResourceIds.sepa_msg_daten_hinterlegen);
				return true;
			}
			this.progressDialog.showDialog(getString(StringResourceIds.dialog_vorlage_loeschen_titel), getString(StringResourceIds.dialog_vorlage_loeschen),
					getString(StringResourceIds.dialog_button_text_ja), new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					TemplateDeleteFragment.this.progressDialog.dismiss();
					boolean deleted = false;
					try {
						AccountSync storage = AppState.accountRegistry;
						// The id comes from collectTransferData, which copies it from transferData
						// when that is set.
						long templateId = TemplateDeleteFragment.this.collectTransferData().templateId;
						DatabaseWrapper database = storage.categoryDao.session;
						boolean available = true;
						if (database != null) {
							try {
								String where = TemplateTable.Columns.ID.columnName + StringDecoder.___66(335);
								String[] whereArgs = {String.valueOf(templateId)};
								database.delete("vorlagen", where, whereArgs);
							} catch (SQLException e) {
								AbstractDbStep.rethrowDbError(e);
								throw null;
							}
						} else {
							// With no open database session nothing is deleted, deleted stays
							// false and no success toast appears, though listeners are still
							// notified.
							available = false;
						}
						storage.notifyChanged();
						deleted = available;
					} catch (HinweisException e) {
						MessageToaster.showHinweis(TemplateDeleteFragment.this.getActivity().getApplicationContext(), e.getHinweisCode());
					}
					if (deleted) {
						MessageToaster.showToastResource(TemplateDeleteFragment.this.getActivity().getApplicationContext(), StringResourceIds.dialog_vorlage_geloescht);
						Tracker.track(TrackingEvent.V_VORLAGE_LOESCHEN);
						TemplateDeleteFragment.this.sendCancelResult();
					}
				}
			}, getString(StringResourceIds.dialog_button_text_nein), new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					TemplateDeleteFragment.this.progressDialog.dismiss();
				}
			}, true, null);
		}
		// Other items, and the delete item after the dialog is shown, still reach the superclass
		// handler.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public TransferData collectTransferData() {
		TransferData td = super.collectTransferData();
		if (this.transferData != null) {
			td.templateId = this.transferData.templateId;
		}
		return td;
	}
}
