/*
 * Config loader that always returns the size it was built with.
 */
package unnamed

data class RealSizeResolver(val size: Size2) : ConfigLoader {
    override suspend fun load(): Size2 = size
}
