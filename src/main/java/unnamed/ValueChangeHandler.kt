package unnamed

import androidx.compose.foundation.interaction.PressInteraction

/**
 * Dispose action of the press-tracking effect of a text field: a press still held in
 * [pressedInteraction] when the effect leaves is cancelled on [interactionSource], and the held
 * press is cleared. Nothing is emitted when no press is held.
 */
class ValueChangeHandler(
    private val pressedInteraction: MutableValue<*>,
    private val interactionSource: SuspendingEventHandler,
) : Disposable5 {

    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        val press = pressedInteraction.value as PressInteraction.Press? ?: return
        interactionSource.tryEmit(PressInteraction.Cancel(press))
        (pressedInteraction as MutableValue<Any?>).setValue(null)
    }
}
