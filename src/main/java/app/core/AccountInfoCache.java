/*
 * Builds lookup keys for bank accounts and checks whether a key is present in a map of account
 * information. buildKey produces each key, and the other lookups delegate to it.
 */
package app.core;

import com.jaldavik.hbci.model.Kontoinformation;

import java.util.HashMap;

import app.nativebridge.StringDecoder;

public class AccountInfoCache
{
  /**
   * Starts null and must be assigned elsewhere; containsAccount treats null as having no entries.
   */
  public HashMap<String, Kontoinformation> accounts = null;

  public final String buildKey(BankAccount account)
  {
    // Each non-null part is appended in this order and null parts are skipped, so a null account
    // yields the bare prefix.
    String key = StringDecoder.decode(125);
    if (account != null)
    {
      if (account.getCountryIndicator() != null)
        key = StringHelper.newBuilder(key).append(account.getCountryIndicator()).toString();
      if (account.getBankCode() != null)
        key = StringHelper.newBuilder(key).append(account.getBankCode()).toString();
      if (account.getAccountNumber() != null)
        key = StringHelper.newBuilder(key).append(account.getAccountNumber()).toString();
      if (account.getSubAccAttribute() != null)
        key = StringHelper.newBuilder(key).append(account.getSubAccAttribute()).toString();
    }
    return key;
  }

  public boolean containsAccount(BankAccount account)
  {
    if ((account != null) && (this.accounts != null) && this.accounts.containsKey(buildKey(account)))
      return true;
    return false;
  }

  public String keyFor(BankAccount account)
  {
    return buildKey(account);
  }

  public boolean hasAccount(BankAccount account)
  {
    return containsAccount(account);
  }
}
