package unnamed

import android.net.NetworkRequest

/**
 * Holds the NetworkRequest of a work constraint as a plain object, so the class loads on API levels
 * without NetworkRequest; null means no request.
 */
data class NetworkRequestCompat(val wrapped: Any? = null) {
    val networkRequest: NetworkRequest?
        get() = wrapped as NetworkRequest?
}
