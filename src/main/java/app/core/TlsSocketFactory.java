package app.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * An SSL socket factory whose sockets speak only TLS 1.2 and 1.3, checked by the given trust
 * managers (the platform's when none are given).
 */
public class TlsSocketFactory extends SSLSocketFactory {

    private static volatile String[] protocols;

    public final SSLSocketFactory delegate;

    public TlsSocketFactory() throws NoSuchAlgorithmException, KeyManagementException {
        this(null);
    }

    public TlsSocketFactory(TrustManager[] trustManagers) throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trustManagers, null);
        delegate = context.getSocketFactory();
    }

    /**
     * Finds which of TLS 1.3 and 1.2 the platform offers; the sockets enable those.
     */
    public static void prepare() {
        if (protocols != null) {
            return;
        }
        List<String> supported = new ArrayList<>();
        try {
            List<String> offered = Arrays.asList(SSLContext.getDefault().getSupportedSSLParameters().getProtocols());
            for (String protocol : new String[]{"TLSv1.3", "TLSv1.2"}) {
                if (offered.contains(protocol)) {
                    supported.add(protocol);
                }
            }
        } catch (NoSuchAlgorithmException e) {
            supported.add("TLSv1.2");
        }
        protocols = supported.toArray(new String[0]);
    }

    private Socket enableTls(Socket socket) {
        prepare();
        if (socket instanceof SSLSocket && protocols.length > 0) {
            ((SSLSocket) socket).setEnabledProtocols(protocols);
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableTls(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls(delegate.createSocket(address, port, localAddress, localPort));
    }
}
