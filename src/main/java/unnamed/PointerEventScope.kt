/*
 * Scope for suspending code that awaits pointer events and also has density helpers. By default,
 * paddingSize is zero, and both scope helpers just run the block directly on this same scope.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

interface PointerEventScope : DensityScope {
    suspend fun awaitPointerEvent(pointerEventPass: PointerEventPass): PointerEventSnapshot

    val currentEvent: PointerEventSnapshot

    val uptimeMillis: Long

    val viewConfiguration: PointerViewConfiguration

    val paddingSize: Long
        get() = 0L

    suspend fun <R> withPointerScope(identifier: Long, block: suspend PointerEventScope.() -> R): R {
        return block()
    }

    suspend fun <R> runInPointerScope(identifier: Long, block: suspend PointerEventScope.() -> R): R {
        return block()
    }
}
