/*
 * Pairs a PlatformBridge delegate with an index; equality and hashing use both, the hash being
 * index * 31 plus the delegate's hash.
 */
package unnamed

class IndexedSerializer(
    private val delegate: PlatformBridge,
    private val index: Int
) : PlatformBridge() {

    override fun equals(other: Any?): Boolean {
        return other is IndexedSerializer && other.delegate == delegate && other.index == index
    }

    override fun hashCode(): Int =
        index * 31 + delegate.hashCode()
}
