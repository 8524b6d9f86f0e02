package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A labelled text input ([ViTextField]) with [trailingContent] at its
 * end (VCSBatteryCapacityScreen's unit). [errorText] is shown under the field while [isError] is set.
 */
@Composable
fun TextInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    errorText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
) {
    ViTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        hasError = isError,
        errorText = errorText,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        trailingContent = trailingContent,
    )
}
