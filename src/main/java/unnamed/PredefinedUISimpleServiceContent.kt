package unnamed

/**
 * Being a data class, equality and hashCode depend only on content.
 */
data class PredefinedUISimpleServiceContent(val content: String) : PlatformBridge()
