/*
 * Base class for ASN.1 objects that bases equality and hashing on the primitive from
 * toASN1Primitive and serialises itself by writing to an in-memory stream. Subclasses supply only
 * toASN1Primitive; getEncoded chooses the output stream by encoding name.
 */
package de.ixdaren.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.nativebridge.___8;

public abstract class ASN1Object
    implements ASN1Encodable
{
    public static boolean hasEncodedTagValue(Object obj, int tagValue)
    {
        // Compares only the first byte, where the tag sits, so any byte array whose leading byte
        // equals tagValue matches.
        return (obj instanceof byte[]) && ((byte[])obj)[0] == tagValue;
    }

    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (!(o instanceof ASN1Encodable))
        {
            return false;
        }

        ASN1Encodable other = (ASN1Encodable)o;

        // Objects of different classes compare equal when their primitive forms match; hashCode
        // uses the same primitive so the two stay consistent.
        return this.toASN1Primitive().equals(other.toASN1Primitive());
    }

    public byte[] getEncoded()
        throws IOException
    {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        ASN1OutputStream aOut = new ASN1OutputStream(bOut);

        aOut.writeObject(this);

        return bOut.toByteArray();
    }

    public int hashCode()
    {
        return this.toASN1Primitive().hashCode();
    }

    public ASN1Primitive toASN1Object()
    {
        return this.toASN1Primitive();
    }

    public abstract ASN1Primitive toASN1Primitive();

    /**
     * A name equal to the string from ___8.___66 selects DEROutputStream and "DL" selects
     * DLOutputStream; any other name falls back to the default getEncoded.
     */
    public byte[] getEncoded(String encoding) throws IOException
    {
        if (encoding.equals(___8.___66(838)))
        {
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            DEROutputStream dOut = new DEROutputStream(bOut);

            dOut.writeObject(this);

            return bOut.toByteArray();
        }
        else if (encoding.equals("DL"))
        {

            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            DLOutputStream dlOut = new DLOutputStream(bOut);

            dlOut.writeObject(this);

            return bOut.toByteArray();
        }

        return this.getEncoded();
    }
}
