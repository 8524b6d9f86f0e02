package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler

object PointerInputModifiers {
    @JvmField
    val emptyPointerInput = GestureTrace(emptyList(), null)

    /**
     * Appends a pointer-input element keyed by key after the receiver's modifiers.
     */
    @JvmStatic
    fun Modifier.pointerInput(key: Any?, block: PointerInputEventHandler): Modifier =
        then(PointerInputElement(key, null, block, 6))
}
