package app.core;

/**
 * The bank's synchronisation answer (HISYN) in version 3; name holds the customer system id.
 */
public class NamedTypedNode extends BaseNamedReply {
    public NamedTypedNode() {
        this.type = "HISYN";
        this.number = 3;
    }
}
