/*
 * Decides whether a TLS peer's leaf certificate covers the requested host. verify rejects
 * non-ASCII hosts and passes the first peer certificate to matchesHostname. IP hosts are compared
 * by canonical form against IP alternative names; other hosts are compared against DNS alternative
 * names, with one leading wildcard label allowed.
 */
package unnamed

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession
import okhttp3.internal.canParseAsIpAddress
import okhttp3.internal.toCanonicalHost

object CertificateHostnameVerifier : HostnameVerifier {

    override fun verify(
        hostname: String,
        session: SSLSession
    ): Boolean = isAsciiOnly(hostname) && try {
        // An unverified session makes peerCertificates throw SSLPeerUnverifiedException, which is
        // an SSLException, so the result is false.
        val certificate = session.peerCertificates[0] as X509Certificate
        matchesHostname(hostname = hostname, certificate = certificate)
    } catch (e: SSLException) {
        false
    }

    @JvmStatic
    fun subjectAltNames(
        certificate: X509Certificate,
        type: Int
    ): List<String> = try {
        val entries = certificate.subjectAlternativeNames ?: return emptyList()
        // Each entry pairs a numeric type tag with a value; short entries, entries with another
        // tag and null values are dropped.
        entries.mapNotNull { entry -> entry?.takeIf { it.size >= 2 && it[0] == type } }
            .mapNotNull { it[1] as String? }
    } catch (e: CertificateParsingException) {
        emptyList()
    }

    /**
     * True only when every char encodes to one UTF-8 byte: "é" is 1 char but 2 bytes, so it fails.
     */
    @JvmStatic
    fun isAsciiOnly(text: String) =
        text.length == text.encodeToByteArray().size

    @JvmStatic
    fun matchesHostname(
        hostname: String,
        certificate: X509Certificate
    ): Boolean {
        if (hostname.canParseAsIpAddress()) {
            val canonical = hostname.toCanonicalHost()
            // Tag 7 is iPAddress; canonical forms make different spellings of one address compare
            // equal.
            val altNames = subjectAltNames(certificate, 7)

            if (altNames.isEmpty()) return false

            return altNames.any { canonical == it.toCanonicalHost() }
        }
        var normalizedHost = hostname
        if (isAsciiOnly(hostname)) {
            normalizedHost = normalizedHost.lowercase(Locale.US)
        }

        // Tag 2 is dNSName.
        val altNames = subjectAltNames(certificate, 2)
        if (altNames.isEmpty()) return false

        return altNames.any { stringAltName ->
            var altName: String? = stringAltName

            if (normalizedHost.isEmpty() || normalizedHost.startsWith(".") || normalizedHost.endsWith("..")) return@any false
            if (altName.isNullOrEmpty() || altName.startsWith(".") || altName.endsWith("..")) return@any false

            // normalizedHost keeps its trailing dot across alt names, so this check stops a second
            // dot being added; trailing dots on both sides make "example.com" match
            // "example.com.".
            if (!normalizedHost.endsWith(".")) {
                normalizedHost += "."
            }
            if (!altName.endsWith(".")) {
                altName += "."
            }

            if (isAsciiOnly(altName)) {
                altName = altName.lowercase(Locale.US)
            }

            if (!altName.contains("*")) {
                return@any normalizedHost == altName
            }

            // Accepts only a single wildcard that forms the whole first label, and the host must
            // be at least as long as the pattern; a bare "*", now "*.", is refused.
            if (altName.startsWith("*.")
                && altName.indexOf('*', 1) == -1
                && normalizedHost.length >= altName.length
                && "*." != altName
            ) {
                val suffix = altName.substring(1)

                if (!normalizedHost.endsWith(suffix)) return@any false

                val remainderStart = normalizedHost.length - suffix.length

                // For "*.example.com." the suffix is ".example.com.": "api.example.com." leaves
                // "api", which has no dot, so it matches, while "a.b.example.com." leaves "a.b"
                // and fails.
                return@any remainderStart <= 0 || normalizedHost.lastIndexOf('.', remainderStart - 1) == -1
            }
            return@any false
        }
    }
}
