package app.core;

/**
 * Implementers hold a DataPayload, read with getData and replaced with setData.
 */
public interface DataProvider extends ItemFormatter {
    /**
     * @return the data.
     */
    public DataPayload getData();

    public void setData( DataPayload data );
}
