/*
 * Draws the PV power prioritization settings screen from a ViewState and reports user actions
 * through the Listener. The public entry wraps the private content in ThemedContent. The content
 * stacks an explanation, one row per device and an edit button in a scrolling column, then adds
 * two modal sheets. The general help sheet is always composed, while the device help sheet appears
 * only when the state carries a bottomSheet.
 */
package com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPowerPrioritization.Listener
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPowerPrioritization.ViewState
import unnamed.ContentItem
import unnamed.LocalAppColors as LocalViColors
import unnamed.LocalAppDimens as LocalViDimens
import unnamed.ModalListSheet
import unnamed.PvPrioritizationDeviceItemRow
import unnamed.SizedTextButton
import unnamed.TextContent
import unnamed.TextResource
import unnamed.ThemedContent
import unnamed.htmlAnnotatedString

@Composable
fun PvPowerPrioritizationScreen(
    state: ViewState,
    listener: Listener,
) {
    // An empty Modifier is passed, so the content's own modifier chain sets all sizing and
    // padding.
    ThemedContent {
        PvPowerPrioritizationContent(
            modifier = Modifier,
            state = state,
            listener = listener,
        )
    }
}

@Composable
private fun PvPowerPrioritizationContent(
    modifier: Modifier,
    state: ViewState,
    listener: Listener,
) {
    // The outer column fills the screen and scrolls; SpaceBetween arranges its two children, the
    // text-and-devices block and the edit button, with the button last.
    Column(
        modifier = modifier
            .background(LocalViColors.current.background)
            .fillMaxSize()
            .padding(
                horizontal = LocalViDimens.current.margin1xScreenHorizontal,
                vertical = LocalViDimens.current.margin2xScreenHorizontal,
            )
            .testTag("pv_power_prioritization_details_list")
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // Keeps the header and all device rows together as a single child of the SpaceBetween
        // arrangement.
        Column {
            TextResource(
                text = stringResource(R.string.pv_power_prioritization_details_description),
                modifier = Modifier.testTag("pv_power_prioritization_header"),
            )
            Spacer(modifier = Modifier.height(height = 16.dp))

            // Rows are emitted in list order and receive their position as index. Each row's click
            // passes a String to onDeviceInfoClicked, which takes a connection id. An empty
            // deviceList shows only the header and the button.
            state.deviceList.forEachIndexed { index, listItem ->
                PvPrioritizationDeviceItemRow(
                    item = listItem,
                    index = index,
                    onClicked = listener::onDeviceInfoClicked,
                )
                // A spacer follows every row, including the last, so three devices add three 8dp
                // gaps (24dp) before the button's own 16dp padding.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }

        SizedTextButton(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .testTag("pv_power_prioritization_edit_button"),
            buttonSize = ButtonSize.BIG,
            onClick = listener::onEditPrioritizationClicked,
            text = stringResource(R.string.pv_power_prioritization_details_edit_button),
        )
    }

    // The device help sheet exists only while bottomSheet is non-null and is removed once the
    // state clears it. Dismissal is reported through onDeviceHelpDismissed.
    state.bottomSheet?.let { sheet ->
        DeviceHelpSheet(sheet = sheet, onDismiss = listener::onDeviceHelpDismissed)
    }
    // Unlike the device sheet, this sheet is composed on every pass; showHelp only sets its
    // startExpanded flag.
    HelpSheet(
        showHelp = state.showHelp,
        onDismiss = listener::onHelpDismissed,
        modifier = Modifier.testTag("pv_power_prioritization_help"),
    )
}

@Composable
fun HelpSheet(
    showHelp: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    // Holds three fixed sections built from string resources: a plain-text definition, a
    // three-item bullet list under an HTML-formatted lead-in, and a plain-text note on the
    // remaining excess.
    ModalListSheet(
        modifier = modifier,
        title = stringResource(id = R.string.common_help),
        startExpanded = showHelp,
        listener = onDismiss,
        bottomSheetSection = listOf(
            ContentItem(
                contentType = TextContent.Text(text = stringResource(id = R.string.pv_power_prioritization_details_help_pv_excess_definition_description)),
                title = R.string.pv_power_prioritization_details_help_pv_excess_definition_title
            ),
            ContentItem(
                contentType = TextContent.BulletList(
                    titleText = htmlAnnotatedString(id = R.string.pv_power_prioritization_details_help_how_it_works_description),
                    listItems = listOf(
                        stringResource(id = R.string.pv_power_prioritization_details_help_how_it_works_description_bullet_1),
                        stringResource(id = R.string.pv_power_prioritization_details_help_how_it_works_description_bullet_2),
                        stringResource(id = R.string.pv_power_prioritization_details_help_how_it_works_description_bullet_3),
                    ),
                ),
                title = R.string.pv_power_prioritization_details_help_how_it_works_title
            ),
            ContentItem(
                title = R.string.pv_power_prioritization_details_help_what_happens_with_remaining_excess_title,
                contentType = TextContent.Text(text = stringResource(id = R.string.pv_power_prioritization_details_help_what_happens_with_remaining_excess_description)),
            ),
        ),
    )
}

@Composable
private fun DeviceHelpSheet(
    sheet: PvPowerPrioritizationBottomSheet,
    onDismiss: () -> Unit,
) {
    // Title and description come from the state rather than from resources. startExpanded is
    // always true because the caller composes this sheet only when there is a sheet to show.
    ModalListSheet(
        modifier = Modifier.testTag("pv_power_prioritization_device_help"),
        title = sheet.title,
        description = sheet.description,
        startExpanded = true,
        listener = onDismiss,
    )
}
