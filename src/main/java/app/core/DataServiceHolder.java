package app.core;

/**
 * The application's invoice source, handed to the cloud environment at start-up.
 */
public class DataServiceHolder implements InvoiceSource {
    public static final DataServiceHolder instance = new DataServiceHolder();
}
