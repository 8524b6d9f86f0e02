/*
 * Holds the three values that identify a connection route and compares, hashes and prints routes
 * by exactly these values, so equal routes act as the same map or set key.
 */
package unnamed

import java.net.InetSocketAddress
import java.net.Proxy

/**
 * The route a connection takes: the address it is made for, the proxy used and the socket
 * address actually connected to.
 */
class ConnectionRoute {
    val address: ConnectionAddress

    val proxy: Proxy

    val socketAddress: InetSocketAddress

    constructor(address: ConnectionAddress, proxy: Proxy, socketAddress: InetSocketAddress) {
        this.address = address
        this.proxy = proxy
        this.socketAddress = socketAddress
    }

    override fun equals(obj: Any?): Boolean {
        if (obj is ConnectionRoute) {
            return (obj.address == address
                    && obj.proxy == proxy
                    && obj.socketAddress == socketAddress)
        }
        return false
    }

    override fun hashCode(): Int {
        // Seeds with 17 and folds in each field with multiplier 31, over the same fields equals
        // compares.
        var result = 17
        result = 31 * result + address.hashCode()
        result = 31 * result + proxy.hashCode()
        result = 31 * result + socketAddress.hashCode()
        return result
    }

    override fun toString(): String {
        val result = StringBuilder()
        val requestHost: String = this.address.url.host
        val requestPort: Int = this.address.url.port
        // null when the socket address is unresolved
        val socketHost = socketAddress.address?.hostAddress?.let { HostNormalizer.normalize(it) }
        val socketPort: Int = socketAddress.port
        // A host with a colon, as an IPv6 literal has, is put in brackets so the port after it
        // stays readable.
        if (StringUtils.containsChar(requestHost, ':')) {
            result.append("[")
            result.append(requestHost)
            result.append("]")
        } else {
            result.append(requestHost)
        }
        // The request port is printed when it differs from the socket port or the hosts match;
        // with different hosts and equal ports it is dropped because the socket part ends with
        // that port, e.g. a name on 443 reaching another host on 443 prints name at host:443.
        if (requestPort != socketPort || requestHost == socketHost) {
            result.append(":")
            result.append(requestPort)
        }
        // A null socketHost never equals the request host, so an unresolved route always gets the
        // "<unresolved>" suffix.
        if (requestHost != socketHost) {
            if (proxy == Proxy.NO_PROXY) {
                result.append(" at ")
            } else {
                result.append(" via proxy ")
            }
            if (socketHost == null) {
                result.append("<unresolved>")
            } else if (StringUtils.containsChar(socketHost, ':')) {
                result.append("[")
                result.append(socketHost)
                result.append("]")
            } else {
                result.append(socketHost)
            }
            result.append(":")
            result.append(socketPort)
        }
        return result.toString()
    }
}
