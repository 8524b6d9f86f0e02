package unnamed;

import java.security.cert.X509Certificate;

/**
 * Single-method contract taking and returning an X509Certificate.
 */
public interface CertificateMapper {

    /**
     * Maps the given certificate to a certificate.
     *
     * @param certificate the X509Certificate to be mapped.
     */
    X509Certificate map(X509Certificate certificate);
}
