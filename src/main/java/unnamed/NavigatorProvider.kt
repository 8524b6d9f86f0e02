package unnamed

/**
 * Gives the route navigator of the host, or null when the host has none.
 */
interface NavigatorProvider {
    val navigator: Navigator?
}
