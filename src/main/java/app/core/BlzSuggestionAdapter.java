package app.core;

import android.content.Context;

/**
 * Suggests banks of the directory whose bank code starts with the entered digits.
 */
public class BlzSuggestionAdapter extends BankDirectory.BankAdapter {

    public BlzSuggestionAdapter(BankDirectory directory, Context context, int layoutResId, boolean onlyHbciCapable) {
        directory.super(context, layoutResId, onlyHbciCapable);
    }

    @Override
    public String getSearchText(BankDirectory.Bank2 bank) {
        return bank.bankCode;
    }
}
