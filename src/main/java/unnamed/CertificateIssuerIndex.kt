package unnamed

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/**
 * A class that indexes issuer certificates and finds the
 * one that a given certificate is signed by.
 */
class CertificateIssuerIndex(vararg certificates: X509Certificate) : CertificateMapper {
    /**
     * Maps the name of a certificate subject to the set of certificates that contain that name.
     */
    private val issuersByPrincipal: LinkedHashMap<X500Principal, MutableSet<X509Certificate>> = LinkedHashMap()

    /**
     * Several certificates may share a subject; all are kept in insertion order.
     */
    init {
        for (cert in certificates) {
            val subject: X500Principal = cert.subjectX500Principal
            val subjects: MutableSet<X509Certificate> = issuersByPrincipal[subject]
                ?: LinkedHashSet<X509Certificate>().also { issuersByPrincipal[subject] = it }
            subjects += cert
        }
    }

    /**
     * Returns the first certificate, in insertion order, whose key verifies the signature; null
     * when no subject matches the issuer name or none verifies.
     */
    override fun map(cert: X509Certificate): X509Certificate? {
        val issuerX500Principal = cert.issuerX500Principal
        val issuers: MutableSet<X509Certificate> = issuersByPrincipal[issuerX500Principal] ?: return null

        var result: X509Certificate? = null
        for (issuer in issuers) {
            // Any exception, including an unsupported key type, counts as not signed by this
            // issuer.
            try {
                cert.verify(issuer.publicKey)
                result = issuer
                break
            } catch (e: Exception) {
                // Not signed by this issuer; try the next one.
            }
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Equal when the maps hold the same entries; insertion order is ignored.
        return (other === this) || (other is CertificateIssuerIndex && other.issuersByPrincipal == issuersByPrincipal)
    }

    override fun hashCode(): Int {
        return issuersByPrincipal.hashCode()
    }
}
