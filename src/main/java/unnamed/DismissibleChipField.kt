@file:JvmName("DismissibleChipField")

package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The text field of DismissibleChip.kt in its source form, as Kotlin screens call it with named
 * arguments (the tariff contract data form): [label] is the composable label slot, [errorHint] the
 * error text shown under the field while [isError] is set, [maxLength] the longest text the field
 * passes on to [onValueChange]. The arguments not taken here (text label, trailing icon, error icon,
 * visual transformation, keyboard actions, max/min lines, interaction source) keep the field's own
 * defaults.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DismissibleChip(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    errorHint: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
    maxLength: Int? = null,
) {
    // Default bits of the compiled form: text label 0x8, trailing icon 0x200, error icon 0x1000,
    // transformation 0x2000, keyboard actions 0x8000, max lines 0x20000, min lines 0x40000,
    // interaction source 0x100000.
    val defaults = 0x8 or 0x200 or 0x1000 or 0x2000 or 0x8000 or 0x20000 or 0x40000 or 0x100000
    DismissibleChip(
        modifier, value, onValueChange, null, label as ((Composer, Int) -> Unit)?, enabled, readOnly, null,
        isError, errorHint, null, null, keyboardOptions, null, singleLine, 0, 0, maxLength, null,
        currentComposer, 0, 0, 0, defaults
    )
}
