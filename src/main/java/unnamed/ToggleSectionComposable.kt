package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The password field of the account screens: a single-line text field whose trailing button
 * toggles between hidden and plain text.
 */
object ToggleSectionComposable {

    /**
     * @param value the text shown in the field
     * @param onValueChange receives every edit
     * @param label the hint shown as the field's label
     * @param errorText shown below the field while [isError] is set
     * @param enabled false while a request is running
     * @param isError marks the field as invalid
     * @param initiallyVisible whether the text starts out readable
     */
    @Composable
    @JvmStatic
    fun ToggleSection(
        modifier: Modifier,
        value: String,
        onValueChange: (String) -> Unit,
        label: String,
        errorText: String?,
        enabled: Boolean,
        isError: Boolean,
        initiallyVisible: Boolean,
    ) {
        var visible by rememberSaveable { mutableStateOf(initiallyVisible) }
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            label = { Text(label) },
            isError = isError,
            supportingText = if (isError && errorText != null) {
                { Text(errorText) }
            } else {
                null
            },
            singleLine = true,
            visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = {
                IconButton(onClick = { visible = !visible }, enabled = enabled) {
                    Icon(
                        imageVector = if (visible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                        contentDescription = null
                    )
                }
            },
        )
    }
}
