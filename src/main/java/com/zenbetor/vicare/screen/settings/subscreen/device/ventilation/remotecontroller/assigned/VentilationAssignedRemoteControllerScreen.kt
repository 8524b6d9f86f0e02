/*
 * Draws the bottom sheet for an assigned ventilation remote controller. The outer composable
 * applies the theme and a sheet scaffold with a close button, then turns each ViewEvents method
 * into a lambda for the inner composable. The inner composable shows the assigned controller's row
 * if one matches. A weighted spacer pushes the buttons to the bottom. The unassign button is
 * always shown, and the switch button only when more than one controller is available. After the
 * column, at most one dialog is drawn, chosen from the state's flags.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize

import unnamed.VcTheme as AppTheme
import androidx.compose.foundation.layout.Spacer
import unnamed.ErrorDialog
import unnamed.LocalAppDimens as LocalSpacing
import unnamed.PrimaryButton
import unnamed.RemoteControllerIcon
import unnamed.RemoteControllerListItem
import unnamed.SecondaryButton
import unnamed.SheetScaffold
import unnamed.SheetTopBar
import unnamed.ThemedContent
import unnamed.TwoActionDialog

@Composable
fun ViConnectModalBottomSheet(
    modifier: Modifier,
    state: VentilationAssignedRemoteController.ViewState,
    onUnassignClick: () -> Unit,
    onConfirmationResult: (Boolean) -> Unit,
    onSwitchClick: () -> Unit,
    onDismissError: () -> Unit
) {
    Column(
        modifier = modifier
            .padding(
                vertical = LocalSpacing.current.margin2x,
                horizontal = LocalSpacing.current.screenHorizontalMargin
            )
    ) {
        // The row is built from the first controller whose deviceId equals assignedControllerId.
        // With no match, the row is left out but the buttons still show. This happens, for
        // example, with the empty list of defaultState.
        val deviceState = state.availableControllers.find { it.deviceId == state.assignedControllerId }
        if (deviceState != null) {
            RemoteControllerListItem(
                icon = { RemoteControllerIcon(type = deviceState.type) },
                title = { Text(text = deviceState.name) },
                subtitle = { Text(text = deviceState.deviceId) },
                modifier = Modifier.fillMaxWidth(1f)
            )
        }

        // Inside a Column, weight(1f) takes up all the height left over, so the buttons below sit
        // at the bottom of the sheet.
        Spacer(
            Modifier
                .fillMaxHeight(1f)
                .weight(1f)
        )
        SecondaryButton(
            modifier = Modifier.testTag("VentilationAssignedRemoteControllerScreen_UnassignButton"),
            text = R.string.screen_assignedRemoteControl_unassignButton,
            size = ButtonSize.BIG,
            onClick = onUnassignClick
        )
        // With zero or one controller the switch button is hidden. With two or more it is shown,
        // for example when the list holds the assigned unit plus one other.
        if (state.availableControllers.size > 1) {
            PrimaryButton(
                modifier = Modifier
                    .padding(top = LocalSpacing.current.margin2x)
                    .testTag("VentilationAssignedRemoteControllerScreen_AssignButton"),
                text = R.string.screen_assignedRemoteControl_switchButton,
                size = ButtonSize.BIG,
                onClick = onSwitchClick
            )
        }
    }

    // The dialogs sit outside the Column, so they appear over the sheet rather than in its layout.
    state.apply {
        // when (true) takes the first branch that is true. If showError and displayConfirmDialog
        // are both set, only ErrorDialog is drawn. The confirmation dialog shows again once
        // showError is cleared.
        when (true) {
            showError -> ErrorDialog(
                onDismissAction = onDismissError,
            )
            // OK reports onConfirmationResult(true) and Cancel reports false. The presenter
            // decides whether to go ahead with the unassign.
            displayConfirmDialog -> TwoActionDialog(
                title = stringResource(id = R.string.screen_assignVentilationUnit_confirmationDialog_title),
                message = stringResource(id = R.string.screen_assignVentilationUnit_confirmationDialog_message),
                positiveButtonText = stringResource(id = R.string.common_ButtonTitleOK),
                negativeButtonText = stringResource(id = R.string.common_CancelButtonTitle),
                onPositiveButtonClick = { onConfirmationResult(true) },
                onNegativeButtonClick = { onConfirmationResult(false) },
            )
            else -> Unit
        }
    }
}

/**
 * Links the ViewEvents interface to plain lambdas, so ViConnectModalBottomSheet only depends on
 * the state and callbacks.
 */
@Composable
fun VentilationAssignedRemoteControllerScreen(
    state: VentilationAssignedRemoteController.ViewState,
    events: VentilationAssignedRemoteController.ViewEvents
) {
    AppTheme {
        ThemedContent {
            SheetScaffold(
                topBar = {
                    SheetTopBar(onCloseClick = events::onCloseClick)
                },
                content = {
                    ViConnectModalBottomSheet(
                        modifier = Modifier,
                        state = state,
                        onUnassignClick = events::onUnassignClick,
                        onConfirmationResult = events::onConfirmationResult,
                        onSwitchClick = events::onSwitchClick,
                        onDismissError = events::onDismissError
                    )
                }
            )
        }
    }
}
