/*
 * Subclass of DERGeneralizedTime whose constructors forward a byte array, Date or String time
 * unchanged to the superclass.
 */
package de.ixdaren.asn1;

import java.util.Date;

public class ASN1GeneralizedTime
    extends DERGeneralizedTime
{
    public ASN1GeneralizedTime(
        byte[]  bytes)
    {
        super(bytes);
    }

    public ASN1GeneralizedTime(
        Date time)
    {
        super(time);
    }

    public ASN1GeneralizedTime(
        String time)
    {
        super(time);
    }
}
