/*
 * Renders the device rename screen from a ViewState and sends user input back through
 * DeviceRename.View. DeviceRenameScreen applies the app theme, handles the system back press, and
 * hands layout to DeviceRenameScreenContent. The content is a full-height column: an
 * HTML-formatted description, a single-line name input, a flexible spacer, and a save button
 * pinned to the bottom. The state supplies every label, the validation error, the length limit and
 * whether saving is enabled, so the composables keep no state of their own.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.rename

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize
import com.zenbetor.vicare.screen.settings.subscreen.device.rename.DeviceRename.ViewState

import unnamed.VcTheme as AppTheme
import unnamed.HeadlineText
import unnamed.Input
import unnamed.PrimaryButton
import unnamed.htmlAnnotatedString as buildAnnotatedStringFromHtml

@Composable
internal fun DeviceRenameScreen(
    state: ViewState,
    actions: DeviceRename.View,
) = AppTheme {
    // While this screen is composed, the system back press goes to the presenter's onBackClicked
    // instead of the default back handling.
    BackHandler(onBack = actions::onBackClicked)
    DeviceRenameScreenContent(
        modifier = Modifier,
        state = state,
        actions = actions,
    )
}

@Composable
internal fun DeviceRenameScreenContent(
    modifier: Modifier,
    state: ViewState,
    actions: DeviceRename.View,
) {
    // The focus manager is read during composition so the save click can clear focus later.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier
            .fillMaxSize()
            .safeDrawingPadding()
            .background(color = AppTheme.colors.background),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            HeadlineText(
                text = buildAnnotatedStringFromHtml(state.descriptionRes),
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .padding(horizontal = AppTheme.dimensions.screenPadding)
                    .testTag("DeviceRename_ScreenDescription"),
            )
        }

        // A null deviceName shows as an empty field, since the input needs a non-null value.
        val name = state.deviceName.orEmpty()

        // The input is controlled: typed text appears only after setDeviceName produces a new
        // state that carries it.
        Input(
            value = name,
            onValueChange = actions::setDeviceName,
            label = stringResource(state.inputLabelRes),
            error = state.validationError != null,
            supportingText = state.validationError,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            singleLine = true,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimensions.margin0xScreenHorizontal)
                .padding(16.dp)
                .testTag("DeviceRename_TextField"),
            maxLength = state.maxLength,
        )

        // The weighted spacer takes up the leftover height, which pushes the save button to the
        // bottom of the column.
        Spacer(modifier = Modifier.weight(1f))

        PrimaryButton(
            text = stringResource(id = state.buttonTextRes),
            size = ButtonSize.BIG,
            enabled = state.saveEnabled,
            modifier = Modifier
                .padding(horizontal = AppTheme.dimensions.screenPadding, vertical = 16.dp)
                .testTag("DeviceRename_SaveButton"),
            onClick = {
                focusManager.clearFocus()
                actions.onSaveClicked()
            },
        )
    }
}
