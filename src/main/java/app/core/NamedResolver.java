/*
 * Bank adapter, created as an inner class of the given BankDirectory, whose search text for a bank
 * is its bic, or a decoded fallback string when bic is null.
 */
package app.core;

import android.content.Context;

import app.nativebridge.StringDecoder;

public class NamedResolver extends BankDirectory.BankAdapter {
    public NamedResolver(BankDirectory bankDirectory, Context context, int textViewResourceId, boolean flag) {
        bankDirectory.super(context, textViewResourceId, flag);
    }

    @Override
    public String getSearchText(BankDirectory.Bank2 bank) {
        if (bank.bic == null) {
            return StringDecoder.decode(1302);
        }
        return bank.bic;
    }
}
