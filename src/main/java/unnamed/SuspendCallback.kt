/*
 * Interface with a single method, so a lambda can implement it; the method suspends while it
 * handles a LayoutSource and may return null.
 */
package unnamed

fun interface SuspendCallback {

    suspend fun handle(source: LayoutSource): Any?
}
