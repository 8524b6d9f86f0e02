package unnamed

/**
 * Which system bar insets a view drawn edge to edge keeps clear of: by default the status bar at
 * the top only.
 */
class EdgeToEdgeMode(
    val fitTop: Boolean = true,
    val fitBottom: Boolean = false
)
