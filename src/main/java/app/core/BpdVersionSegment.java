package app.core;

/**
 * General bank parameters (HIBPA): BPD version, bank id, bank name, number of business
 * transaction types, supported languages and the supported HBCI versions.
 */
public class BpdVersionSegment extends Segment {
    public int bpdVersion;
    public OptionalTextRecord textRecord;
    public String bankName;
    public int transactionTypeCount;
    public int[] hbciVersions;

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        bpdVersion = reader.readInt();
        textRecord = new OptionalTextRecord();
        textRecord.readFrom(reader);
        bankName = reader.readString();
        transactionTypeCount = reader.readInt();
        reader.skipGroup();
        java.util.Vector<Integer> versions = new java.util.Vector<Integer>();
        versions.addElement(reader.readInt());
        while (!reader.isGroupEnd()) {
            versions.addElement(reader.readInt());
        }
        hbciVersions = new int[versions.size()];
        for (int i = 0; i < hbciVersions.length; i++) {
            hbciVersions[i] = versions.elementAt(i);
        }
    }
}
