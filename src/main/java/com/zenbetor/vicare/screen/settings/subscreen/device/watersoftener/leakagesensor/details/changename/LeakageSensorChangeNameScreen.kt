/*
 * Draws the rename form in Compose. A column holds a single-line name field and a Save button,
 * both inside the app theme. Every keystroke goes to onNameChanged, and the field shows only
 * state.sensorName, so the view model owns the text. Save is enabled by state.saveEnabled, and
 * tapping it hides the software keyboard before onSave runs. A system back press is routed to
 * onCancel.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import unnamed.VcTheme as AppTheme
import androidx.compose.foundation.text.KeyboardOptions
import unnamed.ViTextField

@Composable
fun LeakageSensorChangeNameScreen(
    state: LeakageSensorChangeName.ViewState,
    listener: LeakageSensorChangeName.ChangeNameActions,
) {
    // This may be null when no software keyboard controller is present, so hide is called through
    // a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    AppTheme {
        Column {
            NameTextField(Modifier, state, listener::onNameChanged)
            SaveButton(state.saveEnabled) {
                // The keyboard is hidden before onSave so that it closes as soon as the save
                // starts.
                keyboardController?.hide()
                listener.onSave()
            }
        }
        // This replaces the default back behaviour, so leaving the screen by back goes through the
        // listener's onCancel.
        BackHandler(onBack = listener::onCancel)
    }
}

@Suppress("LongMethod", "MagicNumber")
@Composable
fun NameTextField(
    modifier: Modifier,
    state: LeakageSensorChangeName.ViewState,
    onNameChanged: (String) -> Unit
) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        // The field is controlled. It shows state.sensorName, and a typed character appears only
        // once a new state carrying it comes back. The outer padding sits outside the
        // surface-coloured background, and the last padding spaces the text inside it.
        ViTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimensions.spacingM)
                .padding(horizontal = AppTheme.dimensions.margin2x)
                .background(color = AppTheme.colors.surface)
                .padding(AppTheme.dimensions.spacingM)
                .testTag("LeakageSensorChangeNameTextField"),
            label = stringResource(R.string.common_Name),
            hasError = state.validationError != null,
            errorText =
                state.validationError?.let {
                    stringResource(it)
                },
            value = state.sensorName,
            onValueChange = onNameChanged,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            ),
            hasWarning = false,
            inProgress = false,
            singleLine = true,
            maxLength = state.nameLengthConstraints.max
        )
    }
}

@Suppress("LongMethod", "MagicNumber")
@Composable
fun SaveButton(
    enabled: Boolean,
    onSave: () -> Unit
) {
    Button(
        modifier = Modifier
            .testTag("LeakageSensorChangeNameSaveButton"),
        enabled = enabled,
        onClick = onSave,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.common_Save),
                style = AppTheme.typography.bodyMedium,
                color = if (enabled) {
                    AppTheme.colors.primaryContrast
                } else {
                    AppTheme.colors.primaryContrast.copy(alpha = 0.5f)
                }
            )
        }
    }
}
