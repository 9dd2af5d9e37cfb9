/*
 * Wraps a Bouncy Castle ASN1Enumerated built from contents octets, a BigInteger or an int.
 * Encoding, equality and hashing come from the ASN1Primitive base.
 */
package de.ixdaren.asn1;

import java.math.BigInteger;

/**
 * An ASN.1 ENUMERATED.
 */
public class DEREnumerated
    extends ASN1Primitive
{
    public DEREnumerated(byte[] bytes)
    {
        super(new org.bouncycastle.asn1.ASN1Enumerated(bytes));
    }

    public DEREnumerated(BigInteger value)
    {
        super(new org.bouncycastle.asn1.ASN1Enumerated(value));
    }

    public DEREnumerated(int value)
    {
        super(new org.bouncycastle.asn1.ASN1Enumerated(value));
    }
}
