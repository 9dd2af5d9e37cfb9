package app.core;

import android.content.Context;

public class LabelledPopupAdapter extends BankDirectory.BankAdapter {

    public LabelledPopupAdapter(BankDirectory picker, Context context, int resource, boolean showTlfTdBtn) {
        // This qualified super call binds the inner BankAdapter to the given picker.
        picker.super(context, resource, showTlfTdBtn);
    }

    @Override
    public String getSearchText(BankDirectory.Bank2 bank) {
        // Search matches on the bank code only.
        return bank.bankCode;
    }

}
