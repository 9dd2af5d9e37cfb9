/*
 * Transfer input screen that adds an optional first execution date, shown only when the selected
 * account passes the isGvAllowed check. The date is picked in a dialog that the
 * SingleTransferHandler presenter opens when the spinner is touched. The date is kept in
 * selectedDate and written into both the transfer data and the invoice data. Null means as soon as
 * possible and leaves those fields untouched.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.base.lib.DateUtils;

import app.nativebridge.___8;

public class TransferFirstExecDateFragment extends TransferInputFragment2 implements MarkerInterface2 {
    public TransferActions presenter;
    public View firstExecDateContainer;
    public TextView firstExecDateLabel;
    public Spinner firstExecDateSpinner;
    public HintSpinnerAdapter dateAdapter;
    public DateUtils.SimpleDate selectedDate;

    public static TransferFirstExecDateFragment newInstance(final Context context, final Bundle args) {
        return (TransferFirstExecDateFragment) Fragment.instantiate(context, TransferFirstExecDateFragment.class.getName(), args);
    }

    public TransferFirstExecDateFragment() {
        selectedDate = null;
    }

    @Override
    public void initInputViews() {

    }

    /**
     * Must run before setupFields, because the visibility update there touches these views.
     */
    @Override
	public void bindViews() {
		super.bindViews();
		firstExecDateContainer = this.getView().findViewById(ResourceIds7.transferFirstExecdateContainer);
        firstExecDateLabel = (TextView) this.getView().findViewById(ResourceIds7.transferFirstExecdateLabel);
        firstExecDateSpinner = (Spinner) this.getView().findViewById(ResourceIds7.transferFirstExecdate);
	}

    @Override
    public void setupFields() {
        super.setupFields();

        this.getActivity().setTitle(StringResourceIds.titel_ueberweisung);

        // The adapter exists before updateFirstExecDateVisibility runs, because setSelectedDate
        // writes its prompt text.
        dateAdapter = new HintSpinnerAdapter(getActivity());

        dateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        firstExecDateSpinner.setAdapter(dateAdapter);

		// The presenter is created here as a SingleTransferHandler, which the touch handler below
		// casts it to.
		presenter = new SingleTransferHandler(this.transferType, this, this, this.getActivity(), this.selectedAccount);

		updateFirstExecDateVisibility();

        firstExecDateSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only a finger-up opens the dialog, which starts at bpdProvider's next date;
                // without a provider nothing happens. Returning true consumes every touch, so the
                // spinner's own drop-down never opens.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    SingleTransferHandler presenter = (SingleTransferHandler)TransferFirstExecDateFragment.this.presenter;
                    BanktagDateChecker bpdProvider = presenter.bpdProvider;
                    if(bpdProvider != null) {
                        DateUtils.SimpleDate nextDate = presenter.previousDate = bpdProvider.getNextDate();
                        presenter.selectedDate = null;
                        presenter.selectedDate = DateUtils.CopyDate(nextDate);
                        DateDialogHelper dateDialog = presenter.dateDialog;
                        String title = presenter.hostRef.get().getString(StringResourceIds.ausfuehrungsdatum);
                        DateUtils.SimpleDate selectedDate = presenter.selectedDate;
                        dateDialog.show(title, selectedDate, selectedDate.format2(),
                                presenter.new SetDateListener(),
                                presenter.new ClearDateListener(),
                                presenter.new DateChangedListener(),
                                null);
                    }
                }
                return true;
            }
        });
    }

    @Override
    public String getTanMethodCode() {
        return "CCS";
    }

    @Override
    public void updateAccountState() {
		// Only transfer type ordinal 2 gets a fresh handler as transferConfig; any other type
		// keeps the current one.
		if (transferType.ordinal() == 2) {
			transferConfig = new SingleTransferHandler(this.transferType, this, this, this.getActivity(), this.selectedAccount);
		}
	}

	@Override
	public void onAccountChanged() {
		updateFirstExecDateVisibility();
	}

	public void updateFirstExecDateVisibility() {
		// If the account loses the option, the chosen date is dropped so it is not sent. If it
		// keeps the option, the current date is set again to refresh the prompt.
		boolean firstExecDateEnabled = selectedAccount != null && selectedAccount.isGvAllowed(___8.___66(471));
		if (firstExecDateEnabled) {
			setSelectedDate(selectedDate);
			firstExecDateContainer.setVisibility(View.VISIBLE);
            firstExecDateLabel.setText(StringResourceIds.bestand_eintrag_datum_tub);
		} else {
			selectedDate = null;
			firstExecDateContainer.setVisibility(View.GONE);
		}
	}

    @Override
    public TransferData collectTransferData() {
        final TransferData transferData = super.collectTransferData();
        if(selectedDate != null) {
            transferData.date = selectedDate.toCalendar();
        }
        return transferData;
    }

	@Override
	public InvoiceDtoImpl2 buildInvoiceData() {
		final InvoiceDtoImpl2 invoiceDto = super.buildInvoiceData();
        if(selectedDate != null) {
			// Converts format2 output with the dd.MM.yyyy pattern, so format2 must produce that
			// layout.
			invoiceDto.executionDate = DateUtils.convertToUtcMiliseconds(selectedDate.format2(), "dd.MM.yyyy");
		}
		return invoiceDto;
	}

    /**
     * Both branches show the container. Null shows the transfer_asap prompt; a date shows its
     * formatted text.
     */
    public void setSelectedDate(DateUtils.SimpleDate date) {
        selectedDate = date;
        if(selectedDate == null) {
            firstExecDateContainer.setVisibility(View.VISIBLE);
            dateAdapter.setPromptText(getString(StringResourceIds.transfer_asap));
        }
        else {
            firstExecDateContainer.setVisibility(View.VISIBLE);
            dateAdapter.setPromptText(selectedDate.format2());
        }
    }
}
