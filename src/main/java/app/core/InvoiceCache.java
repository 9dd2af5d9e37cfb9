package app.core;

/**
 * Holds the invoice the transfer form built for the next invoice sync.
 */
public class InvoiceCache {
    public static final InvoiceCache instance = new InvoiceCache();

    public InvoiceDtoImpl2 invoice;
}
