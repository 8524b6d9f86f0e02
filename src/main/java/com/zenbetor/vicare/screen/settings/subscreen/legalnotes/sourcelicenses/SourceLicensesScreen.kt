package com.zenbetor.vicare.screen.settings.subscreen.legalnotes.sourcelicenses

import androidx.compose.runtime.Composable
import com.zenbetor.vicare.util.compose.trackScreen
import unnamed.ThemedContent

@Composable
fun SourceLicensesScreen(
    viewState: SourceLicenses.ViewState,
    callbacks: SourceLicenses.Callbacks
) {
    // Tracked under its own screen name, distinct from the parent Legal Notes screen, with this
    // composable's name as the second argument.
    trackScreen("legal_information_open_source_licences", "SourceLicensesScreen")
    ThemedContent {
        SettingsScreen(
            isLoading = viewState.isLoading,
            items = viewState.items,
            onBack = callbacks::onBack,
            onSettingSelected = callbacks::onSettingSelected
        )
    }
}
