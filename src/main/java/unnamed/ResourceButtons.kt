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
 * [resourceId], full width, always enabled, with [contentPadding] inside it (none by default).
 */
@Composable
fun SecondaryResourceButton(
    modifier: Modifier = Modifier,
    resourceId: Int,
    size: ButtonSize = ButtonSize.MEDIUM,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onClick: () -> Unit,
) {
    ButtonsKt.SecondaryResourceButton(
        modifier, resourceId, size, true, true, contentPadding, onClick, currentComposer, 0, 0,
    )
}

/**
 * The secondary action button of a screen: the outlined button of [SecondaryResourceButton] showing the
 * string [textRes], full width, enabled, under the name and parameter names its callers use (the
 * package details learn-more button, the Vitotrol update procedure's skip button). [contentPadding]
 * is the padding inside the button ([ButtonsKt.SecondaryResourceButton]'s padding values; none by default).
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    textRes: Int,
    size: ButtonSize = ButtonSize.MEDIUM,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onClick: () -> Unit,
) {
    SecondaryResourceButton(modifier, textRes, size, contentPadding, onClick)
}

/**
 * Kotlin form of [ButtonsKt.ColoredResourceButton]: the filled accent button showing the string
 * [resourceId], full width, always enabled, with [contentPadding] inside it (none by default, the
 * Java default).
 */
@Composable
fun ColoredResourceButton(
    modifier: Modifier = Modifier,
    resourceId: Int,
    size: ButtonSize = ButtonSize.MEDIUM,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onClick: () -> Unit,
) {
    ButtonsKt.ColoredResourceButton(
        modifier, resourceId, size, true, true, contentPadding, onClick, currentComposer, 0, 0,
    )
}

/**
 * Kotlin form of [ButtonsKt.ColoredTextButton]: the accent-coloured button showing [text], full
 * width, no extra content padding (the Java defaults).
 */
@Composable
fun ColoredTextButton(
    modifier: Modifier = Modifier,
    text: String,
    size: ButtonSize = ButtonSize.MEDIUM,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    ButtonsKt.ColoredTextButton(
        0, 0, PaddingValues(0.dp), currentComposer, modifier, size, text, onClick, true, enabled,
    )
}

/**
 * Kotlin form of [ButtonsKt.SizedTextButton]: the filled accent button showing [text], full width,
 * no extra content padding (the Java defaults).
 */
@Composable
fun SizedTextButton(
    modifier: Modifier = Modifier,
    text: String,
    buttonSize: ButtonSize = ButtonSize.MEDIUM,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    ButtonsKt.SizedTextButton(
        0, 0, PaddingValues(0.dp), currentComposer, modifier, buttonSize, text, onClick, true, enabled,
    )
}

/**
 * The primary action button of a screen with a text already resolved: the text form of
 * [ColoredResourceButton] (the form resource-text PrimaryButton calls go to), i.e.
 * [ButtonsKt.ColoredTextButton] with its defaults.
 */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.MEDIUM,
    enabled: Boolean = true,
) {
    ColoredTextButton(modifier = modifier, text = text, size = size, enabled = enabled, onClick = onClick)
}

/**
 * The primary action button of a screen showing the string [textRes]: [ColoredResourceButton] (where
 * resource-text PrimaryButton calls go), full width, enabled, with [contentPadding] inside the button
 * ([ButtonsKt.ColoredResourceButton]'s padding values; none by default).
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    textRes: Int,
    size: ButtonSize = ButtonSize.MEDIUM,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onClick: () -> Unit,
) {
    ColoredResourceButton(modifier, textRes, size, contentPadding, onClick)
}

/**
 * Kotlin form of [ButtonsKt.IconResourceButton]: the filled accent button showing the string [resourceId] with
 * [trailingIcon] after the label, full width, enabled.
 */
@Composable
fun IconResourceButton(
    modifier: Modifier = Modifier,
    resourceId: Int,
    size: ButtonSize = ButtonSize.MEDIUM,
    onClick: () -> Unit,
    trailingIcon: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
) {
    ButtonsKt.IconResourceButton(
        modifier, resourceId, size, true, true, onClick,
        // The Java side takes the library's lambda class, which Kotlin code cannot name.
        androidx.compose.runtime.internal.rememberComposableLambda(0x1c0e5a3b, true, trailingIcon).asComposableLambdaImpl(),
        currentComposer, 0, 0,
    )
}
