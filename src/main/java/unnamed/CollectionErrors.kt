package unnamed

/**
 * Throwing helpers shared by the collection code. Each one throws, so a caller's code after the
 * call is never reached.
 */
object CollectionErrors {

    /** An empty collection was asked for an element; message is the exception's text. */
    @JvmStatic
    fun raiseEmpty(message: String): Nothing = throw NoSuchElementException(message)

    /** An iterator was advanced past its last element. */
    @JvmStatic
    fun throwNoSuchElement(): Nothing = throw NoSuchElementException()

    /** The backing arrays changed while they were being read. */
    @JvmStatic
    fun concurrentModification(): Nothing = throw ConcurrentModificationException()
}
