/*
 * Adapts Conscrypt-backed SSL sockets for ALPN. FACTORY picks out sockets that Conscrypt owns and
 * creates an adapter, which reads the negotiated protocol and sets the offered protocols through
 * Conscrypt calls. Whether Conscrypt is usable is decided once, in the static initializer;
 * FACTORY.matchesSocket and supportsAlpn both report that flag.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketSupport implements AlpnSocketAdapter {

    public static final DeferredAdapter.SocketAdapterFactory FACTORY = new DeferredAdapter.SocketAdapterFactory() {
        @Override
        public final boolean matchesSocket(SSLSocket sslSocket) {
            // With the flag false no Conscrypt method is called here, so a missing or too old
            // Conscrypt just yields false.
            if (ConscryptSocketSupport.isConscryptAvailable) {
                return Conscrypt.isConscrypt(sslSocket);
            }
            return false;
        }

        @Override
        public final AlpnSocketAdapter create(SSLSocket sslSocket) {
            return new ConscryptSocketSupport();
        }
    };

    public static final boolean isConscryptAvailable;

    static {
        boolean z;
        try {
            // Loading with initialize set to false only tests that the version class is present;
            // if it or Conscrypt is missing, the catch leaves the flag false.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptVersionCheck.class.getClassLoader());
            if (Conscrypt.isAvailable() && ConscryptVersionCheck.isVersionSupported()) {
                z = true;
            } else {
                z = false;
            }
        } catch (ClassNotFoundException | NoClassDefFoundError ignored) {
            z = false;
        }
        isConscryptAvailable = z;
    }

    @Override
    public final boolean supportsAlpn() {
        return isConscryptAvailable;
    }

    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        // Sockets that Conscrypt does not own yield null rather than a protocol.
        if (isSupported(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final void setProtocols(SSLSocket sslSocket, String str, List<? extends Protocol> protocols) {
        // Session tickets are switched on and the protocol names are handed to Conscrypt as its
        // application protocols; other sockets are left untouched.
        if (isSupported(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            okhttp3.internal.platform.c platform = okhttp3.internal.platform.c.a_4;
            Conscrypt.setApplicationProtocols(sslSocket,
                    (String[]) okhttp3.internal.platform.c.a.a(protocols).toArray(new String[0]));
        }
    }

    public static final class ConscryptVersionCheck {

        /**
         * Accepts 2.1.0 or newer and rejects a null version: major above 2 passes and below 2
         * fails, with major 2 the minor decides, and at 2.1 any non-negative patch passes, so
         * 2.0.9 fails while 2.1.0 and 3.0.0 pass.
         */
        public static boolean isVersionSupported() {
            Conscrypt.Version version = Conscrypt.version();
            if (version == null) {
                return false;
            }
            if (version.major() != 2) {
                return version.major() > 2;
            }
            if (version.minor() != 1) {
                return version.minor() > 1;
            }
            return version.patch() >= 0;
        }
    }
}
