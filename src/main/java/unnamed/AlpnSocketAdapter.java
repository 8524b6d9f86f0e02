/*
 * Contract for per-platform ALPN on TLS sockets: test for support, offer okhttp's protocol list
 * for a hostname, and read back the negotiated protocol.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public interface AlpnSocketAdapter {
    boolean isSupported(SSLSocket sslSocket);

    String getSelectedProtocol(SSLSocket sslSocket);

    void setProtocols(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols);

    boolean supportsAlpn();
}
