/*
 * Single-method interface that decides whether an X509 certificate chain is accepted, given a
 * string argument and an X509TrustManager.
 */
package app.core;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public interface TrustDecider {
    boolean isTrusted(X509Certificate[] x509CertificateArr, String str, X509TrustManager x509TrustManager);
}
