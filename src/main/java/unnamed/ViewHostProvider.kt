package unnamed

/**
 * Gives the view host of the host, or null when the host has none.
 */
interface ViewHostProvider {
    val viewHost: ViewHost?
}
