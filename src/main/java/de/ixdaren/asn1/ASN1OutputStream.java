/*
 * Writes each object as its primitive's encoded bytes, in the encoding named by encoding(), which
 * subclasses override to switch between BER, DER and DL output.
 */
package de.ixdaren.asn1;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes ASN.1 objects in BER to a stream.
 */
public class ASN1OutputStream
{
    final OutputStream out;

    public ASN1OutputStream(OutputStream out)
    {
        this.out = out;
    }

    public void writeObject(ASN1Encodable obj)
        throws IOException
    {
        out.write(obj.toASN1Primitive().encode(encoding()));
    }

    String encoding()
    {
        return "BER";
    }
}
