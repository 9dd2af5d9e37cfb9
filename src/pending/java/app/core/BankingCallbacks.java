package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.jaldavik.smob.android.license.CallingLicencePosition;

/**
 * These are the operations the core calls on the banking layer. The three fetch overloads differ
 * only in how many string arguments they pass.
 */
public abstract interface BankingCallbacks
{
  public abstract String getString(String key);

  public abstract Dispatcher getDispatcher(Context context);

  public abstract void openSetup(Activity activity, Handler handler);

  public abstract void fetch(Handler handler, String first);

  public abstract void fetch(Handler handler, String first, String second);

  public abstract void fetch(Handler handler, String first, String second, String third);

  public abstract void startBanking(String key, Handler handler, String first, String second, CallingLicencePosition position);

  public abstract void setValue(String key, String value);

  public abstract void setValue(String key, String value, Handler handler);

  public abstract boolean isEnabled();

  public abstract void connect(String key, Handler handler, String first, String second, CallingLicencePosition position);

  public abstract boolean hasNetwork();

  public abstract void close();

  public abstract void startBankingConnect(String key, Handler handler, String first, String second, CallingLicencePosition position);

  public abstract void clear();

  public abstract int getCount();
}
