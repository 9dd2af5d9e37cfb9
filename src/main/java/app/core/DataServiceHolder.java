package app.core;

/**
 * The application's invoice source, handed to the cloud environment at start-up.
 */
public class DataServiceHolder implements InvoiceSource {
    public static final DataServiceHolder instance = new DataServiceHolder();

    /** The invoice to send with the next invoice sync, and the image of it. */
    public InvoiceDtoImpl invoice;
    public byte[] imageData;
}
