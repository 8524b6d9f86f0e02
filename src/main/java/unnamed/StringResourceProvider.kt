package unnamed

/**
 * Something that has a display text given by a string resource.
 */
interface StringResourceProvider {
    fun getStringResId(): Int
}
