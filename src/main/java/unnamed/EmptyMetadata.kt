/*
 * A shared metadata map with no entries: size is zero, positional reads throw, and key lookups
 * yield null.
 */
package unnamed

/**
     * Metadata map without any entries.
     */
    object EmptyMetadata: MetadataMap() {
        override val size: Int
            get() {
                return 0
            }

        /**
         * No index is valid when size is 0, so every index throws, including 0.
         */
        override fun getKeyAt(index: Int): MetadataKey {
            throw IndexOutOfBoundsException(
                "cannot read from empty metadata")
        }

        override fun getValueAt(index: Int): Any {
            throw IndexOutOfBoundsException(
                "cannot read from empty metadata")
        }

        override operator fun get(key: MetadataKey): Any? {
            return null
        }
    }
