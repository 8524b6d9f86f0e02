/*
 * Factory that accepts SSL sockets whose class name starts with the Conscrypt prefix, and builds
 * an adapter around the class named OpenSSLSocketImpl in the socket's class hierarchy.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class ConscryptSocketAdapter implements SocketAdapterSupport.SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return StringMatching.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public final AlpnSocketAdapter create(SSLSocket socket) {
        Class cls = socket.getClass();
        // The socket's own class is checked first, then each superclass, so a subclass of
        // OpenSSLSocketImpl yields that ancestor class.
        while (!cls.getSimpleName().equals("OpenSSLSocketImpl")) {
            cls = cls.getSuperclass();
            // Reaching the top of the hierarchy without a match throws AssertionError naming the
            // socket's class.
            if (cls == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("No OpenSSLSocketImpl superclass of socket of type ");
                stringBuilder.append(socket.getClass());
                throw new AssertionError(stringBuilder.toString());
            }
        }
        return new ClassTypeAdapter(cls);
    }
}
