package unnamed

/**
 * Log metadata: key/value entries read by index, or a value looked up by its key (null when absent).
 * EmptyMetadata is the map without entries.
 */
abstract class MetadataMap {
    abstract val size: Int

    abstract fun getKeyAt(index: Int): MetadataKey

    abstract fun getValueAt(index: Int): Any

    abstract operator fun get(key: MetadataKey): Any?
}
