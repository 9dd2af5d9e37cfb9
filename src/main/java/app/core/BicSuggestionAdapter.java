/*
 * Offers the directory's banks as suggestions that are searched and entered by BIC. The search
 * text and the text put into the field for a picked result are both the bank's bic field.
 */
package app.core;

import android.content.Context;
import android.widget.Filter;

/**
 * Suggests banks of the directory by BIC; a picked bank is entered as its BIC.
 */
public class BicSuggestionAdapter extends BankDirectory.BankAdapter {

    public BicSuggestionAdapter(BankDirectory directory, Context context, int layoutResId, boolean onlyHbciCapable) {
        // The base adapter is an inner class of the directory, so its constructor must be called
        // on a directory instance.
        directory.super(context, layoutResId, onlyHbciCapable);
    }

    @Override
    public String getSearchText(BankDirectory.Bank2 bank) {
        return bank.bic;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new BankFilter() {
                @Override
                public CharSequence convertResultToString(Object resultValue) {
                    return ((BankDirectory.Bank2) resultValue).bic;
                }
            };
        }
        return filter;
    }
}
