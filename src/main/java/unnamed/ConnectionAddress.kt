/*
 * Describes a connection target as a URL plus the DNS, socket, TLS, proxy and protocol settings
 * used to reach it. The URL is built once from host and port, and its scheme follows whether a TLS
 * socket factory is given. Equality combines a full URL comparison with the comparison of all
 * settings.
 */
package unnamed

import java.net.ProxySelector
import java.util.Objects
import javax.net.SocketFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import okhttp3.Protocol

/**
 * Target of a connection: the server's scheme, host and port together with the settings
 * that are used to reach it.
 */
class ConnectionAddress(
    host: String,
    port: Int,
    val dns: CommonUtilsKt,
    val socketFactory: SocketFactory,
    val sslSocketFactory: SSLSocketFactory?,
    val hostnameVerifier: HostnameVerifier?,
    val certificatePinner: CertificatePinning?,
    val proxyAuthenticator: ResponseInterceptor,
    protocols: List<Protocol>,
    connectionSpecs: List<okhttp3.b>,
    val proxySelector: ProxySelector,
) {

    val url: ServerUrl =
        ServerUrl.Builder().apply {
            // With no SSL socket factory the address is plain "http"; with one it is "https".
            this.scheme(if (sslSocketFactory != null) "https" else "http")
            host(host)
            port(port)
        }.build()

    val protocols: List<Protocol> = protocols.toImmutableList()
    val connectionSpecs: List<okhttp3.b> = connectionSpecs.toImmutableList()

    /**
     * Returns true if these addresses are equal in all settings; of the URL only the port is compared.
     */
    fun equalsAddress(that: ConnectionAddress): Boolean =
        this.dns == that.dns
                && this.proxyAuthenticator == that.proxyAuthenticator
                && this.protocols == that.protocols
                && this.connectionSpecs == that.connectionSpecs
                && this.proxySelector == that.proxySelector
                && this.sslSocketFactory == that.sslSocketFactory
                && this.hostnameVerifier == that.hostnameVerifier
                && this.certificatePinner == that.certificatePinner
                && this.url.port == that.url.port

    /**
     * equalsAddress checks only the port of the URL, so the full URL is compared here as well.
     */
    override fun equals(other: Any?): Boolean =
        (other is ConnectionAddress)
                && this.url == other.url
                && this.equalsAddress(other)

    /**
     * Uses the usual 17 and 31 combination. The nullable TLS fields go through Objects.hashCode,
     * which gives 0 for null.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + url.urlString.hashCode()
        result = 31 * result + dns.hashCode()
        result = 31 * result + this.proxyAuthenticator.hashCode()
        result = 31 * result + this.protocols.hashCode()
        result = 31 * result + this.connectionSpecs.hashCode()
        result = 31 * result + this.proxySelector.hashCode()
        // slot of a proxy, which this address does not have
        result *= 31
        result = 31 * result + Objects.hashCode(this.sslSocketFactory)
        result = 31 * result + Objects.hashCode(this.hostnameVerifier)
        result = 31 * result + Objects.hashCode(this.certificatePinner)
        return result
    }

    /**
     * Shows only host, port and proxySelector; the other settings are left out.
     */
    override fun toString(): String =
        "Address{${this.url.host}:${this.url.port}, ${"proxySelector=${this.proxySelector}"}}"
}
