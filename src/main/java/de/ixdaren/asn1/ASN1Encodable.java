package de.ixdaren.asn1;

/**
 * Anything that has an ASN.1 primitive form.
 */
public interface ASN1Encodable
{
    ASN1Primitive toASN1Primitive();
}
