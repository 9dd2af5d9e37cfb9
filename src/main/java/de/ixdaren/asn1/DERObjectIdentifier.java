/*
 * Wraps a Bouncy Castle object identifier. When built from contents octets, it first prepends the
 * tag and length so the library can parse a complete encoding. getId returns the dotted form.
 */
package de.ixdaren.asn1;

import java.io.ByteArrayOutputStream;

/**
 * An ASN.1 OBJECT IDENTIFIER, from its dotted form or its contents octets.
 */
public class DERObjectIdentifier
    extends ASN1Primitive
{
    public DERObjectIdentifier(byte[] bytes)
    {
        super(org.bouncycastle.asn1.ASN1ObjectIdentifier.getInstance(withTagAndLength(bytes)));
    }

    public DERObjectIdentifier(ASN1ObjectIdentifier oid, String branch)
    {
        // Builds a child identifier: branch appends the given arcs to the parent's dotted id.
        super(new org.bouncycastle.asn1.ASN1ObjectIdentifier(oid.getId()).branch(branch));
    }

    public DERObjectIdentifier(String oid)
    {
        super(new org.bouncycastle.asn1.ASN1ObjectIdentifier(oid));
    }

    public String getId()
    {
        return ((org.bouncycastle.asn1.ASN1ObjectIdentifier)value).getId();
    }

    private static byte[] withTagAndLength(byte[] contents)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x06);
        int length = contents.length;
        // Lengths under 128 use the short form, a single length byte. Longer ones use the long
        // form: 0x80 plus the count of length bytes, then the length most significant byte first.
        // For example, 300 contents bytes give 0x82 0x01 0x2C.
        if (length < 0x80)
        {
            out.write(length);
        }
        else
        {
            int size = 0;
            for (int l = length; l > 0; l >>>= 8)
            {
                size++;
            }
            out.write(0x80 | size);
            for (int i = size - 1; i >= 0; i--)
            {
                // write keeps only the low eight bits of its argument, so each shift yields one
                // byte of the length.
                out.write(length >>> (8 * i));
            }
        }
        out.write(contents, 0, length);
        return out.toByteArray();
    }
}
