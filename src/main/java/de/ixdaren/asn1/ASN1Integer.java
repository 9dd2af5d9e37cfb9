/*
 * Subclass of DERInteger whose constructors forward a byte array, BigInteger or long unchanged to
 * the superclass.
 */
package de.ixdaren.asn1;

import java.math.BigInteger;

public class ASN1Integer
    extends DERInteger
{
    public ASN1Integer(
        byte[]  bytes)
    {
        super(bytes);
    }

    public ASN1Integer(
        BigInteger value)
    {
        super(value);
    }

    public ASN1Integer(
        long value)
    {
        super(value);
    }
}
