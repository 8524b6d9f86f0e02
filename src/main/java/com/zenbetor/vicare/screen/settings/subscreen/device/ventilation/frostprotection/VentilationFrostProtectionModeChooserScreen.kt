/*
 * Draws the frost-protection mode chooser. The mode list appears only when a current mode is known
 * and at least one mode is available. A help bottom sheet lists the name and description of every
 * available mode and opens while state.isHelpVisible is true. The internal overload wraps
 * everything in ThemedContent and maps the Listener onto the plain callbacks, so closing the sheet
 * is reported through onHelpToggled.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.frostprotection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationFrostProtectionOperatingMode

import unnamed.ContentItem
import unnamed.ModalListWithTitle
import unnamed.OperatingModeContent
import unnamed.TextContent
import unnamed.ThemedContent

@Composable
fun VentilationFrostProtectionModeChooserScreen(
    modifier: Modifier,
    state: VentilationFrostProtectionModeChooser.ViewState,
    onModeSelected: (VentilationFrostProtectionOperatingMode) -> Unit,
    onBackClicked: () -> Unit,
) {
    val currentMode = state.operatingMode
    // While the mode is null or the list is empty, for example before data arrives, no mode list
    // is drawn, but the legend sheet below is still composed.
    if (currentMode != null && (state.availableModes.isNotEmpty())) {
        OperatingModeContent(
            modifier = modifier,
            currentMode = state.operatingMode,
            availableModes = state.availableModes,
            infoNoteStringRes = R.string.screen_ventilation_frostProtection_infoNote,
            testTagPrefix = "FrostProtection_",
            onModeSelected = onModeSelected
        )
    }

    // Legend entries for the help bottom sheet, one per available mode
    val modes = remember(state.availableModes) {
        // Because remember is keyed on availableModes, the legend items are rebuilt only when that
        // list changes. An empty list gives a sheet with no entries.
        state.availableModes.map { mode ->
            ContentItem(
                prominentTitleStringRes = mode.nameRes,
                titleContent = TextContent.Text(mode.description)
            )
        }
    }

    // The sheet is always in the composition. isOpen decides whether it shows, and dismissing it
    // calls onBackClicked.
    ModalListWithTitle(
        modifier = Modifier.testTag("LegendBottomModal"),
        content = modes,
        titleStringRes = R.string.screen_ventilation_frostProtection_bottomSheet_title,
        isOpen = state.isHelpVisible,
        onDismiss = onBackClicked
    )
}

@Composable
internal fun VentilationFrostProtectionModeChooserScreen(
    state: VentilationFrostProtectionModeChooser.ViewState,
    listener: VentilationFrostProtectionModeChooser.Listener,
) {
    ThemedContent {
        // onBackClicked is bound to onHelpToggled, so dismissing the legend sheet goes back to the
        // listener as a help toggle.
        VentilationFrostProtectionModeChooserScreen(
            modifier = Modifier,
            state = state,
            onModeSelected = listener::onModeSelected,
            onBackClicked = listener::onHelpToggled,
        )
    }
}
