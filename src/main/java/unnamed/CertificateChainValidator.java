/*
 * Checks a server's certificate chain for a given host name against the platform and returns the
 * chain the platform verified. The X509TrustManagerExtensions does the check, while the plain
 * trust manager only gives the object its identity for equals and hashCode.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class CertificateChainValidator extends BinaryCodec {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public CertificateChainValidator(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        super(1);
        this.trustManager = x509TrustManager;
        this.extensions = x509TrustManagerExtensions;
    }

    public final boolean equals(Object object) {
        if (object instanceof CertificateChainValidator) {
            object = (CertificateChainValidator)object;
            X509TrustManager x509TrustManager = ((CertificateChainValidator)object).trustManager;

            return x509TrustManager == this.trustManager;
        }
        return false;
    }

    public final int hashCode() {
        // The identity hash of the trust manager matches equals, which compares that field by
        // reference and ignores the extensions field.
        return System.identityHashCode(this.trustManager);
    }

    @Override
    public final List parseList(String hostname, List chain) throws SSLPeerUnverifiedException {

        // These getClass calls throw NullPointerException at once if the chain or host name is
        // null, before any conversion or check runs.
        chain.getClass();
        hostname.getClass();
        List<X509Certificate> trustedChain;
        X509Certificate[] certArr;
        certArr = (X509Certificate[]) ((Collection) chain).toArray(new X509Certificate[0]);

        try {
            // The auth type is fixed as RSA, and the list returned from this call, not the input
            // chain, is what the method hands back.
            trustedChain = extensions.checkServerTrusted(certArr, "RSA", hostname);
            trustedChain.getClass();

        } catch (CertificateException e) {
            // A CertificateException becomes an SSLPeerUnverifiedException with the same message
            // and the original as its cause, so callers handle only the SSL type.
            var sslPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
            sslPeerUnverifiedException.initCause(e);
            throw sslPeerUnverifiedException;
        }

        return trustedChain;
    }
}
