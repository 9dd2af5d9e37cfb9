package app.core;

import com.jaldavik.mobile.android.base.app.SFApplication;

/**
 * Shows the keyboard for the search field once the opened filter row is laid out.
 */
public class DeferredContextTask implements Runnable {

    public final TransactionSearchHelper helper;

    public DeferredContextTask(TransactionSearchHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        BankingUtils.showKeyboard(helper.searchEdit, SFApplication.getContext());
    }
}
