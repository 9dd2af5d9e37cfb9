/*
 * Subclass passing a boolean or byte array straight to DERBoolean.
 */
package de.ixdaren.asn1;

public class ASN1Boolean
    extends DERBoolean
{
    public ASN1Boolean(boolean value)
    {
        super(value);
    }

    public ASN1Boolean(
        byte[] value)
    {
        super(value);
    }
}
