/*
 * Renders the installation settings list through ValueSelector. The view state supplies the items,
 * the installation name as the header, the gateway name as the subheader and the switch-icon flag.
 * Row clicks, header-icon clicks and full potential clicks go to the matching Actions methods.
 */
package com.zenbetor.vicare.screen.settings.filters.installation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTab.Actions
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTab.ViewState
import unnamed.LocalWindowSize
import unnamed.ValueSelector

@Composable
fun InstallationSettingsTabScreen(
    state: ViewState,
    actions: Actions
) {
    ValueSelector(
        modifier = Modifier.testTag("settings_installation_list"),
        items = state.items,
        contentPadding = LocalWindowSize.current.spacings.listEndPaddings,
        onItemClick = actions::onSettingItemClick,
        selectorHeader = state.installationName,
        subheader = state.gatewayName,
        showSelectorIcon = state.showInstallationSelectionSwitch,
        onSelectorClick = actions::onInstallationSwitchClick,
        renderWidgetFactory = { item ->
            when {
                // Only a FullPotentialOverviewItem gets a custom widget, and only while
                // showActivateFullPotentialItem is true. For every other item, and for this item
                // when the flag is false, the factory returns null.
                item is FullPotentialOverviewItem && state.showActivateFullPotentialItem -> {
                    ActivateFullPotentialClick(actions::onActivateFullPotentialClick)
                }

                else -> null
            }
        },
    )
}
