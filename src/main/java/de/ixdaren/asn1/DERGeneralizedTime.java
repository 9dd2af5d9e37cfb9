/*
 * Wraps a Bouncy Castle DERGeneralizedTime built from contents octets, a Date or a time string.
 * The wrapped value supplies the encoding, equality and hash through ASN1Primitive.
 */
package de.ixdaren.asn1;

import java.util.Date;

/**
 * An ASN.1 GeneralizedTime.
 */
public class DERGeneralizedTime
    extends ASN1Primitive
{
    public DERGeneralizedTime(byte[] bytes)
    {
        super(new org.bouncycastle.asn1.DERGeneralizedTime(bytes));
    }

    public DERGeneralizedTime(Date time)
    {
        super(new org.bouncycastle.asn1.DERGeneralizedTime(time));
    }

    public DERGeneralizedTime(String time)
    {
        super(new org.bouncycastle.asn1.DERGeneralizedTime(time));
    }
}
