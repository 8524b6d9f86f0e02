/*
 * Declares a suspending run that takes a raw two-argument function and returns S.
 */
package unnamed

interface SuspendRunner<S> {
    suspend fun run(block: Function2<*, *, *>): S
}
