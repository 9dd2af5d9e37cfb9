package app.core;

/**
 * What the running photo transfer remembers about the document it came from.
 */
public class TransferSession {

    public static TransferSession current = new TransferSession();

    public String documentSource;
}
