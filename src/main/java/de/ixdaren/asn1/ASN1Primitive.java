package de.ixdaren.asn1;

import java.io.IOException;

/**
 * An ASN.1 value in its primitive form; the encoding is done by the Bouncy Castle primitive it
 * holds. Two primitives are equal when their values are.
 */
public abstract class ASN1Primitive
    extends ASN1Object
{
    final org.bouncycastle.asn1.ASN1Primitive value;

    ASN1Primitive(org.bouncycastle.asn1.ASN1Primitive value)
    {
        this.value = value;
    }

    public ASN1Primitive toASN1Primitive()
    {
        return this;
    }

    public boolean equals(Object o)
    {
        return o == this || (o instanceof ASN1Encodable && value.equals(((ASN1Encodable)o).toASN1Primitive().value));
    }

    public int hashCode()
    {
        return value.hashCode();
    }

    byte[] encode(String encoding)
        throws IOException
    {
        return value.getEncoded(encoding);
    }
}
