/*
 * Holds a recipient's bank code, account number and name; the second constructor copies them from
 * an Empfaengerkonto.
 */
package app.core;

import com.jaldavik.hbci.model.Empfaengerkonto;

public class RecipientAccount
{
  public String bankCode;
  public String accountNumber;
  public String recipientName;

  public RecipientAccount()
  {
  }

  public RecipientAccount(Empfaengerkonto empfaengerKonto)
  {
    // Without an account part only recipientName is set and bankCode and accountNumber stay null;
    // empfaengerKonto itself must not be null, as its getters are called without a check.
    if (empfaengerKonto.getEmpfaengerkonto() != null)
    {
      this.bankCode = empfaengerKonto.getEmpfaengerkonto().kreditinstitutskennung;
      this.accountNumber = empfaengerKonto.getEmpfaengerkonto().kontoNr;
      String accountSuffix = empfaengerKonto.getEmpfaengerkonto().unterkontomerkmal;
      if (empfaengerKonto.getEmpfaengerkontoProduktbezeichnung() != null)
      {
        String accountName = empfaengerKonto.getEmpfaengerkontoProduktbezeichnung();
      }
    }
    this.recipientName = empfaengerKonto.getEmpfaengerName();
    String accountName = empfaengerKonto.getEmpfaengerkontoProduktbezeichnung();
  }
}
