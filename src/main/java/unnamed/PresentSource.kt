package unnamed

/**
 * A feature that tells whether something is present.
 */
interface PresentSource {
    val present: Boolean
}
