package unnamed

/**
 * Map-like object holding extra values that are looked up by [Key].
 */
abstract class CreationExtras {
    /**
     * Key for the elements of [CreationExtras]
     */
    public interface Key<T>

    /**
     * Empty [CreationExtras], where [get] always returns null
     */
    public object Empty : CreationExtras() {
        override fun <T> get(key: Key<T>): T? = null
    }

    /**
     * Equality, hash and toString depend only on this map. Empty therefore equals any instance
     * whose map is empty, whatever its get returns.
     */
    val extras = mutableMapOf<Key<*>, Any?>()
    /**
     * Returns an element associated with the given [key].
     */
    public abstract operator fun <T> get(key: Key<T>): T?
    public final override fun equals(other: Any?): Boolean {
        // Any subclass is comparable. Only the map contents decide equality, not the concrete
        // type.
        return when (other) {
            is CreationExtras -> extras == other.extras
            else -> false
        }
    }

    public final override fun hashCode(): Int {
        return extras.hashCode()
    }

    public final override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }
}
