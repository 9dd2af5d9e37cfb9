/*
 * Builds an SSLSocketFactory from an SSLContext and forwards each socket-creating call to it.
 * Every result passes through wrapSocket, so SSL sockets come back as TlsSocket instances. The
 * constructor chosen sets the protocol name and the trust managers, and cipher-suite queries go
 * straight to the delegate unchanged.
 */
package app.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import app.nativebridge.StringDecoder;

public class TlsSocketFactory extends SSLSocketFactory {

    /**
     * Set once by whichever constructor runs. Every createSocket and cipher-suite call goes to
     * this factory.
     */
    public final SSLSocketFactory delegate;

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return wrapSocket(this.delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return wrapSocket(this.delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return wrapSocket(this.delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return wrapSocket(this.delegate.createSocket(address, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over the existing socket s. autoClose is passed through, so the delegate
        // decides whether closing the result also closes s.
        return wrapSocket(this.delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    public TlsSocketFactory(TrustManager[] trustManagers) throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
        // Null key managers and a null SecureRandom let the installed providers supply defaults.
        // The given trust managers decide which peer certificates are accepted; a null array falls
        // back to the default.
        sslContext.init(null, trustManagers, null);
        this.delegate = sslContext.getSocketFactory();
    }

    public TlsSocketFactory() throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode(12));
        sslContext.init(null, null, null);
        this.delegate = sslContext.getSocketFactory();
    }

    // SSL sockets are wrapped in a TlsSocket; any other socket is returned unchanged.
    public final Socket wrapSocket(Socket socket) {
        if (socket instanceof SSLSocket) {
            return new TlsSocket((SSLSocket) socket);
        }
        return socket;
    }

    public static boolean isAvailable() {
        // Always returns true, so it gives callers no check of protocol support.
        return true;
    }

    // Called before either constructor; nothing tells what it readies, so it does nothing.
    public static void prepare() {
    }
}
