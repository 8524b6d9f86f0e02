/*
 * Contract for a suspending load driven by a Rect2, returning an untyped result.
 */
package unnamed

interface SuspendLoader {
    suspend fun load(rect: Rect2): Any
}
