/*
 * Contract for reading and replacing bank connection data; submit simply stores the data through
 * setData.
 */
package app.core;

public interface DataProvider extends ItemFormatter {
    /**
     * @return the data.
     */
    public BankConnectionData getData();

    public void setData( BankConnectionData data );

    default void submit(BankConnectionData data) {
        setData(data);
    }
}
