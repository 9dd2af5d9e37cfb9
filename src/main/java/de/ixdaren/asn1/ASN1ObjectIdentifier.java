/*
 * Object identifier built on DERObjectIdentifier; branch appends a sub-identifier, and on tests
 * whether this identifier lies strictly under a stem.
 */
package de.ixdaren.asn1;

public class ASN1ObjectIdentifier extends DERObjectIdentifier {
	
	public ASN1ObjectIdentifier(byte[] bytes) {
		super(bytes);
	}

	public ASN1ObjectIdentifier(ASN1ObjectIdentifier oid, String branch) {
		super(oid, branch);
	}
	public ASN1ObjectIdentifier(String oid) {
		super(oid);
	}
	public ASN1ObjectIdentifier branch(String branchID)
	{
		return new ASN1ObjectIdentifier(this, branchID);
	}
	
	public boolean on(ASN1ObjectIdentifier stem)
	{
		String id = getId(), stemId = stem.getId();
		
		return id.length() > stemId.length() && id.charAt(stemId.length()) == '.' && id.startsWith(stemId);
	}

}
