package com.jaldavik.smob.android.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import com.jaldavik.smob.android.model.TransferTypes;

import java.util.Vector;

import app.core.AppState;
import app.core.BankAccount;

/**
 * Chooses the account a payment is made from: the given accounts, or those whose bank allows
 * the payment type. The error handler hears when no account allows it.
 */
public class AccountSpinner extends AppCompatSpinner {

    public Vector<BankAccount> accounts = new Vector<>();
    public Handler errorHandler;

    public AccountSpinner(Context context) {
        super(context);
    }

    public AccountSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAccounts(Vector<BankAccount> accounts) {
        this.accounts = accounts == null ? new Vector<BankAccount>() : accounts;
        String[] names = new String[this.accounts.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = this.accounts.get(i).getName();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
        reportIfEmpty();
    }

    /**
     * The active accounts whose bank allows the business transaction of the type (HKUMB: "UMB").
     */
    public void setTransferType(TransferTypes.TransferType type) {
        String name = type.name();
        String businessTransaction = name.startsWith("HK") ? name.substring(2) : name;
        Vector<BankAccount> allowed = new Vector<>();
        if (AppState.accountSync != null && AppState.accountSync.activeAccounts != null) {
            for (BankAccount account : AppState.accountSync.activeAccounts) {
                if (account != null && account.isGvAllowed(businessTransaction)) {
                    allowed.add(account);
                }
            }
        }
        setAccounts(allowed);
    }

    public void setErrorHandler(Handler handler) {
        this.errorHandler = handler;
        reportIfEmpty();
    }

    public void reportIfEmpty() {
        if (errorHandler != null && accounts.isEmpty()) {
            errorHandler.sendMessage(Message.obtain());
        }
    }

    /**
     * Marks the spinner as wrong (true) or only as noteworthy (false) by its tint.
     */
    public void setError(boolean error) {
        setBackgroundTintList(android.content.res.ColorStateList.valueOf(error ? 0xFFD32F2F : 0xFFFFA000));
    }

    public BankAccount getAccount(int position) {
        return position >= 0 && position < accounts.size() ? accounts.get(position) : null;
    }

    /**
     * Selects the account with the same id, if it is offered.
     */
    public void setSelection(BankAccount account) {
        for (int i = 0; account != null && i < accounts.size(); i++) {
            if (accounts.get(i).getId() == account.getId()) {
                setSelection(i);
                return;
            }
        }
    }
}
