/*
 * Wraps the platform's default X509 trust manager and adds public-key pinning for server chains.
 * The constructor fetches the default manager once. Client checks and the accepted issuers go
 * straight to it. A server chain must first pass the platform check. Then, if local certificates
 * are given, at least one chain certificate must share a public key with one of them.
 */
package app.core;

import android.content.Context;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trusts a server chain that the platform trusts and, where local certificates are given, that
 * also carries one of their public keys. The hosts and the network security config resource say
 * where the pins apply.
 */
public class PubKeyManager implements X509TrustManager {

    public final Context context;
    public final List<String> hosts;
    public final int networkSecurityConfigRes;
    public final List<X509Certificate> localCertificates;
    public final X509TrustManager platformTrustManager;

    public PubKeyManager(Context context, List<String> hosts, int networkSecurityConfigRes, List<X509Certificate> localCertificates) {
        this.context = context;
        this.hosts = hosts;
        this.networkSecurityConfigRes = networkSecurityConfigRes;
        this.localCertificates = localCertificates;
        this.platformTrustManager = platformTrustManager();
    }

    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising with a null key store makes the factory use the system's default trust
            // anchors.
            factory.init((KeyStore) null);
            // The first X509TrustManager returned is used; if there is none, or the factory fails,
            // construction ends with IllegalStateException.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // This throws on a chain the platform rejects, so pinning can only narrow what the
        // platform accepts.
        platformTrustManager.checkServerTrusted(chain, authType);
        // With a null or empty pin list the platform decision alone stands.
        if (localCertificates == null || localCertificates.isEmpty()) {
            return;
        }
        for (X509Certificate certificate : chain) {
            for (X509Certificate local : localCertificates) {
                // Keys are compared by their encoded bytes and any chain position counts, so a
                // renewed certificate that kept its key pair still matches, whether it is the leaf
                // or an intermediate.
                if (Arrays.equals(certificate.getPublicKey().getEncoded(), local.getPublicKey().getEncoded())) {
                    return;
                }
            }
        }
        // Reached only when no certificate in the chain matched any pinned key.
        throw new CertificateException("No pinned public key in the server's chain");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platformTrustManager.getAcceptedIssuers();
    }
}
