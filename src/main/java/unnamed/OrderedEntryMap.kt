/*
 * Holds a LinkedHashMap, which keeps entries in insertion order, on top of CloseableHolder.
 */
package unnamed

internal class OrderedEntryMap : CloseableHolder() {
    val entries: LinkedHashMap<Any?, Any?> = LinkedHashMap<Any?, Any?>()
}
