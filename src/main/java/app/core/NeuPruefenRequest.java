/*
 * Holds the fields shared by its segment subclasses as plain public fields with no behaviour of
 * its own; subclasses read and write them directly.
 */
package app.core;

/**
 * Segmentbasis von ExtendedSessionRecord, SerializedRecord2.
 */
public abstract class NeuPruefenRequest extends Segment {

    public BaseRecordImpl account;

    public String accountId;

    public Amount amount;

    public String bankId;

    public Integer category;

    public Integer code;

    public String commentText;

    public YmdDate date;

    public String detailText;

    public AbweichendeKontoverbindung deviatingAccount;

    public String extraText;

    public String infoText;

    public String mainText;

    public String name;

    public String note;

    public String noteText;

    public Integer optionalCode;

    public Integer optionalValue;

    public String prefixText;

    public String purpose;

    public String purposeExtra;

    public BaseRecordImpl record;

    public String referenceText;

    public String remarkText;

    public Integer subCategory;

    public String trailer;

    public String trailingText;

    /**
     * A primitive int, so it is 0 until set, while the Integer fields start as null.
     */
    public int valueCode;
}
