package de.ixdaren.asn1;

import java.io.OutputStream;

/**
 * Writes ASN.1 objects in definite-length encoding to a stream.
 */
public class DLOutputStream
    extends ASN1OutputStream
{
    public DLOutputStream(OutputStream out)
    {
        super(out);
    }

    String encoding()
    {
        return "DL";
    }
}
