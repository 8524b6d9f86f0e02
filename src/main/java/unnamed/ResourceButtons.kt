package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize

/**
 * Kotlin form of [ButtonsKt.SizedResourceButton]: the filled button showing the string [resourceId].
 * A fresh composition fills the width and uses no extra content padding, as the Java side does.
 */
@Composable
fun SizedResourceButton(
    modifier: Modifier = Modifier,
    resourceId: Int,
    size: ButtonSize = ButtonSize.MEDIUM,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    ButtonsKt.SizedResourceButton(
        modifier, resourceId, size, true, enabled, PaddingValues(0.dp), onClick, currentComposer, 0, 0,
    )
}

/**
 * Kotlin form of [ButtonsKt.SecondaryResourceButton]: the outlined button showing the string
 * [resourceId], full width, always enabled.
 */
@Composable
fun SecondaryResourceButton(
    modifier: Modifier = Modifier,
    resourceId: Int,
    size: ButtonSize = ButtonSize.MEDIUM,
    onClick: () -> Unit,
) {
    ButtonsKt.SecondaryResourceButton(
        modifier, resourceId, size, true, true, PaddingValues(0.dp), onClick, currentComposer, 0, 0,
    )
}

/**
 * Kotlin form of [ButtonsKt.ColoredResourceButton]: the filled accent button showing the string
 * [resourceId], full width, always enabled, no extra content padding (the Java defaults).
 */
@Composable
fun ColoredResourceButton(
    modifier: Modifier = Modifier,
    resourceId: Int,
    size: ButtonSize = ButtonSize.MEDIUM,
    onClick: () -> Unit,
) {
    ButtonsKt.ColoredResourceButton(
        modifier, resourceId, size, true, true, PaddingValues(0.dp), onClick, currentComposer, 0, 0,
    )
}
