package app.core;

/**
 * The parameters of one purchase flow.
 */
public class BuyParams {
    public OfferItem offer;
    public String oldSku;
    public String oldPurchaseToken;
    public String accountId;
    public boolean vrEnabled;
    public int prorationMode;
    public String developerId;
}
