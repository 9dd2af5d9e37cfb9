/*
 * Callbacks for a native invoice sync. The last-sync timestamp is kept in KeyValueStore, and
 * invoice data comes from a DataServiceHolder whose single invoice and image bytes are handed
 * over. The native side reads the timestamp, retrieves invoices and their local image data, then
 * calls the store callbacks and stores the new timestamp. The store callbacks return true in every
 * case.
 */
package app.core;

import com.jaldavik.mobile.android.jni.connector.gen.ByteSequence;
import com.jaldavik.mobile.android.jni.connector.gen.DtoVector;
import com.jaldavik.mobile.android.jni.connector.gen.NativeSyncClientInvoices;

import java.util.ArrayList;

import app.nativebridge.StringDecoder;

public class InvoiceSyncClient extends NativeSyncClientInvoices {

    public InvoiceSource invoiceSource;
    public final BalanceStore invoiceFactory;

    public InvoiceSyncClient(InvoiceSource invoiceSource, BalanceStore invoiceFactory) {
        this.invoiceSource = invoiceSource;
        this.invoiceFactory = invoiceFactory;
    }

    @Override
    public long GetLastSyncInvoicesTimestamp() {
        // 0 means there was no earlier sync; it is also returned when the read fails.
        long timestamp = 0L;
        try {
            timestamp = KeyValueStore.getInstance().getLong(StringDecoder.decode(523), 0L);
        } catch (HinweisException e) {
            // keep the default when the setting cannot be read
        }
        return timestamp;
    }

    @Override
    public boolean RetrieveInvoices(DtoVector syncResult) {
        // invoiceSource must be a DataServiceHolder here; any other type throws
        // ClassCastException.
        DataServiceHolder source = (DataServiceHolder) invoiceSource;
        ArrayList unassignedInvoices = new ArrayList<>();
        ArrayList assignedInvoices = new ArrayList<>();
        InvoiceDtoImpl invoice = source.invoice;
        if (invoice != null && source.imageData != null) {
            // The image size becomes accountId and is part of the file name: id 42 with 5000 bytes
            // gives 42_5000.jpg.
            invoice.accountId = (long) source.imageData.length;
            invoice.payload = source.imageData;
            invoice.note = invoice.getId() + "_" + invoice.accountId + ".jpg";
            assignedInvoices.add(invoice);
        }
        new ArrayList<>();
        new ArrayList<>();
        // Assigned invoices are filled first; because of &&, the unassigned list is filled only if
        // that succeeds, and a failure returns false.
        return syncResult.fillFromList(assignedInvoices, invoiceFactory)
                && syncResult.fillFromList(unassignedInvoices, invoiceFactory);
    }

    @Override
    public boolean RetrieveLocalInvoiceData(ByteSequence data, long index) {
        // index is not used; false tells the caller there is no invoice or no image bytes.
        InvoiceDtoImpl invoice = ((DataServiceHolder) invoiceSource).invoice;
        byte[] image = invoice != null ? invoice.payload : null;
        if (image != null) {
            data.setData(image);
        }
        return image != null;
    }

    @Override
    public boolean StoreInvoices(DtoVector syncResult) {
        syncResult.asList(invoiceFactory, PersonDto.class);
        return true;
    }

    @Override
    public boolean StoreLastSyncInvoicesTimestamp(long value) {
        try {
            KeyValueStore settings = KeyValueStore.getInstance();
            settings.putLong("INVOICE_LASTSYNC", value, settings.session);
        } catch (HinweisException e) {
            // the timestamp is not stored when the setting cannot be written
        }
        // Returns true even when the write failed.
        return true;
    }

    @Override
    public boolean StoreLocalInvoiceData(ByteSequence data, long index) {
        data.getData();
        return true;
    }

}
