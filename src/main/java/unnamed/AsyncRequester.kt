/*
 * Suspending call that takes a query string and a callback and returns a typed result.
 */
package unnamed

interface AsyncRequester {
    suspend operator fun <T : Any> invoke(query: String, block: (Any?) -> Unit): T
}
