/*
 * Adapts Android's platform SSLSockets API to the ALPN adapter contract. A caller checks
 * isSupported for a socket, calls setProtocols before the handshake to enable session tickets and
 * advertise the application protocols, and afterwards calls getSelectedProtocol to read what was
 * negotiated. ALPN support is reported from API level 29 on.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public final class AndroidSocketAdapter implements AlpnSocketAdapter {
    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        // Delegates wholly to the platform, which decides whether this socket is one it can
        // configure.
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    @Override
    public final boolean supportsAlpn() {
        okhttp3.internal.platform.c platform = okhttp3.internal.platform.c.a_4;
        // Support depends on the API level alone: 29 and above gives true, 28 gives false.
        return (Build.VERSION.SDK_INT >= 29);
    }

    @Override
    public final void setProtocols(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        // Fails with a NullPointerException on a null list before the socket is changed.
        protocols.getClass();
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true);
            SSLParameters sslParameters = sslSocket.getSSLParameters();
            okhttp3.internal.platform.c platform = okhttp3.internal.platform.c.a_4;
            // The protocol list is turned into names by a helper and copied into a String array,
            // as setApplicationProtocols requires.
            sslParameters.setApplicationProtocols((String[]) okhttp3.internal.platform.c.a.a(protocols).toArray(new String[0]));
            // getSSLParameters hands back a copy, so the changed parameters must be written back
            // or the protocol list has no effect.
            sslSocket.setSSLParameters(sslParameters);
            return;
        } catch (IllegalArgumentException illegalArgumentException) {
            // The platform's IllegalArgumentException is wrapped in an IOException and thrown
            // unchecked, so the method needs no throws clause.
            throw sneakyThrow(new IOException("Android internal error", illegalArgumentException));
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        try {
            String str = sslSocket.getApplicationProtocol();
            // A null or empty answer means nothing was negotiated, and so does an
            // UnsupportedOperationException; all three cases end in the null below.
            if ((str != null && !str.equals(""))) return str;
        } catch (UnsupportedOperationException unsupportedOperationException) {
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable escapes unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
