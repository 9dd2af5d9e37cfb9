package app.core;

import android.content.Context;

public class LabelledPopupAdapter extends BankPicker.BankAdapter {

    public LabelledPopupAdapter(BankPicker picker, Context context, int resource, boolean showTlfTdBtn) {
        // This qualified super call binds the inner BankAdapter to the given picker.
        picker.super(context, resource, showTlfTdBtn);
    }

    @Override
    public String getSearchText(BankPicker.Bank2 bank) {
        // Search matches on the bank code only.
        return bank.bankCode;
    }

}
