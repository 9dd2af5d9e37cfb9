/*
 * SSL handshake exception whose detail message is the description argument.
 */
package app.core;

import javax.net.ssl.SSLHandshakeException;

public class CertificateValidationException extends SSLHandshakeException {

	public CertificateValidationException(String error, String description) {
		super(description);
	}
}
