/*
 * Decides whether a server certificate chain is trusted by first running the given trust manager's
 * standard server check. It then requires that some certificate's subject common name is in a
 * fixed, non-empty set of names. The common name is cut out of the subject DN text by hand.
 * Equality and hashing follow the name collection alone.
 */
package app.core;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;

import javax.net.ssl.X509TrustManager;

import app.nativebridge.StringDecoder;

public class CommonNameTrustChecker implements TrustDecider {

	public final Collection<String> commonNames;
	
	public CommonNameTrustChecker(Collection<String> commonNames) {
		super();
		this.commonNames = commonNames;
		if (commonNames == null || commonNames.isEmpty()) {
			// The field is set before this check, but the throw still stops construction, so no
			// instance ever holds a null or empty collection.
			throw new IllegalArgumentException(StringDecoder.decode(1833));
		}
	}

	@Override
	public boolean isTrusted(X509Certificate[] chain, String authType, X509TrustManager trustManager) {
		if (chain == null || chain.length == 0 || trustManager == null) {
			return false;
		}
		try {
			// A failed standard check returns false before any name is read; only
			// CertificateException is caught, so other exceptions from the trust manager
			// propagate.
			trustManager.checkServerTrusted(chain, authType);
		} catch (CertificateException e) {
			return false;
		}
		for (X509Certificate cert : chain) {
			String name = cert.getSubjectDN().getName();
			int cnpos = name.indexOf("CN=");
			String cn = null;
			if (cnpos != -1) {
				name = name.substring(cnpos + "CN=".length());
				
				// Name besteht nach CN=, bis ein unescapetes , kommt. Quick'n dirty:
				char[] nameChars = name.toCharArray();
				// Scans for the first comma not preceded by a backslash; for "a\,b,O=x" the
				// escaped comma is skipped and cn becomes "a\,b" with the backslash kept.
				int p = 0;
				while (p < nameChars.length) {
					if (nameChars[p] == ',' && p > 0 && nameChars[p-1] != '\\') {
						break;
					}
					p++;
				}
				cn = name.substring(0, p);
			}
			// Any certificate in the chain can match, and the loop returns on the first hit; cn
			// stays null when no "CN=" occurs, and some collections throw on contains(null).
			if (commonNames.contains(cn)) {
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CommonNameTrustChecker.class != obj.getClass()) {
            return false;
        }
        
        CommonNameTrustChecker other = (CommonNameTrustChecker) obj;
		// Uses the collection's own equals, so a List and a Set holding the same names are not
		// equal.
		return this.commonNames.equals(other.commonNames);
	}

	@Override
	public int hashCode() {
		return commonNames.hashCode();
	}
}
