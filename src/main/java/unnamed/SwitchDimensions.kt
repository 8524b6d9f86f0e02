@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.tokens.SwitchTokens

/**
 * The Material 3 switch tokens ThemedCheckboxKt draws its switch with, read from the library's
 * SwitchTokens: the sizes as plain dp floats (the form ThemedCheckboxKt keeps them in), the shapes
 * as the ShapeKeyTokens it resolves against the current theme.
 */
internal object SwitchDimensions {
    /** The handle's diameter when selected (SwitchTokens.SelectedHandleWidth). */
    val handleSize: Float get() = SwitchTokens.SelectedHandleWidth.value

    /** The smaller handle's diameter when unselected (SwitchTokens.UnselectedHandleWidth). */
    val alternateHandleSize: Float get() = SwitchTokens.UnselectedHandleWidth.value

    val trackWidth: Float get() = SwitchTokens.TrackWidth.value

    val trackHeight: Float get() = SwitchTokens.TrackHeight.value

    val trackOutlineWidth: Float get() = SwitchTokens.TrackOutlineWidth.value

    /** The ripple's size; ThemedCheckboxKt uses half of it as the ripple radius. */
    val stateLayerSize: Float get() = SwitchTokens.StateLayerSize.value

    val handleShape: ShapeKeyTokens get() = SwitchTokens.HandleShape

    val trackShape: ShapeKeyTokens get() = SwitchTokens.TrackShape
}
