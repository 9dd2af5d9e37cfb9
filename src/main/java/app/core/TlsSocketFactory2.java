/*
 * Builds a socket factory whose server certificate check is handed entirely to a trust decider,
 * while all socket creation goes to an inner factory. The constructor looks up the platform's
 * default X509 trust manager and wraps it in a trust manager that asks the decider about server
 * chains. It passes only that wrapper to the inner factory. Each factory method here forwards to
 * the inner factory, so every socket it makes uses the decider's verdict.
 */
package app.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS sockets whose server certificates are accepted only when the trust decider accepts them,
 * given the platform's default trust manager.
 */
public class TlsSocketFactory2 extends SSLSocketFactory {

    public final SSLSocketFactory delegate;

    public TlsSocketFactory2(final TrustDecider trustDecider) throws KeyStoreException, NoSuchAlgorithmException {
        // Initialising with a null KeyStore makes the factory use the platform's default trust
        // store, so defaultManager checks against the system's installed roots.
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        X509TrustManager platform = null;
        // If the factory returns several X509 trust managers the last one wins; if it returns
        // none, defaultManager stays null.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                platform = (X509TrustManager) manager;
            }
        }
        final X509TrustManager defaultManager = platform;
        TrustManager decided = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                defaultManager.checkClientTrusted(chain, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                // Only the decider's boolean counts: it receives the default manager and may
                // consult it or not, and false becomes a CertificateException that fails the
                // handshake.
                if (!trustDecider.isTrusted(chain, authType, defaultManager)) {
                    throw new CertificateException("Server certificate not trusted");
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                // With no platform manager found this answers an empty issuer list instead of
                // calling through null.
                return defaultManager != null ? defaultManager.getAcceptedIssuers() : new X509Certificate[0];
            }
        };
        try {
            this.delegate = new TlsSocketFactory(new TrustManager[] { decided });
        } catch (KeyManagementException e) {
            // The checked KeyManagementException is rewrapped so the constructor only declares
            // KeyStoreException and NoSuchAlgorithmException.
            throw new KeyStoreException(e);
        }
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * This and every other createSocket overload forward unchanged, so the trust rule lives only
     * in the inner factory built above.
     */
    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return delegate.createSocket(s, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return delegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return delegate.createSocket(address, port, localAddress, localPort);
    }
}
