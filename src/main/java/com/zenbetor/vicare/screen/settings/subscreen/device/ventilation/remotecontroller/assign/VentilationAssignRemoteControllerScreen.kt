/*
 * Renders the screen for choosing which remote controller to assign to a ventilation device,
 * driven only by a ViewState and reporting user input through ViewActions. The top-level
 * composable picks one of two bodies from state.topState: an empty state with an illustration,
 * texts and one button, or a list of controllers above an action button. Each list row compares
 * its controller's deviceId with the selected and assigned ids in the state to pick its selection
 * mark and caption. Nothing is remembered here beyond one interaction source per row, so a tap
 * only reaches the view model through a callback, and the row reflects the new selection once a
 * new ViewState arrives.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.model.RemoteController
import unnamed.ThemedContent
import unnamed.BigButton
import unnamed.BodyText
import unnamed.ButtonWithColors
import unnamed.ErrorDialog
import unnamed.LocalAppColors
import unnamed.LocalAppDimens
import unnamed.ResourceText
import unnamed.SizedResourceButton
import unnamed.Title
import unnamed.currentWindowSizeClass
import unnamed.htmlAnnotatedString

/**
 * Stateless entry point, so it redraws from whatever state the caller passes in.
 */
@Composable
fun VentilationAssignRemoteControllerScreen(
    state: VentilationAssignRemoteController.ViewState,
    actions: VentilationAssignRemoteController.ViewActions
) {
    ThemedContent {
        ScreenContainer(
            title = stringResource(R.string.screen_assignRemoteControl_title),
            navigation = ScreenNavigationImage.back(stringResource(R.string.back)),
            topNavigation = TransparentTopNavigation(),
            onBack = actions::goBack
        ) {
            // The body is chosen from topState alone and availableControllers is not checked here,
            // so SHOW_AND_ASSIGN with an empty list shows the message and button above an empty
            // list.
            when (state.topState) {
                TopState.NO_CONTROLLERS -> MissingControllersContent(
                    modifier = Modifier,
                    onAddComponent = actions::close
                )
                TopState.SHOW_AND_ASSIGN -> AssignContent(
                    modifier = Modifier,
                    state = state,
                    onAssign = actions::unassign,
                    onSelectController = actions::selectController,
                    onClose = actions::assign
                )
            }
        }
    }
}

@Composable
private fun MissingControllersContent(modifier: Modifier, onAddComponent: () -> Unit) {
    // The outer column fills the screen, so the weighted inner column gets all the height the
    // button leaves free, and the button stays pinned to the bottom.
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // weight(1f) together with verticalScroll lets the illustration and texts scroll on short
        // screens while the button below stays on screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CommissioningPairImage()
            Title(
                text = R.string.screen_assignRemoteControl_missingControllers_title,
                modifier = Modifier.padding(
                    horizontal = LocalAppDimens.current.margin2xScreenHorizontal,
                    vertical = LocalAppDimens.current.margin1xVertical
                )
            )
            ResourceText(
                text = R.string.screen_assignRemoteControl_missingControllers_description,
                modifier = Modifier.padding(horizontal = LocalAppDimens.current.margin2xScreenHorizontal),
                color = LocalAppColors.current.secondary,
                textAlign = TextAlign.Center
            )
        }
        // The test tag is what UI tests use to find this button.
        SizedResourceButton(
            resourceId = R.string.screen_assignRemoteControl_missingControllers_addComponent,
            size = ButtonSize.BIG,
            onClick = onAddComponent,
            modifier = Modifier
                .padding(
                    horizontal = LocalAppDimens.current.margin2xScreenHorizontal,
                    vertical = LocalAppDimens.current.margin1xVertical
                )
                .testTag("VentilationAssignRemoteControllerAddComponentButton")
        )
    }
}

@Composable
private fun AssignContent(
    modifier: Modifier,
    state: VentilationAssignRemoteController.ViewState,
    onAssign: () -> Unit,
    onSelectController: (String) -> Unit,
    onClose: () -> Unit
) {
    Column(
        modifier = modifier.padding(vertical = LocalAppDimens.current.margin1xVertical)
    ) {
        UnassignedMessage(
            modifier = Modifier.padding(
                horizontal = LocalAppDimens.current.margin2xScreenHorizontal
            )
        )
        Spacer(modifier = Modifier.height(LocalAppDimens.current.margin1xVertical))
        // The list and the button under it are separate children of one column, so the button does
        // not scroll with the rows.
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = LocalAppDimens.current.margin1xScreenHorizontal)
                .testTag("VentilationAssignRemoteControllerAvailableControllersList")
        ) {
            // No key is passed to items, so rows are matched by their position in
            // availableControllers when the list changes.
            items(state.availableControllers) { controller ->
                RemoteControllerRow(
                    modifier = Modifier,
                    controller = controller,
                    isSelected = state.selectedControllerId == controller.deviceId,
                    isAssigned = state.assignedControllerId == controller.deviceId,
                    onSelect = onSelectController
                )
            }
        }
        // This weighted spacer takes up the leftover height and pushes the button to the bottom.
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
        BigButton(
            text = stringResource(state.buttonTextRes),
            sizeStyle = ButtonSize.BIG,
            enabled = state.selectedControllerId != null && state.selectedControllerId != state.assignedControllerId,
            onClick = onAssign,
            modifier = Modifier
                .padding(horizontal = LocalAppDimens.current.margin2xScreenHorizontal)
                .testTag("VentilationAssignRemoteControllerAssignButton")

        )
    }
    // The dialog sits outside the Column and is shown for as long as showError stays true, so the
    // state has to clear the flag once the dialog is dismissed.
    if (state.showError) {
        ErrorDialog(onDismiss = onClose)
    }
}

