package unnamed

/**
 * Open and empty: the base of DefaultTcfUserDecisions, which uses no member of it.
 */
open class BaseTcfUserDecisions
