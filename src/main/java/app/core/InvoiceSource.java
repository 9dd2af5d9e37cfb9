package app.core;

/**
 * The source of the invoices that the invoice sync sends.
 */
public interface InvoiceSource {
}
