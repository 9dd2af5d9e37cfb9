package app.core;

import com.jaldavik.hbci.model.Kontoinformation;

import java.util.HashMap;

import app.nativebridge.StringDecoder;

/**
 * Looks up account information by a string key derived from an account's identifying fields.
 */
public class AccountInfoCache
{
  public HashMap<String, Kontoinformation> accounts = null;

  /**
   * The key is a fixed prefix followed by country indicator, bank code, account number and
   * sub-account attribute, in that order. Null parts are skipped, and a null account yields the
   * prefix alone.
   */
  public final String buildKey(BankAccount paramBankAccount)
  {
    String str = StringDecoder.decode(125);
    if (paramBankAccount != null)
    {
      if (paramBankAccount.getCountryIndicator() != null)
        str = StringHelper.newBuilder(str).append(paramBankAccount.getCountryIndicator()).toString();
      if (paramBankAccount.getBankCode() != null)
        str = StringHelper.newBuilder(str).append(paramBankAccount.getBankCode()).toString();
      if (paramBankAccount.getAccountNumber() != null)
        str = StringHelper.newBuilder(str).append(paramBankAccount.getAccountNumber()).toString();
      if (paramBankAccount.getSubAccAttribute() != null)
        str = StringHelper.newBuilder(str).append(paramBankAccount.getSubAccAttribute()).toString();
    }
    return str;
  }

  /**
   * Returns false when the account or the map is null, instead of building a key.
   */
  public boolean containsAccount(BankAccount paramBankAccount)
  {
    if ((paramBankAccount != null) && (this.accounts != null) && this.accounts.containsKey(buildKey(paramBankAccount)))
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
