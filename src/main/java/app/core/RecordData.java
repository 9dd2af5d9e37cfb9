package app.core;

/**
 * A property reference with the owner, name and signature it is compared by.
 */
public abstract class RecordData extends BaseRecord4 {

    public Object identifier;

    public String name;

    public String value;
}
