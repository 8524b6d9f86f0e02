package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The app's labelled text input (a material3 outlined field). hasError marks the field as erroneous;
 * errorText is shown under it while it has an error or a warning. While inProgress a small
 * progress indicator stands at its end (the value is being checked or saved). An edit that would
 * make the value longer than maxLength is not taken. When not in progress, trailingContent (if
 * given) stands at its end.
 */
@Composable
fun ViTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    hasError: Boolean = false,
    errorText: String? = null,
    hasWarning: Boolean = false,
    inProgress: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
    maxLength: Int = Int.MAX_VALUE,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    val supportingText = errorText?.takeIf { hasError || hasWarning }
    OutlinedTextField(
        value = value,
        onValueChange = { if (it.length <= maxLength) onValueChange(it) },
        modifier = modifier,
        label = label?.let { { Text(it) } },
        trailingIcon = if (inProgress) {
            { CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp) }
        } else {
            trailingContent
        },
        supportingText = supportingText?.let { { Text(it) } },
        isError = hasError,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
    )
}
