/*
 * Transfer-input screen for scheduled transfers that adds an execution-date field.
 * updateAccountState picks the transfer config and, for HKCSE and HKCSA, a date source.
 * setupFields seeds selectedDate from that source and wires the spinner to open a date dialog. The
 * dialog edits pendingDate: confirm copies it into selectedDate, cancel resets it.
 * collectTransferData writes selectedDate into the outgoing data. The options menu drives
 * deletion, which asks for confirmation first, and editing, which posts an intent on the event
 * bus.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.base.lib.DateUtils;
import com.jaldavik.smob.android.app.StarMoneyFragmentActivity;
import com.jaldavik.smob.android.model.TransferTypes.TransferType;

import java.util.Calendar;

import app.nativebridge.StringDecoder;

public class TransferDateFragment extends TransferInputFragment2 {

	public Spinner dateSpinner;
	public HintSpinnerAdapter dateAdapter;
	/**
	 * Stays null unless updateAccountState assigns it (HKCSE, HKCSA). With no source, the spinner
	 * gets no touch listener and getDefaultErrorResId skips validation.
	 */
	public BanktagDateChecker dateSource = null;
	
	public View dateContainer;
	public TextView dateLabel;
	
	/**
	 * Date being edited in the open dialog; selectedDate below is the committed value that is sent
	 * with the transfer.
	 */
	public DateUtils.SimpleDate pendingDate = null;
	public DateUtils.SimpleDate selectedDate = null;
	
	public static TransferDateFragment newInstance(Context context, Bundle args) {
		return (TransferDateFragment) Fragment.instantiate(context, TransferDateFragment.class.getName(), args);
	}
	
	@Override
	public void restoreFields() {
		super.restoreFields();
		// If building the date throws, selectedDate is left unchanged. If updateDateLabel throws,
		// selectedDate has already been assigned; both failures are swallowed.
		try {
			if (transferData.date != null) {
				this.updateDateLabel(selectedDate = new DateUtils.SimpleDate(transferData.date));
			}
		} catch (Exception e) {
		}				
		
	}
	
	@Override
	public void bindViews() {
		super.bindViews();
		
		dateContainer = getView().findViewById(ResourceIds7.transferFirstExecdateContainer);
		dateLabel = (TextView) getView().findViewById(ResourceIds7.transferFirstExecdateLabel);
		dateSpinner = (Spinner) getView().findViewById(ResourceIds7.transferFirstExecdate);
	}

	@Override
	public void setupFields() {
		super.setupFields();
		
		Activity activity = getActivity();
		activity.setTitle(StringResourceIds.sepa_terminueberweisung);

		dateContainer.setVisibility(View.VISIBLE);
		dateLabel.setText(StringResourceIds.ausfuehrungsdatum_dp);
		
		// Without an account the spinner is disabled and never attached to the validator.
		if (selectedAccount == null) {
			dateSpinner.setEnabled(false);
		} else {
			dateSpinner.setEnabled(transferConfig.supportsType(ResourceIds7.transferFirstExecdate));
			validator.attachTo(dateSpinner);
		} 
		
		dateAdapter = new HintSpinnerAdapter(activity);
		dateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		dateSpinner.setAdapter(dateAdapter);
		
		// Any earlier selectedDate is replaced by the source's next date, and pendingDate is
		// cleared so the dialog starts from the new value.
		if (dateSource != null) {
			selectedDate = dateSource.getNextDate();
			pendingDate = null;
			
			dateSpinner.setOnTouchListener(new View.OnTouchListener() {		
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Only ACTION_UP opens the picker. Returning true consumes every touch, so the
					// spinner's own dropdown never opens.
					if (event.getAction() == MotionEvent.ACTION_UP) {
						showDatePicker(1);
					}
					return true;
				}
			});
			
			this.updateDateLabel(selectedDate);
		}
	}

	@Override
	public void updateAccountState() {
		// HKCSB sets a config but no date source; other types leave both transferConfig and
		// dateSource untouched.
		switch (transferType) {
		case HKCSE:
			TransferErrorHandler handler = new TransferErrorHandler(transferType, getActivity(), selectedAccount);
			transferConfig = handler;
			dateSource = handler.limitsProvider;
			break;
		case HKCSB:
			transferConfig = new StandingTransferCancelAction(transferType, getActivity(), selectedAccount);
			break;
		case HKCSA:
			ScheduledSepaTransferChangeAction sst = new ScheduledSepaTransferChangeAction(transferType, getActivity(), selectedAccount);
			transferConfig = sst;
			dateSource = sst.csaLimitProvider;
			break;
	}
	}

	@Override
	public void onAccountChanged() {
		// do nothing
	}
	
	@Override
	public int getDefaultErrorResId() {
		// A check result other than -1 resets the date to the source's next date, refreshes the
		// label and returns a warning resource id; -1 means no error.
		if (dateSource != null) {
			if (dateSource.checkDateError(selectedDate) != -1) {
				selectedDate = dateSource.getNextDate();
				this.updateDateLabel(selectedDate);
				return StringResourceIds.qr_code_dialog_warning;
			} 
		}
		
		return -1;
	}
	
	@Override
	public void initInputViews() {
		// nothing to do here
	}	
	
	/**
	 * Packs the transfer data, the HKCSA ordinal and the account id into an intent and posts it
	 * with code 31 on the event bus. The receiver must decode the ordinal against the same
	 * TransferType order.
	 */
	public void openEditor() {
		Intent intent = new Intent();
		TransferData transferData = this.transferData;
		intent.putExtra(StringDecoder.decode(1441),
				transferData);
		TransferType type = TransferType.HKCSA;
		intent.putExtra("TRANSFER_TYPE",
				type.ordinal());
		intent.putExtra("ACCOUNT_ID",
				selectedAccount.getId());
		EventBus.getInstance().post(
				new ActivityResultHolder(
						31, intent));
	}
	
	public int getDeleteDialogTitle() {
		return StringResourceIds.dialog_terminueberweisung_loeschen;
	}


	public void showDatePicker(int id) {
		// An unconfirmed pendingDate from an earlier dialog is reused; selectedDate is copied only
		// when nothing is pending.
		if (pendingDate == null) {
			pendingDate = DateUtils.CopyDate(selectedDate);
		}

		ConfirmClickListener confirmClickListener = new ConfirmClickListener(id);
		CancelClickListener cancelClickListener = new CancelClickListener(id);
		DateChangedListener changedListener = new DateChangedListener(id);
		this.progressDialog.showDateDialog(getString(StringResourceIds.ausfuehrungsdatum), pendingDate, pendingDate.format2(), confirmClickListener, cancelClickListener, changedListener, null);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Both dates start empty on each creation, so restoreFields or setupFields supply them.
		pendingDate = null;
		selectedDate = null;
	}	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// With no config yet, the item is consumed without action and super is not called.
		if (transferConfig == null) {
			return true;
		}
		if (item.getItemId() == ResourceIds7.menu_loeschen) {
			// For HKCDB and HKCSB, an account without SEPA data gets a toast instead of the delete
			// dialog. Otherwise confirming dismisses the dialog and starts the transfer, and a
			// HinweisException is shown by its code.
			if ((transferType == TransferType.HKCDB ||
				 transferType == TransferType.HKCSB) &&
			    !selectedAccount.hasSepaData()) {
				MessageToaster.showToastResource(getActivity().getApplicationContext(),
											 StringResourceIds.sepa_msg_daten_hinterlegen);
				return true;
			}
			StarMoneyFragmentActivity activity = (StarMoneyFragmentActivity) getActivity();
			if (!activity.showMobileTanPopup(selectedAccount)) {
				this.progressDialog.showDialog(getString(transferConfig.getRequestCode()),
					   getString(getDeleteDialogTitle()),
					   getString(StringResourceIds.dialog_button_text_ja),
					   new View.OnClickListener() {
	
							@Override
							public void onClick(View v) {
								TransferDateFragment.this.progressDialog.dismiss();
								try {
									startTransfer();
								} catch (HinweisException e) {
									TransferDateFragment.this.progressDialog.showError(e.getHinweisCode());
								}
							}
						},
						getString(StringResourceIds.dialog_button_text_nein),
						new View.OnClickListener() {
	
							@Override
							public void onClick(View v) {
								TransferDateFragment.this.progressDialog.dismiss();
							}
						}, true, null);
			}
		}
		// Checked independently of the delete branch; in every case except the early returns,
		// super decides the return value.
		if (item.getItemId() == ResourceIds7.menu_aendern) {
			StarMoneyFragmentActivity activity = (StarMoneyFragmentActivity) getActivity();
			if (!activity.showMobileTanPopup(selectedAccount)) {
				openEditor();
			}
		}

		return super.onOptionsItemSelected(item);
	}	
	
	@Override
	public TransferData collectTransferData() {
		TransferData td = super.collectTransferData();
		// selectedDate is dereferenced here, so it must be set before data is collected.
		td.date = selectedDate.toCalendar();
		return td;
	}

	@Override
	public String getTanMethodCode() {
		// Any other transfer type yields an empty code.
		switch (transferType) {
		case HKCSE: return "CSE";
		case HKCSB: return "CSB";
		case HKCSA: return "CSA";
		}
		return "";
	}	
	
	/**
	 * The container is shown in both branches; a null date clears the prompt. Calendar.MONTH is
	 * zero-based, so d.month must be too: for 5 March, c.get(MONTH) is 2, and the date counts as
	 * today only if d.month is 2.
	 */
	public void updateDateLabel(DateUtils.SimpleDate d) {
		if (d == null) {
			dateContainer.setVisibility(View.VISIBLE);
			dateAdapter.setPromptText((CharSequence) null);
		} else {
			dateContainer.setVisibility(View.VISIBLE);
			Calendar c = Calendar.getInstance();
			boolean isToday = c.get(Calendar.YEAR) == d.year && 
							c.get(Calendar.MONTH) == d.month && 
							c.get(Calendar.DAY_OF_MONTH) == d.day;
			if (isToday) {
				dateAdapter.setPromptText((CharSequence) getString(StringResourceIds.heute));
			} else {
				dateAdapter.setPromptText((CharSequence) d.format2());
			}
		}
	}
	
	public class DateChangedListener implements DatePicker.OnDateChangedListener {

		public DateChangedListener(int id) {
		}

		@Override
		public void onDateChanged(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			// DatePicker's monthOfYear is zero-based, which matches the month convention
			// updateDateLabel compares against.
			DateUtils.SimpleDate pendingDate = new DateUtils.SimpleDate(year, monthOfYear, dayOfMonth);
			TransferDateFragment.this.pendingDate = DateUtils.CopyDate(pendingDate);
			
			String label;  
			// Validates on every change. dateSource is dereferenced without a check; setupFields
			// installs the picker trigger only when the source is set.
			int check = dateSource.checkDateError(TransferDateFragment.this.pendingDate);
			// A non-negative result is a string resource id for the error text. The two branches
			// pass the label and the decoded string in opposite argument positions, with false on
			// error and true when valid.
			if (check > -1) {
				label = getString(check); 
				TransferDateFragment.this.progressDialog.showFieldError(StringDecoder.decode(1659),
										  label, false);
			} else {
				label = pendingDate.format2(); 
				
				TransferDateFragment.this.progressDialog.showFieldError(label, StringDecoder.decode(1659), true);
			}
			
		}
	}

	public class ConfirmClickListener implements View.OnClickListener {

		public ConfirmClickListener(int id) {
		}

		@Override
		public void onClick(View v) {
			TransferDateFragment.this.progressDialog.dismiss();
			
			// Commits the pending date. pendingDate stays set, so reopening the picker starts from
			// it.
			selectedDate = DateUtils.CopyDate(pendingDate);
			TransferDateFragment.this.updateDateLabel(selectedDate);
		}
	}

	public class CancelClickListener implements View.OnClickListener {

		public CancelClickListener(int id) {
		}

		@Override
		public void onClick(View v) {
			TransferDateFragment.this.progressDialog.dismiss();
			// Resets the edit to the committed date, so the next open ignores the cancelled
			// change.
			pendingDate = DateUtils.CopyDate(selectedDate);
		}
	}

}
