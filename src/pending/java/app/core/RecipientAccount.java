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

  /**
   * Bank code and account number stay null when the source has no account. The recipient name is
   * copied either way.
   */
  public RecipientAccount(Empfaengerkonto empfaengerKonto)
  {
    if (empfaengerKonto.getEmpfaengerkonto() != null)
    {
      this.bankCode = empfaengerKonto.getEmpfaengerkonto().bankCode;
      this.accountNumber = empfaengerKonto.getEmpfaengerkonto().accountNumber;
      String accountSuffix = empfaengerKonto.getEmpfaengerkonto().accountType;
      if (empfaengerKonto.getEmpfaengerkonto().product != null)
      {
        String accountName = empfaengerKonto.getEmpfaengerkonto().product.name;
      }
    }
    this.recipientName = empfaengerKonto.getEmpfaengerName();
    String accountName = empfaengerKonto.getEmpfaengerkontoProduktbezeichnung();
  }
}
