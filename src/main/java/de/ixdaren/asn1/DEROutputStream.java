package de.ixdaren.asn1;

import java.io.OutputStream;

/**
 * Writes ASN.1 objects in DER to a stream.
 */
public class DEROutputStream
    extends ASN1OutputStream
{
    public DEROutputStream(OutputStream out)
    {
        super(out);
    }

    String encoding()
    {
        return "DER";
    }
}
