/*
 * Serves as a lookup key whose equality and hash depend on the delegate, the wrapped key as the
 * delegate judges it, and the image loader, so equal keys under different delegates or loaders
 * stay apart.
 */
package unnamed

/** Wraps a key and uses a [zj0] to compute its hash and equality. */
internal class CacheKey(
    val key: Any,
    val keyComparator: coil3.compose.AsyncImageModelEqualityDelegate,
    val request: coil3.ImageLoader,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CacheKey &&
            keyComparator == other.keyComparator &&
            keyComparator.equals(key, other.key) &&
            request == other.request
    }

    /**
     * Combines the same three parts equals checks, so keys that compare equal get equal hashes.
     */
    override fun hashCode(): Int {
        var result = keyComparator.hashCode()
        result = 31 * result + keyComparator.hashCode(key)
        result = 31 * result + request.hashCode()
        return result
    }
}
