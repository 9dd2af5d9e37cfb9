/*
 * Holds the fields of a record segment with no logic: texts, counters, flags, amounts, decimals,
 * an alternative account connection and a header record. The boxed Boolean and Integer fields can
 * be null to mean unset, unlike the primitive flag.
 */
package app.core;

/**
 * Segmentbasis von RecordPayload.
 */
public abstract class BaseRecord2 extends Segment {

    public Boolean active;

    public String code;

    public Integer count;

    public String detail;

    public AbweichendeKontoverbindung extra;

    public String first;

    public boolean flag;

    public HeaderRecord header;

    public String holder;

    public String label;

    public String label1;

    public String label2;

    public String label3;

    public String label4;

    public String label5;

    public Integer level;

    public String memo;

    public String note;

    public String owner;

    public Integer rank;

    public Amount request;

    public ScaledDecimal scale;

    public ScaledDecimal scale2;

    public String second;

    public Integer slot;

    public String subject;

    public String title;
}
