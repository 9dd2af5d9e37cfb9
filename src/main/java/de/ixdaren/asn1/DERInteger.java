/*
 * Wraps a Bouncy Castle ASN1Integer made from contents octets, a BigInteger or a long, so encoding
 * and equality follow that class through ASN1Primitive.
 */
package de.ixdaren.asn1;

import java.math.BigInteger;

/**
 * An ASN.1 INTEGER.
 */
public class DERInteger
    extends ASN1Primitive
{
    public DERInteger(byte[] bytes)
    {
        super(new org.bouncycastle.asn1.ASN1Integer(bytes));
    }

    public DERInteger(BigInteger value)
    {
        super(new org.bouncycastle.asn1.ASN1Integer(value));
    }

    public DERInteger(long value)
    {
        super(new org.bouncycastle.asn1.ASN1Integer(value));
    }
}
