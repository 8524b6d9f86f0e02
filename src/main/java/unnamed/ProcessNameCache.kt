package unnamed

/**
 * Holds the process name once it was looked up, so later lookups reuse it.
 */
object ProcessNameCache {
    var cachedProcessName: String? = null
}
