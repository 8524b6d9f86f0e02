/*
 * Renders the ventilation unit assignment settings screen in Compose from a ViewState and sends
 * every button and dialog action to a VentilationUnitAssignmentView. AssignVentilationUnitScreen
 * wraps the stateless AssignVentilationUnitContent in the theme and binds each callback to a
 * method reference on the view. Nothing here changes state: the view reacts to a callback, and the
 * screen redraws when a new viewState arrives. The layout shows the description only while no unit
 * is assigned, a unit row when one is present, an optional assign-later hint with its button, and
 * exactly one of assign or unassign. At most one dialog shows at a time, and the error dialog
 * wins.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize
import unnamed.ErrorDialog
import unnamed.HeadlineText
import unnamed.LocalAppColors
import unnamed.LocalWindowSize
import unnamed.ResourceText
import unnamed.SecondaryResourceButton
import unnamed.SizedResourceButton
import unnamed.ThemedContent
import unnamed.ThreeSlotLayout
import unnamed.TwoActionDialog
import unnamed.VentilationUnitAssignmentView
import unnamed.ViDimens
import unnamed.annotatedStringResource

@Composable
fun AssignVentilationUnitContent(
    modifier: Modifier,
    viewState: AssignVentilationUnit.ViewState,
    onAssign: () -> Unit,
    onUnassign: () -> Unit,
    onAssignLater: () -> Unit,
    onConfirm: (Boolean, VentilationUnitAssignmentConfirmationDialog) -> Unit,
    onErrorDismiss: () -> Unit
) {
    // Spacing comes from the window-size composition local, so every padding in this screen
    // follows the current window dimensions.
    val viDimens: ViDimens = LocalWindowSize.current
    Column(modifier = modifier.padding(viDimens.paddingAll), verticalArrangement = Arrangement.Top) {
        // Once a unit is assigned the description is hidden, and the unassign button below
        // replaces the assign button.
        if(!viewState.unitAssigned){
            AssignVentilationUnitDescription(
                modifier = Modifier.padding(bottom = viDimens.padding.extraBig)
            )
        }
        // The row is drawn only when the state carries a unit. Its status slot always passes
        // successful = true, so no failed status is ever drawn from here.
        viewState.ventilationUnit?.let {
            ThreeSlotLayout(
                first = { AssignVentilationUnitImage(it.unitImageRes) },
                second = { AssignVentilationUnitTitle(it.name, it.serial) },
                third = { AssignVentilationUnitStatus(successful = true) },
                modifier = Modifier.fillMaxWidth()
            )
        }
        // The same flag also controls the assign-later button further down, so the hint and that
        // button always appear together.
        if (viewState.showAssignLater) {
            Row(modifier = Modifier
                .padding(top = viDimens.padding.big)
                .fillMaxWidth()
                .padding(vertical = viDimens.padding.medium),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = null,
                    tint = LocalAppColors.current.onSurface
                )
                Spacer(Modifier.width(viDimens.padding.smallMedium))
                ResourceText(
                    textId = R.string.screen_settings_choose_circuit_commissioning_tooltip_remoteControl_brand_zenbetor,
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalAppColors.current.onSurface,
                )
            }
        }
        // The weighted spacer takes all height left over in the Column, which pushes the buttons
        // to the bottom edge. Without the weight, the buttons would sit directly under the
        // content.
        Spacer(
            Modifier
                .fillMaxSize()
                .weight(1f)
        )
        if (viewState.showAssignLater) {
            SecondaryResourceButton(
                modifier = Modifier
                    .padding(bottom = viDimens.padding.medium)
                    .testTag("AssignVentilationUnitScreen_AssignLaterButton"),
                resourceId = R.string.screen_assignVentilationUnit_assign_later_button,
                size = ButtonSize.BIG,
                onClick = onAssignLater
            )
        }
        // unitAssigned alone picks the single primary action: unassign when true, assign
        // otherwise.
        if (viewState.unitAssigned) {
            SecondaryResourceButton(
                modifier = Modifier.testTag("AssignVentilationUnitScreen_UnassignButton"),
                resourceId = R.string.screen_assignVentilationUnit_unassign_button,
                size = ButtonSize.BIG,
                onClick = onUnassign
            )
        } else {
            SizedResourceButton(
                modifier = Modifier.testTag("AssignVentilationUnitScreen_AssignButton"),
                resourceId = R.string.screen_assignVentilationUnit_assign_button,
                size = ButtonSize.BIG,
                onClick = onAssign
            )
        }
    }
    // When showError is true, a pending confirmation dialog is not drawn. It appears only after
    // the error is dismissed and showError turns false.
    if (viewState.showError) {
        ErrorDialog(onDismiss = onErrorDismiss)
    } else if (viewState.confirmationDialog != null) {
        TwoActionDialog(
            title = stringResource(
                id = when (viewState.confirmationDialog) {
                    // Each when over the enum has no else branch, so adding a new constant breaks
                    // the build until every one of these mappings handles it.
                    VentilationUnitAssignmentConfirmationDialog.CONFIRM -> R.string.screen_assignVentilationUnit_confirmationDialog_title
                    VentilationUnitAssignmentConfirmationDialog.CONFIRM_COMMISSIONING -> R.string.screen_assignVentilationUnit_commissioning_confirmationDialog_title
                }
            ),
            message = stringResource(
                id = when (viewState.confirmationDialog) {
                    VentilationUnitAssignmentConfirmationDialog.CONFIRM -> R.string.screen_assignVentilationUnit_confirmationDialog_message
                    VentilationUnitAssignmentConfirmationDialog.CONFIRM_COMMISSIONING -> R.string.screen_assignVentilationUnit_commissioning_confirmationDialog_message_brand_zenbetor
                }
            ),
            confirmText = stringResource(
                id = when (viewState.confirmationDialog) {
                    VentilationUnitAssignmentConfirmationDialog.CONFIRM -> R.string.common_ButtonTitleOK
                    VentilationUnitAssignmentConfirmationDialog.CONFIRM_COMMISSIONING -> R.string.common_confirm
                }
            ),
            dismissText = when (viewState.confirmationDialog) {
                // Both dialog kinds share the same cancel label, so only title, message and
                // confirm text differ between them.
                VentilationUnitAssignmentConfirmationDialog.CONFIRM,
                VentilationUnitAssignmentConfirmationDialog.CONFIRM_COMMISSIONING -> stringResource(
                    id = R.string.common_CancelButtonTitle
                )
            },
            onLeftButtonClick = {
                onConfirm(
                    false,
                    viewState.confirmationDialog
                )
            },
            onRightButtonClick = {
                onConfirm(
                    true,
                    viewState.confirmationDialog
                )
            },
        )
    }
}

@Composable
fun AssignVentilationUnitDescription(modifier: Modifier) {
    // The description resource is styled through annotatedStringResource, with the theme's
    // secondaryText colour passed in as fontColor.
    HeadlineText(
        text = annotatedStringResource(
            id = R.string.screen_assignVentilationUnit_description_brand_zenbetor_decolored,
            fontColor = LocalAppColors.current.secondaryText
        ),
        modifier = modifier.testTag("AssignVentilationUnitScreen_Message")
    )
}

/**
 * Entry point for the screen: it applies ThemedContent, fills the available space and routes every
 * user action to the matching view method.
 */
@Composable
fun AssignVentilationUnitScreen(
    viewState: AssignVentilationUnit.ViewState,
    view: VentilationUnitAssignmentView
) {
    ThemedContent {
        AssignVentilationUnitContent(
            modifier = Modifier.fillMaxSize(),
            viewState = viewState,
            onAssign = view::startAssignment,
            onUnassign = view::startUnassignment,
            onAssignLater = view::assignLater,
            onConfirm = view::showConfirmation,
            onErrorDismiss = view::dismiss
        )
    }
}
