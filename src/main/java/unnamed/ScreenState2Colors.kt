package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The four colors of a [ScreenState2] as the button code reads them: the container and label colors
 * for the enabled state, then for the disabled state, packed in that order in first to fourth.
 */
fun ScreenState2(
    containerColor: Color,
    labelColor: Color,
    disabledContainerColor: Color,
    disabledLabelColor: Color
): ScreenState2 = ScreenState2(
    containerColor.value.toLong(),
    labelColor.value.toLong(),
    disabledContainerColor.value.toLong(),
    disabledLabelColor.value.toLong()
)

val ScreenState2.containerColor: Color get() = Color(first.toULong())

val ScreenState2.labelColor: Color get() = Color(second.toULong())

val ScreenState2.disabledContainerColor: Color get() = Color(third.toULong())

val ScreenState2.disabledLabelColor: Color get() = Color(fourth.toULong())
