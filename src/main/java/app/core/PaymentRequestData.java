/*
 * Plain public-field holder for six payment request strings, with no methods.
 */
package app.core;

public class PaymentRequestData
{
    public String recipientAccount;
    public String recipientBank;
    public String recipientName;
    public String licenseId;
    public String code;
    public String token;
}
