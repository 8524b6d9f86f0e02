package unnamed

/**
 * The scheme and host of a deep link url, the two parts DeeplinkManager dispatches on.
 */
data class UrlComponents(val scheme: String, val host: String)
