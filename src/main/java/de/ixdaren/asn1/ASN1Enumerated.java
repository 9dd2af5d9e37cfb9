/*
 * Subclass of DEREnumerated whose three constructors forward a byte array, BigInteger or int
 * unchanged to the superclass.
 */
package de.ixdaren.asn1;

import java.math.BigInteger;

public class ASN1Enumerated
    extends DEREnumerated
{
    public ASN1Enumerated(
        byte[]  bytes)
    {
        super(bytes);
    }

    public ASN1Enumerated(
        BigInteger value)
    {
        super(value);
    }

    public ASN1Enumerated(
        int value)
    {
        super(value);
    }
}
