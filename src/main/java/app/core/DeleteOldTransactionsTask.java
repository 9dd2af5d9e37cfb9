/*
 * Background task that deletes an account's stored transactions from a given date through the
 * transaction repository, then reports the outcome to a handler. doInBackground returns either a
 * string resource id or a HinweisCode. onPostExecute puts that value into a message bundle under a
 * decoded key and sends the message.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jaldavik.mobile.android.base.lib.DateUtils;
import com.jaldavik.mobile.android.base.lib.HinweisCode;

import java.util.Calendar;

import app.nativebridge.StringDecoder;

public class DeleteOldTransactionsTask extends BackgroundTask<Void, Void, Object> {

  public BankAccount account;

  public Handler handler;

  public DateUtils.SimpleDate date;

  public DeleteOldTransactionsTask(BankAccount bankAccount,
                                   DateUtils.SimpleDate date,
                                   Handler handler,
                                   TaskQueue.TaskListener listener){
    this.account = bankAccount;
    this.handler = handler;
    this.date = date;
  }

  @Override
  public Object doInBackground(Void... params) throws CertificateValidationException {
    int resId = StringResourceIds.hinweis_fehler_unbekannt;
    // The start date is also stored on the account as fetchFrom before any deletion is tried.
    if (this.account != null && date != null) {
      this.account.fetchFrom = date.toCalendar();
    }
    int result;
    try {
      AccountSync system = AppState.accountSync;
      Calendar dateFrom = date != null ? date.toCalendar() : null;
      BankAccount account = this.account;
      final boolean success;
      // Deletion runs only when both account and date are present. Otherwise the result is the
      // unknown-error resource id.
      if (dateFrom != null && account != null) {
        DataSource store = system.umsatzDao;
        // The DAO is cast to TransactionRepository, so any other DataSource implementation there
        // throws ClassCastException.
        success = ((TransactionRepository) store).deleteTurnovers(account,
                null,
                dateFrom,
                true,
                true);
      } else {
        success = false;
      }

      result = success ? StringResourceIds.success_alte_umsaetze_loeschen : resId;
    } catch (HinweisException ex) {
      // A HinweisException returns its code directly and skips the reset of date below.
      return ex.getHinweisCode();
    }

    // With date cleared, running this instance again takes the failure path.
    date = null;

    return result;
  }

  @Override
  public void onPostExecute(Object result) {
    if (handler != null) {
      Message msg = Message.obtain();
      Bundle bundle = new Bundle();
      String key = StringDecoder.decode(2024);

      // Any other result type leaves the message without data, but the message is still sent.
      if (result instanceof Integer) {
        bundle.putSerializable(key, (Integer) result);
        msg.setData(bundle);
      } else if (result instanceof HinweisCode) {
        bundle.putSerializable(key, ((HinweisCode) result));
        msg.setData(bundle);
      }

      handler.sendMessage(msg);
    }
  }

}
