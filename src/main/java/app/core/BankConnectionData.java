package app.core;

/**
 * Bank code and BIC entered on the first account setup step.
 */
public class BankConnectionData {
    public String blz;
    public String bic;

    public BankConnectionData(String blz, String bic) {
        this.blz = blz;
        this.bic = bic;
    }
}
