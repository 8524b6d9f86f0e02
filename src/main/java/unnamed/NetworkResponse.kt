package unnamed

import coil3.network.NetworkHeaders

/**
 * The defaults describe a successful empty response: code 200, zero timestamps, empty headers and
 * no body.
 */
class NetworkResponse(
    /**
     * The HTTP status code.
     */
    val code: Int = 200,
    /**
     * The time at the start of the HTTP request in milliseconds.
     */
    val requestMillis: Long = 0L,
    /**
     * The time at the end of the HTTP response in milliseconds.
     */
    val responseMillis: Long = 0L,
    /**
     * The response HTTP headers.
     */
    val headers: NetworkHeaders = NetworkHeaders.EMPTY,
    /**
     * The response body.
     */
    val body: RequestHandler? = null,
    /**
     * The delegate network response.
     */
    val delegate: Any? = null,
) {
    /**
     * Compares every field. The body and delegate are compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkResponse) return false

        if (code != other.code) return false
        if (requestMillis != other.requestMillis) return false
        if (responseMillis != other.responseMillis) return false
        if (headers != other.headers) return false
        if (body != other.body) return false
        if (delegate != other.delegate) return false

        return true
    }

    /**
     * Uses the same fields as equals. A null body or delegate contributes 0.
     */
    override fun hashCode(): Int {
        var result = code
        result = 31 * result + requestMillis.hashCode()
        result = 31 * result + responseMillis.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (delegate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NetworkResponse(code=$code, " +
                "requestMillis=$requestMillis, " +
                "responseMillis=$responseMillis, " +
                "headers=$headers, " +
                "body=$body, " +
                "delegate=$delegate)"
    }
}
