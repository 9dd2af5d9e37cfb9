package app.core;

/**
 * A recipient found in the turnovers or templates: an IBAN and BIC, or an account number and
 * bank code, and for templates the amount and purpose.
 */
public class RecipientRecord implements RecipientListItem {
    public String name;
    public boolean isIban;
    public String iban;
    public String bic;
    public String accountNumber;
    public String bankCode;
    public boolean isTemplate;
    public String amount;
    public String purpose;

    @Override
    public boolean isSection() {
        return false;
    }
}
