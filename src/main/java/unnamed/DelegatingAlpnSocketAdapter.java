/*
 * Socket adapter that hands ALPN work to a platform adapter. A factory creates that adapter lazily
 * the first time a matching SSL socket is seen.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public final class DelegatingAlpnSocketAdapter implements PlatformSocketAdapter {
    public PlatformSocketAdapter delegate;
    public final SocketAdapterFactory factory;

    public interface SocketAdapterFactory {
        boolean matchesSocket(SSLSocket sslSocket);

        PlatformSocketAdapter create(SSLSocket sslSocket);
    }

    public DelegatingAlpnSocketAdapter(SocketAdapterFactory factory) {
        this.factory = factory;
    }

    /**
     * Synchronized so that only one delegate is ever created. Once set, it is returned for every
     * later socket without asking the factory again. If no delegate exists yet and the socket does
     * not match, null is returned.
     */
    public final synchronized PlatformSocketAdapter getDelegate(SSLSocket sslSocket) {
        if (this.delegate == null && this.factory.matchesSocket(sslSocket)) {
            this.delegate = this.factory.create(sslSocket);
        }
        return this.delegate;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        return this.factory.matchesSocket(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        PlatformSocketAdapter delegate = getDelegate(sslSocket);
        // Without a delegate no protocol can be read, so null is returned; setProtocols below does
        // nothing in the same case.
        if (delegate != null) {
            return delegate.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final void setProtocols(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        PlatformSocketAdapter delegate = getDelegate(sslSocket);
        if (delegate != null) {
            delegate.setProtocols(sslSocket, hostname, protocols);
        }
    }
}
