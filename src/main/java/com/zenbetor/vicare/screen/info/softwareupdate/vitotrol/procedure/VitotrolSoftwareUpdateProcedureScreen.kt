/*
 * Draws the Vitotrol software update procedure screen in Compose from a ViewState and forwards
 * every user action to a ToggleView. The public entry point sets up the theme and scaffold. The
 * private content shows the product header, the instruction steps and the skip and next buttons,
 * plus a skip confirmation dialog when the state asks for one. No state is remembered here, so
 * what appears changes only when a new ViewState arrives.
 */
package com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.procedure

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize

import unnamed.AlertDialog
import unnamed.LocalContentOverride
import unnamed.PrimaryButton
import unnamed.ProductHeader
import androidx.compose.material3.Scaffold as ScreenScaffold
import unnamed.ScreenTopBar
import unnamed.SecondaryButton
import unnamed.ToggleView
import unnamed.UpdateInstructionSteps
import unnamed.VcTheme as ViConnectTheme

@Composable
internal fun VitotrolSoftwareUpdateProcedureScreen(
    state: VitotrolSoftwareUpdateProcedure.ViewState,
    toggleView: ToggleView,
) {
    // The theme wraps everything so that ViConnectTheme.dimensions and the other theme values are
    // available to the content below.
    ViConnectTheme {
        // The close button in the top bar is forwarded straight to toggleView.show.
        ScreenScaffold(
            topBar = {
                ScreenTopBar(onCloseClick = toggleView::show)
            },
        ) {
            // Skip, next and the dialog choice map to dismiss, hide and setEnabled on the toggle
            // view, in that order.
            VitotrolSoftwareUpdateProcedureContent(
                modifier = Modifier,
                state = state,
                onSkipClick = toggleView::dismiss,
                onNextClick = toggleView::hide,
                onSkipDialogShowChange = toggleView::setEnabled,
            )
        }
    }
}

@Composable
private fun VitotrolSoftwareUpdateInstructions() {
    // Sets LocalContentOverride to null for the instruction steps only, so an override provided
    // further up the tree does not reach them while the sibling header and buttons keep it.
    CompositionLocalProvider(LocalContentOverride provides null) {
        UpdateInstructionSteps()
    }
}

@Composable
private fun VitotrolSoftwareUpdateProcedureContent(
    modifier: Modifier,
    state: VitotrolSoftwareUpdateProcedure.ViewState,
    onSkipClick: () -> Unit,
    onNextClick: () -> Unit,
    onSkipDialogShowChange: (show: Boolean) -> Unit,
) {
    // Horizontal padding follows the theme margin, while vertical padding is a fixed 16 dp.
    Column(
        modifier = modifier
            .padding(horizontal = ViConnectTheme.dimensions.margin2x, vertical = 16.dp),
    ) {
        // A missing name or serial number shows as empty text, because orEmpty turns null into an
        // empty string rather than the word null.
        ProductHeader(
            image = {
                state.productImageRes?.let {
                    // With no image resource the slot draws nothing, and the null
                    // contentDescription leaves the image without an accessibility label.
                    Image(painter = painterResource(id = it), contentDescription = null)
                }
            },
            title = { Text(text = state.productName.orEmpty()) },
            subtitle = { Text(text = state.serialNumber.orEmpty()) },
            modifier = Modifier.fillMaxWidth(),
        )
        VitotrolSoftwareUpdateInstructions()
        // Skip only reports the click. The dialog below appears only when an incoming state sets
        // showConfirmationDialog.
        SecondaryButton(
            modifier = Modifier.padding(bottom = 16.dp),
            textRes = R.string.screen_softwareupdate_updateprocedure_skip_button,
            size = ButtonSize.BIG,
            onClick = onSkipClick,
        )
        PrimaryButton(
            textRes = R.string.common_next,
            size = ButtonSize.BIG,
            onClick = onNextClick,
        )
    }

    // Asks for confirmation before the update is skipped.
    if (state.showConfirmationDialog) {
        // Confirming passes true and dismissing passes false to the same callback, so both choices
        // end up in toggleView.setEnabled and differ only by that flag.
        AlertDialog(
            title = stringResource(id = R.string.screen_softwareupdate_updateprocedure_skip_dialog_title),
            message = stringResource(id = R.string.screen_softwareupdate_updateprocedure_skip_dialog_message),
            confirmText = stringResource(id = R.string.common_confirm),
            dismissText = stringResource(id = R.string.common_CancelButtonTitle),
            onConfirm = { onSkipDialogShowChange(true) },
            onDismiss = { onSkipDialogShowChange(false) },
        )
    }
}
