package de.ixdaren.asn1;

/**
 * An ASN.1 BOOLEAN; from contents octets, any non-zero first octet is true.
 */
public class DERBoolean
    extends ASN1Primitive
{
    public DERBoolean(boolean value)
    {
        super(org.bouncycastle.asn1.ASN1Boolean.getInstance(value));
    }

    public DERBoolean(byte[] value)
    {
        super(org.bouncycastle.asn1.ASN1Boolean.getInstance(value[0] & 0xff));
    }
}
