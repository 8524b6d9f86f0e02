package unnamed

/**
 * Wraps the given map in a [TransformingMap]. A [FallbackMap] is unwrapped first.
 */
object MapWrapper {
    @JvmStatic
    fun wrap(map: Map<*, *>, resultMapper: ResultMapper): Map<*, *> {
        // Nested FallbackMaps are unwrapped recursively before wrapping.
        return when (map) {
            is FallbackMap<*, *> -> wrap(map.map, resultMapper)
            else -> TransformingMap(map, resultMapper)
        }
    }
}
