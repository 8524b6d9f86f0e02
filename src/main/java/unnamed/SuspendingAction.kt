/*
 * Declares one suspending operation on a DisplayableSource with an untyped result.
 */
package unnamed

interface SuspendingAction {
    suspend fun run(source: DisplayableSource): Any?
}
