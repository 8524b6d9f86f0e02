/*
 * Marks a read-only set type; it adds nothing to Set.
 */
package unnamed

interface MarkerSet<out T> : Set<T>