/**
 * Draws one controller row; the caller works out isSelected and isAssigned by comparing deviceIds.
 */
@Composable
internal fun RemoteControllerRow(
    modifier: Modifier,
    controller: RemoteController,
    isSelected: Boolean,
    isAssigned: Boolean,
    onSelect: (String) -> Unit
) {
    // Shared between the row click and the selection button
    val interactionSource = remember { MutableInteractionSource() }
    // The whole row is clickable and reports the controller's deviceId, so a tap anywhere on it
    // counts as choosing that controller.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                onClick = { onSelect(controller.deviceId) }
            )
            .padding(vertical = LocalAppDimens.current.margin1xVertical),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so screen readers skip the icon and read only the name and
        // caption texts.
        Icon(
            modifier = Modifier
                .padding(all = LocalAppDimens.current.margin1xHorizontal)
                .testTag("VentilationAssignRemoteControllerRowIcon"),
            painter = painterResource(R.drawable.ic_remote_control_vitotrol_300e),
            contentDescription = null,
            tint = LocalAppColors.current.onSurface
        )
        Column(modifier = Modifier.weight(1f)) {
            BodyText(
                text = controller.name,
                modifier = Modifier.testTag("VentilationAssignRemoteControllerRowName")
            )
            // isAssigned picks the caption resource, and controller.serial is passed as the format
            // argument to whichever resource is picked.
            BodyText(
                text = stringResource(
                    if (isAssigned) R.string.screen_assignRemoteControl_rowCaption_assigned
                    else R.string.screen_assignRemoteControl_rowCaption, controller.serial
                ),
                color = LocalAppColors.current.secondary,
                modifier = Modifier.testTag("VentilationAssignRemoteControllerRowCaption")
            )
        }
        // onClick is null, so the button only shows the selection. Because it shares
        // interactionSource with the row, its press feedback follows taps on the row.
        ButtonWithColors(
            selected = isSelected,
            onClick = null,
            interactionSource = interactionSource,
            modifier = Modifier
                .padding(all = LocalAppDimens.current.margin1xHorizontal)
                .testTag("VentilationAssignRemoteControllerRowButton")
        )
    }
}

@Composable
private fun UnassignedMessage(modifier: Modifier) {
    // The theme colors are read once so the paragraph color passed to the HTML helper matches
    // onSurface.
    val colors = LocalAppColors.current

    // The message comes from an HTML string resource, so its styling lives in the resource text
    // and not in this code.
    BodyText(
        text = htmlAnnotatedString(
            htmlRes = R.string.screen_assignRemoteControl_unassigned_message_brand_zenbetor_decolored,
            pColor = colors.onSurface
        ),
        modifier = modifier.testTag("VentilationAssignRemoteControllerDescription")
    )
}

/**
 * Lays out the illustration differently depending on the window's width size class.
 */
@Composable
private fun CommissioningPairImage() {
    val widthSizeClass = currentWindowSizeClass().widthSizeClass
    // Only a Medium width gets extra vertical padding, equal to four times margin1xVertical (32.dp
    // if that margin were 8.dp). Compact and Expanded widths get 0.dp.
    val verticalPadding = if (widthSizeClass == WindowWidthSizeClass.Medium) {
        LocalAppDimens.current.margin1xVertical.times(4)
    } else {
        0.dp
    }
    // On a Compact width the image stretches to full width and scales with FillWidth. Other widths
    // keep the unmodified size and use Fit, so the image is never cropped.
    val imageModifier =
        if (widthSizeClass == WindowWidthSizeClass.Compact) Modifier.fillMaxWidth()
        else Modifier
    Image(
        painter = painterResource(R.drawable.ic_commissioning_pair_vitotrol_300),
        contentDescription = null,
        modifier = imageModifier
            .padding(vertical = verticalPadding),
        contentScale = if (widthSizeClass == WindowWidthSizeClass.Compact) ContentScale.FillWidth else ContentScale.Fit
    )
}
