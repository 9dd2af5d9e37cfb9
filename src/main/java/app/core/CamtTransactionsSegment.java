/*
 * Reads a camt turnover answer from a sequential segment reader, so the order is fixed: account
 * connection, descriptor, one or more booked messages, then optional pending data.
 */
package app.core;

/**
 * Kontoumsaetze rueckmelden/Zeitraum im camt-Format (HICAZ): Kontoverbindung international,
 * camt-Descriptor, gebuchte und nicht gebuchte Umsaetze.
 */
public abstract class CamtTransactionsSegment extends Segment {
    public AbstractGroup accountConnection;
    public String camtDescriptor;
    public CamtTurnoverSegment bookedTransactions;
    public ByteArrayReader pendingTransactions;

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        accountConnection = new InternationalAccountGroup();
        accountConnection.readFrom(reader);
        camtDescriptor = reader.readString();
        bookedTransactions = new CamtTurnoverSegment();
        bookedTransactions.readFrom(reader);
        // At segment end there is no pending data, and pendingTransactions stays null.
        if (!reader.isSegmentEnd()) {
            pendingTransactions = reader.readBinary();
        }
    }
}
