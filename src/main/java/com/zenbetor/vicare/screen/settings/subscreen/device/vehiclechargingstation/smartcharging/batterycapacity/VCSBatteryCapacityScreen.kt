/*
 * Renders the battery capacity settings form from a VCSBatteryCapacity.ViewState and forwards
 * every user action to VCSBatteryCapacityActions. The screen keeps no state of its own. What it
 * shows (field text, unit, error text, save button enablement, error dialog) is read straight from
 * the state on each recomposition. Input, save, back and dialog events are all handed to the
 * actions object, so any change has to come back as a new state before it shows. The public entry
 * point adds the theme, back handling and scaffold, and the private content composable lays out
 * the form.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.batterycapacity

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize
import unnamed.ThemedContent
import unnamed.ErrorDialog
import unnamed.LocalAppColors
import unnamed.LocalAppDimens as LocalAppDimensions
import unnamed.PrimaryButton
import androidx.compose.material3.Scaffold as ScreenScaffold
import unnamed.ScreenTopBar
import unnamed.SectionHeadline
import unnamed.TextInputField
import unnamed.VCSBatteryCapacityActions

/**
 * Entry point of the screen, the only non-private composable here; it owns no state and only wires
 * the theme, navigation and the form together.
 */
@Composable
internal fun VCSBatteryCapacityScreen(
    state: VCSBatteryCapacity.ViewState,
    actions: VCSBatteryCapacityActions
) {
    ThemedContent {
        // System back and the top bar arrow both call onBackClicked, so both ways of leaving go
        // through the same action.
        BackHandler(onBack = actions::onBackClicked)
        // The scaffold's padding values are passed to the content so the form starts below the top
        // bar.
        ScreenScaffold(
            topBar = { ScreenTopBar(onNavigateBack = actions::onBackClicked) },
        ) { paddingValues ->
            VCSBatteryCapacityContent(
                modifier = Modifier.padding(paddingValues),
                state = state,
                actions = actions,
            )
        }
    }
}

@Composable
private fun VCSBatteryCapacityContent(
    modifier: Modifier,
    state: VCSBatteryCapacity.ViewState,
    actions: VCSBatteryCapacityActions
) {
    // Column order sets the layout from top to bottom: headline, input field, flexible spacer,
    // then the save button.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = LocalAppColors.current.background)
            .padding(horizontal = LocalAppDimensions.current.horizontalPadding),
    ) {

        // The dialog stays on screen while errorDialogVisible is true, so it only closes once the
        // actions produce a state with the flag cleared.
        if (state.errorDialogVisible) {
            // Dismissing the dialog and pressing OK call the same action.
            ErrorDialog(
                title = null,
                description = stringResource(id = R.string.common_generic_error_saving),
                ok = stringResource(id = R.string.common_ButtonTitleOK),
                onDismiss = { actions.onErrorDialogDismissed() },
                onOk = { actions.onErrorDialogDismissed() }
            )
        }

        // The headline resource text is shown in upper case.
        SectionHeadline(
            modifier = Modifier
                .padding(horizontal = LocalAppDimensions.current.horizontalPadding)
                .testTag("VCSBatteryCapacityScreen_HEADLINE"),
            text = stringResource(id = R.string.screen_smartChargingSettings_batteryCapacity_headline).uppercase(),
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalAppDimensions.current.horizontalPadding)
                .background(color = LocalAppColors.current.surface),
        ) {
            // Each keystroke is passed as the raw string to onBatteryCapacityChanged, and the
            // field shows only state.batteryCapacity, so typed text appears once it is echoed back
            // in the state. Any non-null errorMessage marks the field as erroneous and shows that
            // text. The number keyboard type only picks the soft keyboard layout and does not
            // filter what is entered.
            TextInputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .testTag("VCSBatteryCapacityScreen_BATTERY_CAPACITY_TEXT_EDIT"),
                value = state.batteryCapacity,
                onValueChange = actions::onBatteryCapacityChanged,
                label = stringResource(id = R.string.screen_smartChargingSettings_batteryCapacity),
                trailingContent = { Text(text = state.batteryCapacityUnit) },
                isError = state.errorMessage != null,
                errorText = state.errorMessage,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
            )
        }

        // Pushes the save button to the bottom of the screen.
        Spacer(modifier = Modifier.fillMaxHeight().weight(1f))

        // Save can only be clicked when the state enables it; the screen does no checks of its own
        // before calling onSaveClicked.
        PrimaryButton(
            modifier = Modifier
                .padding(horizontal = LocalAppDimensions.current.buttonHorizontalPadding, vertical = 16.dp)
                .testTag("VCSBatteryCapacityScreen_SAVE_BUTTON"),
            size = ButtonSize.BIG,
            text = stringResource(id = R.string.common_save),
            onClick = actions::onSaveClicked,
            enabled = state.saveButtonEnabled,
        )
    }
}
