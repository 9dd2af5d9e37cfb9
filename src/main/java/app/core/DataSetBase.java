package app.core;

/**
 * Base of the data sets; RoundingMode says which entry an x value between two entries finds.
 */
public class DataSetBase {

    public enum RoundingMode {
        CLOSEST
    }
}
