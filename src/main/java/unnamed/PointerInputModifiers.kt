/*
 * Holds an empty pointer event constant and a pointerInput extension that passes its key and
 * handler straight to the Compose library function.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput as libraryPointerInput

object PointerInputModifiers {
    @JvmField
    val emptyPointerInput = PointerEvent(emptyList())

    @JvmStatic
    fun Modifier.pointerInput(key: Any?, block: PointerInputEventHandler): Modifier =
        libraryPointerInput(key, block)
}
