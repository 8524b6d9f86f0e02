package unnamed

/**
 * Abstract class to be used for cache keys.
 */
abstract class CacheKey2 {

    /**
     * A common identifier to represent this key.
     */
    abstract fun getCacheKey(): String

    /**
     * The value that is cached together with the key.
     */
    abstract fun getValue(): Any?

    /**
     * Two keys are equal when their cache keys are equal.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Only the key string decides equality; getValue is ignored, so keys with the same string
        // but different values are equal.
        return other is CacheKey2 && this.getCacheKey() == other.getCacheKey()
    }

    final override fun hashCode(): Int {
        return this.getCacheKey().hashCode()
    }

    final override fun toString(): String {
        return "${CacheKey2::class.simpleName}(cacheKey=${getCacheKey()})"
    }
}
