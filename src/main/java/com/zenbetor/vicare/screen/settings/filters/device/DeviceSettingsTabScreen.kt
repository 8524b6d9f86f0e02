/*
 * Renders the device settings tab from a ViewState and holds no state of its own. Each interaction
 * goes straight to a ScreenListener method: item clicks, section "more options" clicks and taps on
 * the installation item. The section options sheet is drawn inside the value selector's content
 * slot whenever the state carries a modal.
 */
package com.zenbetor.vicare.screen.settings.filters.device

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import unnamed.LocalAppDimens as LocalLafDimensions
import unnamed.SectionOptionsBottomSheet
import unnamed.ValueSelector

@Composable
fun DeviceSettingsTabScreen(
    state: DeviceSettingsTab.ViewState,
    listener: DeviceSettingsTab.ScreenListener
) {
    // Subscribes this composable to the laf dimensions
    LocalLafDimensions.current
    // The method references forward clicks with their arguments unchanged. The dropdown icon on
    // the installation item follows showInstallationSelectionSwitch, and gatewayValue may be null.
    ValueSelector(
        valueSelectorLazyColumnModifier = Modifier.testTag("settings_device_list"),
        items = state.items,
        contentPadding = PaddingValues(bottom = 96.dp),
        onDataClick = listener::onSettingItemClick,
        onDataOptionClick = listener::onSectionMoreOptionsClick,
        installationValue = state.installationName,
        gatewayValue = state.gatewayName,
        showInstallationDropdownIcon = state.showInstallationSelectionSwitch,
        onClickInstallationItem = listener::onInstallationSwitchClick
    ) {
        // The sheet exists only while the state holds a modal. Closing it therefore depends on a
        // later state where sectionOptionsModal is null, not on the sheet itself.
        val modal = state.sectionOptionsModal
        if (modal != null) {
            // Both option taps and dismissal are reported to the listener. The options shown are
            // exactly the list stored in the modal.
            SectionOptionsBottomSheet(
                options = modal.options,
                onOptionClick = listener::onSectionOptionClick,
                onDismissOptions = listener::onSectionOptionsDismiss
            )
        }
    }
}
