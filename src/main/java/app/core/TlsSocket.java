/*
 * Builds an SSLSocket wrapper around an existing socket whose enabled protocol list is widened
 * once, in the constructor. Every socket and SSL call is then passed straight through to that
 * wrapped socket. The wrapper keeps no state of its own beyond the reference. So the handshake,
 * the streams and closing all act on the one underlying connection, and any protocol change made
 * after construction goes to that socket too.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

/**
 * An SSL socket with TLS 1.2 and later switched on wherever the platform supports them (older
 * devices ship with them off); everything else is done by the wrapped socket.
 */
public class TlsSocket extends SSLSocket {

    /**
     * The socket that does all the work; each override below reads from or writes to it, never to
     * this object's own base socket.
     */
    public final SSLSocket socket;

    public TlsSocket(SSLSocket socket) {
        this.socket = socket;
        // Starts from the protocols already enabled so none of them is dropped, then appends only
        // TLSv1.2 and TLSv1.3, and only when the socket lists them as supported and they are not
        // yet enabled, which keeps duplicates out; for example enabled [TLSv1], supported [TLSv1,
        // TLSv1.1, TLSv1.2] gives [TLSv1, TLSv1.2], with TLSv1.1 left off.
        List<String> enabled = new ArrayList<String>(Arrays.asList(socket.getEnabledProtocols()));
        for (String protocol : socket.getSupportedProtocols()) {
            if (("TLSv1.2".equals(protocol) || "TLSv1.3".equals(protocol)) && !enabled.contains(protocol)) {
                enabled.add(protocol);
            }
        }
        // Applied before any handshake can start, so the first handshake already offers the added
        // versions; when nothing was added this just sets the same list again.
        socket.setEnabledProtocols(enabled.toArray(new String[0]));
    }

    /**
     * Each override only forwards to the wrapped socket, so cipher suites, session, client mode
     * and authentication settings are those of the wrapped socket, and a handshake listener
     * registered here is registered on it.
     */
    @Override public String[] getSupportedCipherSuites() { return socket.getSupportedCipherSuites(); }
    @Override public String[] getEnabledCipherSuites() { return socket.getEnabledCipherSuites(); }
    @Override public void setEnabledCipherSuites(String[] suites) { socket.setEnabledCipherSuites(suites); }
    @Override public String[] getSupportedProtocols() { return socket.getSupportedProtocols(); }
    @Override public String[] getEnabledProtocols() { return socket.getEnabledProtocols(); }
    /**
     * Replaces the whole list on the wrapped socket, so a caller that sets protocols after
     * construction can undo the widening done above.
     */
    @Override public void setEnabledProtocols(String[] protocols) { socket.setEnabledProtocols(protocols); }
    @Override public SSLSession getSession() { return socket.getSession(); }
    @Override public void addHandshakeCompletedListener(HandshakeCompletedListener listener) { socket.addHandshakeCompletedListener(listener); }
    @Override public void removeHandshakeCompletedListener(HandshakeCompletedListener listener) { socket.removeHandshakeCompletedListener(listener); }
    @Override public void startHandshake() throws IOException { socket.startHandshake(); }
    @Override public void setUseClientMode(boolean mode) { socket.setUseClientMode(mode); }
    @Override public boolean getUseClientMode() { return socket.getUseClientMode(); }
    @Override public void setNeedClientAuth(boolean need) { socket.setNeedClientAuth(need); }
    @Override public boolean getNeedClientAuth() { return socket.getNeedClientAuth(); }
    @Override public void setWantClientAuth(boolean want) { socket.setWantClientAuth(want); }
    @Override public boolean getWantClientAuth() { return socket.getWantClientAuth(); }
    @Override public void setEnableSessionCreation(boolean flag) { socket.setEnableSessionCreation(flag); }
    @Override public boolean getEnableSessionCreation() { return socket.getEnableSessionCreation(); }

    /**
     * Plain socket operations forward as well; any Socket or SSLSocket method without a forwarding
     * override here runs on this object's own unconnected base socket instead of the wrapped one.
     */
    @Override public void connect(SocketAddress endpoint) throws IOException { socket.connect(endpoint); }
    @Override public void connect(SocketAddress endpoint, int timeout) throws IOException { socket.connect(endpoint, timeout); }
    @Override public void bind(SocketAddress bindpoint) throws IOException { socket.bind(bindpoint); }
    @Override public InetAddress getInetAddress() { return socket.getInetAddress(); }
    @Override public InetAddress getLocalAddress() { return socket.getLocalAddress(); }
    @Override public int getPort() { return socket.getPort(); }
    @Override public int getLocalPort() { return socket.getLocalPort(); }
    @Override public SocketAddress getRemoteSocketAddress() { return socket.getRemoteSocketAddress(); }
    @Override public SocketAddress getLocalSocketAddress() { return socket.getLocalSocketAddress(); }
    @Override public InputStream getInputStream() throws IOException { return socket.getInputStream(); }
    @Override public OutputStream getOutputStream() throws IOException { return socket.getOutputStream(); }
    @Override public void setTcpNoDelay(boolean on) throws SocketException { socket.setTcpNoDelay(on); }
    @Override public boolean getTcpNoDelay() throws SocketException { return socket.getTcpNoDelay(); }
    @Override public void setSoTimeout(int timeout) throws SocketException { socket.setSoTimeout(timeout); }
    @Override public int getSoTimeout() throws SocketException { return socket.getSoTimeout(); }
    @Override public void setKeepAlive(boolean on) throws SocketException { socket.setKeepAlive(on); }
    @Override public boolean getKeepAlive() throws SocketException { return socket.getKeepAlive(); }
    @Override public void close() throws IOException { socket.close(); }
    @Override public void shutdownInput() throws IOException { socket.shutdownInput(); }
    @Override public void shutdownOutput() throws IOException { socket.shutdownOutput(); }
    @Override public boolean isConnected() { return socket.isConnected(); }
    @Override public boolean isBound() { return socket.isBound(); }
    @Override public boolean isClosed() { return socket.isClosed(); }
    @Override public boolean isInputShutdown() { return socket.isInputShutdown(); }
    @Override public boolean isOutputShutdown() { return socket.isOutputShutdown(); }
    @Override public String toString() { return socket.toString(); }
}
