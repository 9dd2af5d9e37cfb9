/*
 * Declares a segment's fields as public state with no behaviour: identifiers and texts, an amount,
 * a header record, an alternative account and several nullable Integer values.
 */
package app.core;

/**
 * Segmentbasis von ProtoRecord.
 */
public abstract class ProtoBase extends Segment {

    public int id;

    public String label;

    public HeaderRecord header;

    public String code;

    public String description;

    public Amount amount;

    public String note;

    /**
     * count, sequence, rank, level and enabled are Integer objects, so each may be null where an
     * int would default to zero.
     */
    public Integer count;

    public String title;

    public String subtitle;

    /**
     * Free-text reference field; the header's numeric reference stays in Segment.
     */
    public String reference;

    public String owner;

    public String token;

    public Integer sequence;

    public Integer rank;

    public Integer level;

    public Integer enabled;

    public AbweichendeKontoverbindung foreignAccount;

    public String extra1;

    public String extra2;

    public String extra3;

    public String tail;
}
